package androidx.databinding;

/**
 * Test helper, not a test: the app's merged mapper (src/main/java/androidx/databinding) is not in
 * the build while the patrol screens' mapper (com.lanlera.app.xjbuav) lacks its layouts, and
 * DataBindingUtil cannot load without a class of this name. This one holds the settings panel's
 * mapper and, once it compiles, the app module's mapper with everything it brings in, so it maps
 * what the app's own one maps. Delete it when src/main/java/androidx/databinding/DataBinderMapperImpl
 * is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.lanlera.app.xjb.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notInTheBuildYet) {
            // The app module's mapper is still left out of the build.
        }
        addMapper(new dji.v5.ux.DataBinderMapperImpl());
    }
}
