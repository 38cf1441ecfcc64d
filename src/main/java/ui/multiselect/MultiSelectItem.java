/*
 * Holds one selectable entry for MultiSelectAdapter: an id, a display name, a boxed selected flag,
 * a disabled flag, and a tag object that getTag returns unchanged.
 */
package ui.multiselect;

// This is a generic class that we can use to provide items info to MultiSelectAdapter.
public class MultiSelectItem
{
    public Integer id;
    public String name;
    public Boolean selected;
    public boolean disabled;
    public Object tag;

    public MultiSelectItem(Integer id, String name, Boolean selected, boolean disabled, Object tag)
    {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.disabled = disabled;
        this.tag = tag;
    }

    public void setSelected(Boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Unboxes id, so a null id throws NullPointerException here.
     */
    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    /**
     * May return null; the adapter unboxes this value inside a condition, so items given to it
     * need a non-null flag.
     */
    public Boolean getSelected()
    {
        return selected;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public Object getTag()
    {
        return tag;
    }
}
