/*
 * Fragment pager adapter backed by two lists set after construction, one of fragments and one of
 * page titles.
 */
package com.evrefen.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<BaseFragment> fragments;

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An unset or empty title list gives an empty title; otherwise titles needs an entry for
        // every position that getCount allows.
        return (titles != null && titles.size() > 0) ? titles.get(position) : "";
    }

    @Override
    public int getCount() {
        // An unset list counts as zero pages, so the pager does not ask getItem for any position.
        return (fragments != null && fragments.size() > 0) ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return (fragments != null && fragments.size() > 0) ? fragments.get(position) : null;
    }
}
