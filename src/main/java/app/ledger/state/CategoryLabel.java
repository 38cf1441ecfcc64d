/*
 * Supplies a display string through a(): the custom label when one is set, otherwise the wrapped
 * account's title. The Account constructor leaves label null, so a() falls back to the title.
 */
package app.ledger.state;

import app.data.Account;

public class CategoryLabel implements c.h.b.a_2 {
    public CategoryLabel(Account category){
        this.category = category;
    }

    public Account category;

    public String label;

    @Override
    public String a() {
        return getCustomTitle()!=null ? getCustomTitle() : category.getTitle();
    }

    public Account getCategory() {
        return category;
    }

    public String getCustomTitle(){
        return label;
    }

    public CategoryLabel(String label){
        this.label = label;
    }
}
