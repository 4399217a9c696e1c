// Stand-in for RecyclerItemDecoration (app.dinus.com.itemdecoration): dividers between the cells
// of a grid, a vertical one right of each cell and a horizontal one below it.
package app.dinus.com.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable verticalDivider;
    private Drawable horizontalDivider;

    /**
     * orientation is the grid's; the callers only lay out vertical grids, which is what this draws.
     */
    public GridDividerItemDecoration(Context context, int orientation) {
    }

    public void setVerticalDivider(Drawable divider) {
        this.verticalDivider = divider;
    }

    public void setHorizontalDivider(Drawable divider) {
        this.horizontalDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, width(verticalDivider), height(horizontalDivider));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight() + width(verticalDivider);
            int bottom = child.getBottom() + height(horizontalDivider);
            if (verticalDivider != null) {
                verticalDivider.setBounds(child.getRight(), child.getTop(), right, bottom);
                verticalDivider.draw(c);
            }
            if (horizontalDivider != null) {
                horizontalDivider.setBounds(child.getLeft(), child.getBottom(), right, bottom);
                horizontalDivider.draw(c);
            }
        }
    }

    /**
     * A drawable without an intrinsic size (a plain colour) is drawn 1px thick.
     */
    private static int width(Drawable divider) {
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicWidth());
    }

    private static int height(Drawable divider) {
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }
}
