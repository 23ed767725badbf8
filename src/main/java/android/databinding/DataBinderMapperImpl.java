package android.databinding;

/**
 * The mapper DataBindingUtil creates by this name at class load. It merges the app module's mapper,
 * which in turn brings in the mappers of the libraries it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualario.agsconnecteddriver.DataBinderMapperImpl());
  }
}
