/*
 * Bundles three LiveData colour holders and a Calculator.KeyType value. The fields are public and
 * mutable, and the getters return them directly, so every caller shares the same MutableLiveData
 * objects.
 */
package app.calc.state;

import androidx.lifecycle.MutableLiveData;
import calc.engine.Calculator;

public class ThemeState extends androidx.databinding.BaseObservable {

    public MutableLiveData<Integer> secondaryColor;
    public MutableLiveData<Integer> primaryColor;
    public Calculator.KeyType theme;
    public MutableLiveData<Integer> tertiaryColor;

    /**
     * Arguments are assigned by name, not by position: the second parameter is secondaryColor and
     * the third is theme.
     */
    public ThemeState(MutableLiveData<Integer> primaryColor, MutableLiveData<Integer> secondaryColor, Calculator.KeyType theme, MutableLiveData<Integer> tertiaryColor) {
        this.secondaryColor = secondaryColor;
        this.primaryColor = primaryColor;
        this.theme = theme;
        this.tertiaryColor = tertiaryColor;
    }

    public MutableLiveData<Integer> getPrimaryColor() {
        return primaryColor;
    }

    public MutableLiveData<Integer> getSecondaryColor() {
        return secondaryColor;
    }

    public Calculator.KeyType getTheme() {
        return theme;
    }

    public MutableLiveData<Integer> getTertiaryColor() {
        return tertiaryColor;
    }
}
