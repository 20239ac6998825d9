/*
 * Grid decoration giving equal horizontal gaps between columns and vertical gaps between rows,
 * with no outer margin. It assumes each item takes one span, since the column is position %
 * spanCount.
 */
package com.ixsalio.tenmin.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列之间 horizontalSpacing，行与行之间 verticalSpacing（px），四周不留边
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and keep zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Splits the gaps so each cell loses the same total width. With 3 columns and 30 px,
        // left/right are 0/20, 10/10 and 20/0, so every gap between columns is 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The first row gets no top offset, so there is no space above the grid.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
