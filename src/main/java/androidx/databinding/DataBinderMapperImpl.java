package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates at class load: it delegates to the app's mapper, which
 * adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.health.ziyang.DataBinderMapperImpl());
    }
}
