/*
 * Builds one tab as a vertical, centred stack of an image and a text, and keeps the tab's colour
 * tied to the view's selected flag. Every selection change goes through the setSelected override,
 * which recolours both children. The constructor ends by applying the unselected colour, so a tab
 * shows its normal colour until its owner selects it.
 */
package com.mobile.yjstock.mvp.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.yjstock.R;

/**
 * One tab of the BottomBar: the icon over the title, both tinted colorPrimary while selected.
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView title;

    public BottomBarTab(Context context, int iconRes, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The 24dp icon size in pixels; at density 2.0 this is 48 px, and the int cast drops any
        // fraction.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        this.icon = new ImageView(context);
        this.icon.setImageResource(iconRes);
        addView(this.icon, new LayoutParams(iconSize, iconSize));
        this.title = new TextView(context);
        this.title.setText(title);
        this.title.setTextSize(12);
        addView(this.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Runs after icon and title are assigned, because the override below dereferences both.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Keeps the view's own selected state, which its drawable state follows, in step with the
        // colour.
        super.setSelected(selected);
        // Picks colorPrimary when selected and tab_normal otherwise.
        int color = ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.tab_normal);
        icon.setColorFilter(color);
        title.setTextColor(color);
    }
}
