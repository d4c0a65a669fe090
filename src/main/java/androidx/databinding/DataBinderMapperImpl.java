package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it gathers every module's mapper (each one also
 * brings the mappers it depends on). The app module comes first, so its full variable table answers
 * convertBrIdToString.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrivel.izi.DataBinderMapperImpl());
    addMapper(new com.lanrivel.izi.checkout.DataBinderMapperImpl());
    addMapper(new com.lanrivel.izi.feature_ballance_impl.DataBinderMapperImpl());
    addMapper(new com.lanrivel.izi.feature_deals_impl.DataBinderMapperImpl());
    addMapper(new com.lanrivel.feature_promo_gift_impl.DataBinderMapperImpl());
    addMapper(new com.lanrivel.feature_top_vip_impl.DataBinderMapperImpl());
    addMapper(new com.lanrivel.banners_api.DataBinderMapperImpl());
    addMapper(new com.tellevik.orders.DataBinderMapperImpl());
    addMapper(new com.example.global.DataBinderMapperImpl());
    addMapper(new com.example.gallerypicker.DataBinderMapperImpl());
  }
}
