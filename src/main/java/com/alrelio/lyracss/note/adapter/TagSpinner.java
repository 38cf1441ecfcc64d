/*
 * Adapter that shows a list of tag strings as spinner rows styled from the theme. getView inflates
 * one of two data-binding item layouts, choosing by whether the context is a
 * BaseNoteReminderRecordActivity, and binds the shared ThemeManager instance to it; a passed-in
 * row is reused instead. Each row then gets its text, and the first and last rows get a themed top
 * or bottom background. A last item reading "编辑" is drawn in the theme's edit color.
 */
package com.alrelio.lyracss.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ActivityFinder;
import app.theme.ThemeManager;
import app.note.binding.ItemSpinnerBinding;
import app.note.binding.ItemSpinnerBinding2;

import com.alrelio.lyracss.note.R;
import com.alrelio.lyracss.note.view.BaseNoteReminderRecordActivity;

import java.util.List;

public class TagSpinner extends BaseAdapter {
    public final Context mcontext;
    /**
     * The list is held directly, so later changes to it show up on the next getCount or getView.
     */
    public final List<String> mData;

    public TagSpinner(Context context, List<String> data) {
        this.mcontext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int p1) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding mBinding = null;
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mcontext);
            // Record activity screens use the second layout, whose theme variable is set through
            // setViewModel instead of setModel.
            if (mcontext instanceof BaseNoteReminderRecordActivity) {
                mBinding = ItemSpinnerBinding2.inflate(mInflater,parent,false);
                ((ItemSpinnerBinding2) mBinding).setViewModel(ThemeManager.Companion.getInstance());
            } else {
                mBinding = ItemSpinnerBinding.inflate(mInflater,parent,false);
                ((ItemSpinnerBinding) mBinding).setModel(ThemeManager.Companion.getInstance());
            }
            try {
                // Gives the binding a lifecycle owner looked up from the context; if the lookup
                // throws, the row is still shown without one.
                mBinding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(mcontext));
            } catch (Exception ignored) {
            }
            convertView = mBinding.getRoot();
        }

        // Views are looked up by id on every call, so reused rows are filled again each time.
        RelativeLayout rl_spinner = convertView.findViewById(R.id.rl_spinner);
        TextView tv = convertView.findViewById(R.id.tag);
        tv.setText(getItem(position)); 

        // A single-item list gets only the top background, since position 0 is checked first.
        if (position == 0) {
            rl_spinner.setBackgroundResource(ThemeManager.Companion.getInstance().getSpinnerTopBackground().getValue());
        } else if (position == getCount() - 1) {
            rl_spinner.setBackgroundResource(ThemeManager.Companion.getInstance().getSpinnerBottomBackground().getValue());
            // The match ignores case, and the color change is posted to the view's queue so it
            // runs later on the UI thread.
            if (getItem(position).equalsIgnoreCase("编辑")) {
                tv.post(() -> tv.setTextColor(ThemeManager.Companion.getInstance().getSpinnerEditColor().getValue()));
            }
        }

        return convertView;
    }

}
