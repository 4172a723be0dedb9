/*
 * Pages a fixed list of ready-made views in a ViewPager, adding a page's view to the container
 * when the page is created and removing it when the page is destroyed.
 */
package com.lg.colorful.colorful_adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class Colorful_ViewPagerAdapter extends PagerAdapter {

    private List<View> list;

    public Colorful_ViewPagerAdapter(List<View> list) {

        this.list = list;

    }

    @Override
    public int getCount() {

        // A null or empty list gives zero pages, so the pager never asks for an item.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }

}
