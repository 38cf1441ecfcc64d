/*
 * An observable row model for an image: its URI, a float scale starting at 0, and a transaction
 * type that defaults to COST. Each setter notifies observers, and the full constructor applies
 * cost type, scale and URI through them in that order.
 */
package app.ledger.state;

import android.net.Uri;
import app.category.TransactionType;
import app.BR;

public class ImageItemViewModel extends BaseItemViewModel {
    public TransactionType costType = TransactionType.COST;

    public float scale = 0f;

    public Uri imageUri;

    public ImageItemViewModel(){
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public float getScale() {
        return scale;
    }

    public TransactionType getCostType() {
        return costType;
    }

    public void setCostType(TransactionType type) {
        this.costType = type;
        // The change is announced under BR.type, so bindings on that id refresh.
        notifyPropertyChanged(BR.type);
    }

    public void setScale(float s){
        this.scale = s;
        notifyPropertyChanged(BR.scale);
    }


    public ImageItemViewModel(
            ItemType type
    ){
        super(type);
    }
    public ImageItemViewModel(
            ItemType itemType,
            TransactionType type,
            float scale,
            Uri uri
    ){
        super(itemType);
        setCostType(type);
        setScale(scale);
        setImageUri(uri);
    }

    public void setImageUri(Uri uri) {
        this.imageUri = uri;
        notifyPropertyChanged(BR.imageUri);
    }
}
