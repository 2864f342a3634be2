package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, in the shape the data binding
 * compiler generates: it holds the app's mapper, which brings the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elnevik.portia.DataBinderMapperImpl());
  }
}
