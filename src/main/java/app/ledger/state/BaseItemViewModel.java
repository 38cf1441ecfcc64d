/*
 * Base class for observable list rows; its item type is GENERICINFO unless the constructor is
 * given another.
 */
package app.ledger.state;

public class BaseItemViewModel extends androidx.databinding.BaseObservable {

    public enum ItemType{
        NUMERIC,
        GENERICINFO
    }

    public ItemType itemType = ItemType.GENERICINFO;

    public ItemType getItemType(){
        return itemType;
    }

    public BaseItemViewModel(){

    }

    public BaseItemViewModel(ItemType i){
        this.itemType = i;
    }
}
