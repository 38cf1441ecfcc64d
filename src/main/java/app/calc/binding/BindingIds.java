package app.calc.binding;

/**
 * Variable ids used with setVariable and notifyPropertyChanged; the change handlers accept only
 * all (0).
 */
public class BindingIds {
    public static final int all = 0;
    public static final int viewModel = 6;
    public static final int voiceModel = 214;
}
