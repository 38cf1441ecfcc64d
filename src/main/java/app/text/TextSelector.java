/*
 * Moves an EditText cursor while keeping it inside the text.
 */
package app.text;

import android.widget.EditText;

public class TextSelector {
    /**
     * Example with text length 5: position 8 becomes 5, and position -1 leaves the selection
     * unchanged.
     */
    public static void setSelectionSafely(EditText editText, int cursorPosition) {
        // 将光标移动到新的位置，同时确保位置不超过文本长度
        if (cursorPosition > editText.getText().length()) {
            editText.setSelection(editText.getText().length());
        } else if (cursorPosition >= 0) {
            editText.setSelection(cursorPosition);
        }
    }
}
