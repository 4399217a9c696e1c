package com.mobile.yjstock.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs of equal width. Positions follow the order of addItem; tab 0 starts selected.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The position is fixed when the tab is added. Tabs are never removed or reordered here,
        // so it stays the tab's index.
        final int position = tabs.size();
        tabs.add(tab);
        // Only the tab at currentPosition starts out selected; before any tap that is tab 0.
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share; with four tabs, each gets a
        // quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on the current tab is a reselect. Otherwise the selection moves, and the listener is
     * told the new position with the previous one, then that the previous one was unselected.
     */
    private void select(int position) {
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        // The tab states change before the listener is told, so it sees the new selection already
        // drawn.
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            // onTabUnselected comes after onTabSelected, so a listener cannot rely on the old page
            // being cleared first.
            listener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
