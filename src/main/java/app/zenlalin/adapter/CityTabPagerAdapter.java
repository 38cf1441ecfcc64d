package app.zenlalin.adapter;

import a.l.a.g_2;
import a.l.a.j_2;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 城市的ViewPager的适配器
 */
public class CityTabPagerAdapter extends j_2 {
    /**
     * Page titles are matched to fragments by position.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    public CityTabPagerAdapter(g_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Titles must be set, with at least as many entries as fragments, before the tabs ask for page
     * titles.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    @Override
    public int a() {
        // The page count comes only from the fragment list.
        return fragments.size();
    }
}
