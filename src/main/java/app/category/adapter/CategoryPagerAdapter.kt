/*
 * Pages through a fixed list of prebuilt RecyclerViews. Each page adds its view to the container,
 * uses that same view as the page key, and matches it back by identity.
 */
package app.category.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class CategoryPagerAdapter(val viewList: MutableList<RecyclerView>) : PagerAdapter() {
    override fun getCount(): Int {
        return viewList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList.get(position))
        return viewList.get(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
