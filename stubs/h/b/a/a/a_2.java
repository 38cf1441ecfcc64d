/*
 * Stand-in for the zz-letters-sidebar library's BaseSortRecyclerViewAdapter (shortened here as
 * h.b.a.a.a_2), which the registry does not serve. It files the items under their letters
 * (sorted, "#" last), finds the first position of a letter, shows a row's letter header when the
 * row opens its letter, and reports row clicks with the item's position.
 */
package h.b.a.a;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class a_2<T extends h.b.a.c.a_2, VH extends h.b.a.f.a_2> extends RecyclerView.Adapter<VH> {
    public Context mContext;
    public List<T> f;
    public List<T> mData;
    public b_2 clickListener;

    public interface b_2 {
        void a(View view, int position);
    }

    public a_2(Context context, List<T> data) {
        mContext = context;
        sortByLetters(data);
        f = data;
        mData = data;
    }

    public static <T extends h.b.a.c.a_2> void sortByLetters(List<T> data) {
        if (data == null) {
            return;
        }
        Collections.sort(data, new Comparator<T>() {
            @Override
            public int compare(T left, T right) {
                return key(left).compareTo(key(right));
            }
        });
    }

    private static String key(h.b.a.c.a_2 item) {
        String letter = item.getSortLetters();
        // "#" sorts after every letter
        return letter == null || letter.equals("#") ? "~" : letter.toUpperCase();
    }

    public void setRecyclerViewClickListener(b_2 listener) {
        this.clickListener = listener;
    }

    public abstract int getHeaderLayoutId();

    public abstract int getFooterLayoutId();

    public abstract int getItemLayoutId();

    public abstract VH createViewHolder(View view, int viewType);

    public int e() {
        return f == null ? 0 : f.size();
    }

    public int f() {
        return getFooterLayoutId();
    }

    public int g() {
        return getHeaderLayoutId();
    }

    public int h() {
        return getItemLayoutId();
    }

    public VH a(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    /** First data position filed under the letter, or -1. */
    public int a(char letter) {
        for (int i = 0; i < e(); i++) {
            String sl = f.get(i).getSortLetters();
            if (sl != null && sl.toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return e();
    }

    /** Shows the row's letter header only on the first row of each letter. */
    public void preBind(VH holder, int position) {
        if (holder.tvLetter == null) {
            return;
        }
        String letter = f.get(position).getSortLetters();
        boolean first = position == 0 || !String.valueOf(letter).equals(String.valueOf(f.get(position - 1).getSortLetters()));
        holder.tvLetter.setText(letter);
        holder.tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
    }

    /** Row clicks report the item's data position. */
    public void postBind(final VH holder, final int position) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.a(holder.rootView, position);
                }
            }
        });
    }
}
