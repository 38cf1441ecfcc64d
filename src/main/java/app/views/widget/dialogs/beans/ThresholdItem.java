package app.views.widget.dialogs.beans;

import java.io.Serializable;

/**
 * One option of a picker dialog: a number, the unit or name shown after it, and the picker type it
 * belongs to.
 */
public class ThresholdItem implements Serializable {
    /**
     * Every field must itself be serializable, or serializing an item fails with
     * NotSerializableException.
     */
    public int value;
    public int type;
    public String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
