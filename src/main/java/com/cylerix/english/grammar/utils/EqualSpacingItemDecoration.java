/*
 * Gives every list item the same margin on each side it touches, for a HORIZONTAL or VERTICAL list
 * chosen at construction.
 */
package com.cylerix.english.grammar.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same spacing around every item of a list: between items once, and at both ends.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int displayMode;

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.left = spacing;
        outRect.top = spacing;
        // Only the last item adds the trailing gap. In a vertical list of three with spacing 8,
        // items 0 and 1 get top 8 and bottom 0, and item 2 gets top 8 and bottom 8, so every gap
        // is 8.
        outRect.right = displayMode == HORIZONTAL && !last ? 0 : spacing;
        outRect.bottom = displayMode == VERTICAL && !last ? 0 : spacing;
    }
}
