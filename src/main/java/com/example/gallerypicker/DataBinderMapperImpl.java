/*
 * Resolves this module's six layouts to their binding classes: a layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and the root view's tag must then equal that
 * layout's "layout/<name>_0" string before the matching Impl is built. getLayoutId runs the
 * reverse path from tag to resource id, convertBrIdToString maps bindable ids to names, and
 * collectDependencies lists other modules' mappers so their layouts can be resolved too. Layouts
 * this mapper does not know yield null or 0.
 */
package com.example.gallerypicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gallerypicker.databinding.DialogPickImageBindingImpl;
import com.example.gallerypicker.databinding.ItemAlbumBindingImpl;
import com.example.gallerypicker.databinding.ItemLookUpInSystemGalleryBindingImpl;
import com.example.gallerypicker.databinding.ItemPhotoCameraBindingImpl;
import com.example.gallerypicker.databinding.ItemPhotoFromGalleryBindingImpl;
import com.example.gallerypicker.databinding.ItemPhotoFromGalleryRoundedCornersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGPICKIMAGE = 1;

  private static final int LAYOUT_ITEMALBUM = 2;

  private static final int LAYOUT_ITEMLOOKUPINSYSTEMGALLERY = 3;

  private static final int LAYOUT_ITEMPHOTOCAMERA = 4;

  private static final int LAYOUT_ITEMPHOTOFROMGALLERY = 5;

  private static final int LAYOUT_ITEMPHOTOFROMGALLERYROUNDEDCORNERS = 6;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which the >
   * 0 check reads as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.dialog_pick_image, LAYOUT_DIALOGPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.item_look_up_in_system_gallery, LAYOUT_ITEMLOOKUPINSYSTEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.item_photo_camera, LAYOUT_ITEMPHOTOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.item_photo_from_gallery, LAYOUT_ITEMPHOTOFROMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gallerypicker.R.layout.item_photo_from_gallery_rounded_corners, LAYOUT_ITEMPHOTOFROMGALLERYROUNDEDCORNERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_album gives 2; the tag must then be "layout/item_album_0" and a new
    // ItemAlbumBindingImpl is returned, while an unknown layout id gives 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null, since the tag is
      // what each case below compares.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPICKIMAGE: {
          if ("layout/dialog_pick_image_0".equals(tag)) {
            return new DialogPickImageBindingImpl(component, view);
          }
          // A known layout id with a non-matching tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for dialog_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUPINSYSTEMGALLERY: {
          if ("layout/item_look_up_in_system_gallery_0".equals(tag)) {
            return new ItemLookUpInSystemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_up_in_system_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOCAMERA: {
          if ("layout/item_photo_camera_0".equals(tag)) {
            return new ItemPhotoCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOFROMGALLERY: {
          if ("layout/item_photo_from_gallery_0".equals(tag)) {
            return new ItemPhotoFromGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_from_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOFROMGALLERYROUNDEDCORNERS: {
          if ("layout/item_photo_from_gallery_rounded_corners_0".equals(tag)) {
            return new ItemPhotoFromGalleryRoundedCornersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_from_gallery_rounded_corners is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays give null; for a known layout the first view must still carry a tag,
    // but no case builds a binding, so every input ends in null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside the four keys of InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity matches the five mappers added, starting with
    // the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "big");
      sKeys.put(2, "handler");
      sKeys.put(3, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so a tag accepted there maps back to the
     * same resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_pick_image_0", com.example.gallerypicker.R.layout.dialog_pick_image);
      sKeys.put("layout/item_album_0", com.example.gallerypicker.R.layout.item_album);
      sKeys.put("layout/item_look_up_in_system_gallery_0", com.example.gallerypicker.R.layout.item_look_up_in_system_gallery);
      sKeys.put("layout/item_photo_camera_0", com.example.gallerypicker.R.layout.item_photo_camera);
      sKeys.put("layout/item_photo_from_gallery_0", com.example.gallerypicker.R.layout.item_photo_from_gallery);
      sKeys.put("layout/item_photo_from_gallery_rounded_corners_0", com.example.gallerypicker.R.layout.item_photo_from_gallery_rounded_corners);
    }
  }
}
