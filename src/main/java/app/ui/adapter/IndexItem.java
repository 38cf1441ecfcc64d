/*
 * Label for IndexAdapter; the constructor keeps only the text argument.
 */
package app.ui.adapter;

public class IndexItem {
    public String text;

    public IndexItem(int id, String text, String handler) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
