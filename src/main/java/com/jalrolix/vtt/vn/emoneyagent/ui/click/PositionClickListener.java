/*
 * Binds one fixed item position to a view's click, so a single shared callback learns which row
 * was tapped without looking the position up when the click happens.
 */
package com.jalrolix.vtt.vn.emoneyagent.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;

    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
