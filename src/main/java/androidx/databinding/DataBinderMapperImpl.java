package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads, in the form the data binding compiler writes it:
 * it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
