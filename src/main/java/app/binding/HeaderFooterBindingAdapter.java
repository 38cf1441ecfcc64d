/*
 * Data-bound list adapter with at most one header row and one footer row around the data rows.
 * View types 0, 1 and 2 select the g(), h() or f() layout, which is inflated with the hosting
 * activity as lifecycle owner, and each binding is stored as its root view's tag. headerCount and
 * footerCount, each 0 or 1, shift positions: getItemCount adds them, and the letter search offsets
 * its results by headerCount.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings.ActivityFinder;

import java.util.List;

public abstract class HeaderFooterBindingAdapter<K extends h.b.a.c.a_2> extends h.b.a.a.a_2<K, DataBindingViewHolder> {
    public int headerCount = 0;
    public int footerCount = 0;

    public HeaderFooterBindingAdapter(Context context, List<K> dataList) {
        super(context, dataList);
        // A header layout means a header row at position 0 from the start; its holder is created only
        // for that row.
        setHeaderCount(g() > 0 ? 1 : 0);
        setFooterCount(f() > 0 ? 1 : 0);
    }

    // view types: 0 header, 1 normal item, 2 footer
    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding headerbinding = null;
        ViewDataBinding binding = null;
        ViewDataBinding bottombinding = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0 && g() > 0) {
            headerbinding = DataBindingUtil.inflate(inflater, g(), parent, false);
            headerbinding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(parent.getContext()));
            // The binding is kept on the root view's tag so it can be fetched from the view later.
            headerbinding.getRoot().setTag(headerbinding);
            setHeaderCount(1);
        } else if (viewType == 1) {
            binding = DataBindingUtil.inflate(inflater, h(), parent, false);
            binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(parent.getContext()));
            binding.getRoot().setTag(binding);
        } else if (viewType == 2 && f() > 0) {
            bottombinding = DataBindingUtil.inflate(inflater, f(), parent, false);
            bottombinding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(parent.getContext()));
            bottombinding.getRoot().setTag(bottombinding);
            setFooterCount(1);
        }
        if (headerbinding != null) {
            return a(headerbinding.getRoot(), viewType);
        }
        if (binding != null) {
            return a(binding.getRoot(), viewType);
        }
        if (bottombinding != null) {
            return a(bottombinding.getRoot(), viewType);
        }
        // Reached when no branch matched, for example view type 0 or 2 while that layout is 0.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        Object item = null;
        DataBindingViewHolder dataViewHolder = (DataBindingViewHolder) holder;
        // Null is passed because bind ignores it and binds only the theme view model.
        dataViewHolder.bind(item);
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public int getItemCount() {
        // Without a list, only the header and footer rows are counted.
        if (this.f == null) {
            return headerCount + footerCount;
        } else {
            return this.f.size() + headerCount + footerCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three data rows with a header and a footer give five positions, where 0 is the
        // header, 1 to 3 are items and 4 is the footer.
        int viewType = 0;
        int columns = 1;
        if ( headerCount == columns && position == 0 ) {
            viewType = 0;
        }
        else if ( footerCount == columns && position == this.getItemCount() - 1 ) {
            viewType = 2;
        }
        else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int a(char sortLetter) {
        // Compares the upper-cased first character of each row's sort letters with sortLetter, so
        // callers must pass an upper-case letter, and rows with null sort letters are skipped. The
        // list index is shifted by headerCount into an adapter position, and -1 is returned when
        // nothing matches.
        for (int i = 0; i < e(); i++) {
            String sl = this.f.get(i).getSortLetters();
            if (null != sl && sl.toUpperCase().charAt(0) == sortLetter)
                return i + headerCount;
        }
        return -1;
    }

    public int getHeaderCount() {
        return headerCount;
    }
}
