package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of voice_record_one_embeded, as the mapper names it. Nothing in the app binds a
 * variable or looks up a view of it, so it maps the root alone and binds nothing.
 */
public class VoiceRecordOneEmbededBinding extends ViewDataBinding {

    public VoiceRecordOneEmbededBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array is not kept, because this binding holds no view.
        mapBindings(bindingComponent, root, 1, null, null);
        // The root's binding tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
