/*
 * Pages a fixed array of already built views for a ViewPager, using each view itself as the page
 * key.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewPageAdapter extends PagerAdapter {
    private View[] views = new View[0];

    public ViewPageAdapter(View[] views){
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // destroyItem leaves pages attached, so a view that still has a parent is returned without
        // being added again; adding it would throw because a view can have only one parent.
        if (views[position].getParent() == null) {
            container.addView(views[position]);
        }
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
