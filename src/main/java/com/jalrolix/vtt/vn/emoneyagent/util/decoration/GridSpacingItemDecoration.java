/*
 * Adds spacing between the cells of a grid with spanCount columns, splitting each gap between
 * neighbouring cells so all columns stay the same width; with includeEdge the outer border gets
 * the full spacing too.
 */
package com.jalrolix.vtt.vn.emoneyagent.util.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingId, boolean includeEdge) {
        try {
            Resources resources = context.getResources();
            spacing = resources.getDimensionPixelSize(spacingId);
        } catch (Resources.NotFoundException e) {
            // If the dimension is missing, the error is logged and spacing stays 0, so no gaps are
            // drawn.
            Log.e("TAG", e.getMessage());
        }

        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The column is taken from the adapter position, which assumes every item fills exactly
        // one span.
        int column = pos % spanCount;

        if(includeEdge) {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right offsets of 30/10,
            // 20/20 and 10/30, so each inner gap sums to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing /spanCount;

            if(pos < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get 0/20, 10/10 and 20/0, so the
            // outer edges get no offset.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if(pos >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
