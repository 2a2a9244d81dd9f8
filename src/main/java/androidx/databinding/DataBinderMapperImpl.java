package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: it holds the app module's
 * mapper, whose collectDependencies brings in the mappers of the other modules and libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlera.app.xjb.DataBinderMapperImpl());
    }
}
