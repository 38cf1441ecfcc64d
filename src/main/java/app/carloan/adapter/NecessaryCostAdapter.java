/*
 * Binds each NecessaryCostBean to a list row, filling in its name, description and cost, and shows
 * the cost either as read-only text or as an editable field according to the bean's canEdit flag.
 * Each edit of the field sends the field's full text to one shared ResultStringCallback. The
 * watcher behind that is kept in the EditText's tag, so that a later bind of the same row view can
 * find it and remove it.
 */
package app.carloan.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;
import app.callback.string.ResultStringCallback;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.NecessaryCostBean;

import java.util.List;

public class NecessaryCostAdapter extends BaseBindingAdapter<NecessaryCostBean> {

    /**
     * Read when each edit happens, not when the row is bound, so a listener set later still gets
     * edits from rows already on screen; while it is null, edits are dropped.
     */
    public ResultStringCallback listener;
    public NecessaryCostAdapter(int layoutResId, List<NecessaryCostBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseBindingViewHolder helper, NecessaryCostBean item) {
        helper.setText(R.id.cost_name,item.getItemName());
        helper.setText(R.id.cost_introduce,item.getItemDescrption());
        final EditText editText = helper.getView(R.id.cost_edit_value);
        // The watcher from the last bind is removed before the setText below, so that setText does
        // not fire it, and a new one is added at the end.
        Object oldWatcher = editText.getTag(R.id.cost_edit_value);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Both views get the same text; the branch below decides which one stays visible.
        helper.setText(R.id.cost_value,String.valueOf(item.getCost()));
        helper.setText(R.id.cost_edit_value,String.valueOf(item.getCost()));

        // GONE also frees the hidden view's layout space, so each row shows one cost view.
        if(item.isCanEdit()) {
            helper.getView(R.id.cost_value).setVisibility(View.GONE);
            helper.getView(R.id.cost_edit_value).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.cost_value).setVisibility(View.VISIBLE);
            helper.getView(R.id.cost_edit_value).setVisibility(View.GONE);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String ret = editable.toString();
                if(listener != null) {
                    listener.onResultValue(ret);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // Keying the tag by the field's own id lets the next convert call on this row view find
        // this watcher and remove it; without that, each bind would add another watcher.
        editText.setTag(R.id.cost_edit_value, watcher);
    }

    public void setListener(ResultStringCallback listener) {
        this.listener = listener;
    }
}
