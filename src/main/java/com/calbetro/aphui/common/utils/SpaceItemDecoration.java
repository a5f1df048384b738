/*
 * Leaves a fixed pixel gap below every RecyclerView item.
 */
package com.calbetro.aphui.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//每一项下方留出 space 的间距
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only bottom is set, so the last item also gets the gap and the other sides stay at zero.
        outRect.bottom = space;
    }
}
