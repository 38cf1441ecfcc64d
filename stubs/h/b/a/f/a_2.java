/*
 * Stand-in for the zz-letters-sidebar library's BaseRecyclerViewHolder (shortened here as
 * h.b.a.f.a_2): keeps the row view and its letter header (tv_letter), when the row has one.
 */
package h.b.a.f;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView tvLetter;

    public a_2(View itemView) {
        super(itemView);
        rootView = itemView;
        tvLetter = itemView.findViewById(me.zhouzhuo.zzletterssidebar.R.id.tv_letter);
    }
}
