package app.calc.state;

import a.n.p;
import calc.engine.Calculator;

/**
 * Holds one theme selection: three observable colours plus the key type it applies to. Every field
 * is public and reassignable, so getters need not reflect constructor values.
 */
public class ThemeState extends a.k.a_2 {

    public p<Integer> secondaryColor;
    public p<Integer> primaryColor;
    public Calculator.KeyType theme;
    public p<Integer> tertiaryColor;

    /**
     * Parameter order differs from field order; callers pass primary first, then secondary, theme,
     * tertiary.
     */
    public ThemeState(p<Integer> primaryColor, p<Integer> secondaryColor, Calculator.KeyType theme, p<Integer> tertiaryColor) {
        this.secondaryColor = secondaryColor;
        this.primaryColor = primaryColor;
        this.theme = theme;
        this.tertiaryColor = tertiaryColor;
    }

    public p<Integer> getPrimaryColor() {
        return primaryColor;
    }

    public p<Integer> getSecondaryColor() {
        return secondaryColor;
    }

    public Calculator.KeyType getTheme() {
        return theme;
    }

    public p<Integer> getTertiaryColor() {
        return tertiaryColor;
    }
}
