/*
 * A named entry keyed by a long; the constructor keeps only the key and the name, and the total
 * and note arguments are not stored.
 */
package app.ledger.state;

public class CategoryItem {
    public String name;
    public long key;

    public CategoryItem(long i, String total, String n, String note){
        key = i;
        name = n;
    }

    public String getName() {
        return name;
    }

    public long getKey() {
        return key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
    }
}
