package app.common.text;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only act after the text has changed; the other two callbacks do
 * nothing.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * Subclasses still have to implement afterTextChanged, which stays abstract.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
