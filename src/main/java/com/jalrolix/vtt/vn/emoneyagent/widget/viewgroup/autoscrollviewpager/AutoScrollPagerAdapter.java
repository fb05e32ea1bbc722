/*
 * Keeps its own copy of the items and builds one ImageView per page on demand; the callback fills
 * each view and handles taps on it. Since getItemPosition always answers POSITION_NONE, every page
 * is rebuilt after setItems.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of banner images; the callback loads each image and receives its clicks.
 */
public class AutoScrollPagerAdapter<T> extends PagerAdapter {

    /**
     * Positions are indexes into the adapter's current item list.
     */
    public interface AutoScrollCallback<T> {
        void loadBanner(ImageView view, int position, T data);

        void onItemClick(int position, T data);
    }

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private AutoScrollCallback<T> callback;

    public AutoScrollPagerAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(AutoScrollCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * Copies into the internal list, so later changes to the caller's list are not seen until
     * setItems runs again.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager destroy and recreate each page on notifyDataSetChanged, so new items
        // always show.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own ImageView.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView view = new ImageView(context);
        final T item = items.get(position);
        // A page built before a callback is set stays blank and ignores taps; setting one later
        // only affects pages built after that.
        if (callback != null) {
            callback.loadBanner(view, position, item);
            view.setOnClickListener(v -> callback.onItemClick(position, item));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
