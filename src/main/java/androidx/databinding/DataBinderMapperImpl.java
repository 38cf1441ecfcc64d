package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads, in the form the data binding compiler writes it:
 * the app module's mapper, which names the mappers of the modules it depends on, and those
 * modules' mappers themselves, each taken up as soon as it is part of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Mappers are named by class name, not referenced, so this class compiles whatever set of
     * modules is in the build.
     */
    DataBinderMapperImpl() {
        addMapper("app.books.core.databinding.AppDataBinderMapper");
        addMapper("app.settings.AppDataBinderMapper");
        addMapper("app.calc.ui.BindingMapper");
        addMapper("app.calc.binding.CaculatorBinderMapper");
        addMapper("accountbook.databinding.DataBinderMapperImpl");
        addMapper("app.databinding2.DataBinderMapperImpl");
        addMapper("app.databinding3.AppDataBinderMapper");
    }
}
