package androidx.databinding;

import android.util.SparseArray;
import android.view.View;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

/**
 * The app's mapper, which DataBindingUtil creates: it gathers every module's mapper (each one also
 * brings the mappers it depends on). The app module comes first, so its full variable table answers
 * convertBrIdToString. A module whose mapper is not in the build (left-out.txt) is passed over;
 * the layouts of such a module are bound by BuiltBindings, through the binding class that the
 * layout's root tag names, where that class is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULES = {
    "com.lanrivel.izi",
    // TOP/VIP's card entry and checkout's share the layout item_debit_card; TOP/VIP's binding, which
    // takes no variables, answers for both, as checkout's casts the row's item to its own CardInput.
    "com.lanrivel.feature_top_vip_impl",
    "com.lanrivel.izi.checkout",
    "com.lanrivel.izi.feature_ballance_impl",
    "com.lanrivel.izi.feature_deals_impl",
    "com.lanrivel.feature_promo_gift_impl",
    "com.lanrivel.banners_api",
    "com.tellevik.orders",
    "com.example.global",
    "com.example.gallerypicker",
    "com.example.chat",
    "com.lanrivel.cardmanagement",
    "com.lanrivel.feature_search_impl",
    "com.lanrivel.feature_reviews_impl",
    "com.lanrivel.feature_notifications_impl",
  };

  DataBinderMapperImpl() {
    for (String module : MODULES) {
      try {
        addMapper((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").newInstance());
      } catch (ClassNotFoundException e) {
        // this module's mapper is left out of the build
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    addMapper(new BuiltBindings());
  }

  /** Binds a layout whose module mapper is left out: "layout/item_feed_title_0" → ItemFeedTitleBindingImpl. */
  static class BuiltBindings extends DataBinderMapper {
    /** The binding constructor found for each layout id, so that list rows look it up once. */
    private final SparseArray<Constructor<?>> constructors = new SparseArray<>();
    /** The layout id found for each root tag, so that DataBindingUtil.bind looks it up once. */
    private final java.util.Map<String, Integer> layoutIds = new java.util.HashMap<>();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Constructor<?> known = constructors.get(layoutId);
      try {
        if (known != null) return (ViewDataBinding) known.newInstance(component, view);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
      Object tag = view.getTag();
      String name = tag instanceof String ? layoutName((String) tag) : null;
      if (name == null) return null;
      StringBuilder type = new StringBuilder();
      for (String part : name.split("_")) {
        if (!part.isEmpty()) type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      for (String module : MODULES) {
        try {
          Constructor<?> constructor = Class.forName(module + ".databinding." + type + "BindingImpl")
              .getConstructor(DataBindingComponent.class, View.class);
          constructors.put(layoutId, constructor);
          return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ClassNotFoundException e) {
          // not this module's layout
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }
      return null;
    }

    /** The layout's name in a root tag: "layout/item_feed_title_0" → "item_feed_title"; null for other tags. */
    private static String layoutName(String tag) {
      if (tag == null || !tag.startsWith("layout/")) return null;
      return tag.substring("layout/".length()).replaceAll("_\\d+$", "");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    /** "layout/fragment_orders_0" → R.layout.fragment_orders, which DataBindingUtil.bind(view) asks first. */
    @Override
    public int getLayoutId(String tag) {
      Integer known = layoutIds.get(tag);
      if (known != null) return known;
      String name = layoutName(tag);
      int id = 0;
      if (name != null) {
        try {
          id = Class.forName("com.lanrivel.izi.R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
          // not a layout of this app
        }
      }
      layoutIds.put(tag, id);
      return id;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      return Collections.emptyList();
    }
  }
}
