package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. It hands on to this module's generated mapper,
 * whose collectDependencies() adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvano.host.DataBinderMapperImpl());
  }
}
