/*
 * Registers the app module's mapper, whose dependencies bring in the other modules' mappers.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: the app module's mapper, which brings the
 * mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrivel.izi.DataBinderMapperImpl());
  }
}
