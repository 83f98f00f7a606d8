package androidx.databinding;

/** The merged mapper the data binding compiler writes; DataBindingUtil instantiates it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's mapper so that layout lookups reach it.
        addMapper(new com.ralretix.ora.DataBinderMapperImpl());
    }
}
