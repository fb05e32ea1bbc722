package com.jalrolix.vtt.vn.emoneyagent.util.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a fixed gap below each list item, read once from a dimension resource, and with includeEdge
 * also above the item at adapter position 0.
 */
public class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;

    private int spacing;

    public ListSpacingItemDecoration(Context context, int spacingId, boolean includeEdge) {
        try {
            this.includeEdge = includeEdge;
            Resources resources = context.getResources();
            spacing = resources.getDimensionPixelSize(spacingId);
        } catch (Resources.NotFoundException e) {
            // includeEdge is set before the lookup, so it is kept even when the resource is
            // missing and spacing stays 0.
            Log.e("TAG", e.getMessage());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The bottom gap is applied to every item, the last one included.
        outRect.bottom = spacing;
        if(includeEdge) {
            int pos = parent.getChildAdapterPosition(view);
            if(pos == 0) {
                outRect.top = spacing;
            }
        }
    }
}
