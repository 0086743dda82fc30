/*
 * Merges the app's own binding mapper into the mapper DataBindingUtil finds. The constructor
 * registers it, so every layout lookup is handed on to it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, as the data binding compiler writes it: it hands every
 * layout on to the app's own mapper (and, through it, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.flighttracking.DataBinderMapperImpl());
    }
}
