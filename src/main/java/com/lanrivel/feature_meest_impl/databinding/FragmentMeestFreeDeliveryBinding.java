/*
 * Holds direct references to the close icon, the good text and the read-more text of the free
 * delivery fragment's layout. inflate builds the view tree and passes it to bind. bind looks up
 * each view by id in a fixed order and throws on the first one that is absent. getRoot returns the
 * LinearLayout root.
 */
package com.lanrivel.feature_meest_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivel.feature_meest_impl.R;

/**
 * View binding class for the fragment_meest_free_delivery layout.
 */
@SuppressWarnings("all")
public final class FragmentMeestFreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView readMore;

  private FragmentMeestFreeDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView good, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.close = close;
    this.good = good;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeestFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, parent must be
    // non-null, because the root is added to it by hand next.
    View root = inflater.inflate(R.layout.fragment_meest_free_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeestFreeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id
    // so the error below can name it. For example, a layout without readMore breaks out with id
    // equal to R.id.readMore.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.good;
      TextView good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMeestFreeDeliveryBinding((LinearLayout) rootView, close, good, readMore);
    }
    // This is reached only through a break, and it turns the missing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
