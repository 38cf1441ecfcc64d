/*
 * Backs a tab pager with a fixed list of fragments and a separate list of tab titles. The page
 * count comes from the fragment list alone, so titles must be set through setTitles and cover
 * every position before the pager asks for them.
 */
package app.zenlalin.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 城市的ViewPager的适配器
 */
public class CityTabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public CityTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
        // position yet.
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fails if setTitles was never called or if titles is shorter than fragments.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
