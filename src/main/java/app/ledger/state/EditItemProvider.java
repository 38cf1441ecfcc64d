/*
 * Keeps one ParsedRecord under edit in a lazily created shared instance, set with setEditItem and
 * read back with getEditItem.
 */
package app.ledger.state;

import app.bill.parse.ParsedRecord;
import app.data.Member;
import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

public class EditItemProvider {
    public static EditItemProvider instance;

    public EditItemProvider(){
    }

    public static EditItemProvider getInstance(){
        if (instance==null){
            instance = new EditItemProvider();
        }
        return instance;
    }

    public ParsedRecord editItem;

    public ParsedRecord getEditItem(){
        return editItem;
    }

    public void setEditItem(ParsedRecord item){
        this.editItem = item;
    }

    public Member createEditCategory(){
        // Builds a new Member on each call, with Long.MAX_VALUE as its first argument and an icon
        // name that AppDatabase resolves from a drawable resource.
        return new Member(Long.MAX_VALUE, 0L, -1, "编辑", AppDatabase.getResourceName(R.drawable.an_bianji), 1L);
    }
}
