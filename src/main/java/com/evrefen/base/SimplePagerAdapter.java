/*
 * PagerAdapter whose pages are BasePageView instances that serve as their own keys. Each page is
 * inflated when first shown and only detached when it leaves the pager.
 */
package com.evrefen.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.utils.Utils;

import java.util.List;

public class SimplePagerAdapter<T extends BasePageView> extends PagerAdapter {

    private List<T> items;

    public int getCount() {
        return Utils.getListSize(items);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Tells the pager to rebuild its pages after the list is replaced.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    public T getItemAt(int pos) {
        return items != null && pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = getItemAt(position);
        // inflate2 does nothing after the first time, so a page shown again keeps its earlier
        // views and state; position must be within items, since getItemAt gives null otherwise.
        view.inflate2(container.getContext());
        container.addView(view);
        return view;
    }

    /**
     * The removed view stays in items with its inflated flag set, so instantiateItem later adds
     * the same view back without inflating it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不释放资源
        container.removeView((View) object);
    }
}
