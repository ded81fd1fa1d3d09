/*
 * Builds the strip of item entries that opens beside the float ball, in a window of its own.
 * Construction inflates the container and adds one inflated entry per item. It keeps a holder per
 * item id, so updateItems can later toggle each entry's red mark without rebuilding anything.
 * attachTo adds the container to the given WindowManager, or relayouts it if it already has a
 * parent, and dismiss removes it. A tap on an entry or a touch outside the strip dismisses it
 * before the listener hears onItemClick or onClose.
 */
package com.cw.platform.core.floatwindow;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.platform.core.util.DrawableUtils;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ViewDimensionUtils;

import java.util.List;

public class FloatBar implements View.OnClickListener, View.OnTouchListener {
    private Activity activity;
    private WindowManager windowManager;
    private FloatBarListener listener;
    private LinearLayout container;
    /**
     * Keyed by item id; a later item with a repeated id replaces the earlier holder here, while
     * both entries stay in the container.
     */
    private SparseArray<ItemHolder> holders;

    /**
     * Everything is built at once, but nothing is on screen until attachTo.
     */
    FloatBar(final Activity activity, final List<FloatItem> items, final FloatBarListener listener) {
        this.activity = activity;
        this.listener = listener;
        setupItems(items);
    }

    /**
     * Must run after the container is inflated, since each entry is added to it. Weight 1 shares
     * spare width evenly among entries.
     */
    private void buildItems(List<FloatItem> items) {
        holders = new SparseArray<>();
        for (FloatItem item : items) {
            ItemHolder holder = new ItemHolder();
            holder.itemId = item.getItemId();
            holder.itemView = (RelativeLayout) ResUtils.inflateLayout(activity, "cw_float_item", null);
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(this);
            holder.icon = ResUtils.findViewByName(holder.itemView, "cw_float_item_iv");
            holder.icon.setImageDrawable(item.getLogo());
            holder.label = ResUtils.findViewByName(holder.itemView, "cw_float_item_tv");
            holder.label.setText(item.getName());
            holder.markView = ResUtils.findViewByName(holder.itemView, "cw_float_item_mark_iv");
            DrawableUtils.setBackground(holder.markView, ResUtils.getDrawable(activity, "cw_red_point"));
            holder.setSelected(item.isSelected());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Only the left margin is set: the entry with id 0 gets 2dp and every other id 5dp, so
            // ID_MSG, for example, gets 5dp.
            lp.setMargins(ViewDimensionUtils.dpToPx(activity, item.getItemId() == 0 ? 2.0F : 5.0F), lp.topMargin, lp.rightMargin, lp.bottomMargin);
            lp.weight = 1;
            container.addView(holder.itemView, lp);
            holders.put(item.getItemId(), holder);
        }
    }

    /**
     * Only the marks change. A null or empty list does nothing, and an item whose id has no holder
     * is skipped.
     */
    void updateItems(List<FloatItem> items) {
        if (items == null || items.isEmpty()) return;
        for (FloatItem item : items) {
            ItemHolder holder = holders.get(item.getItemId());
            if (null == holder) continue;
            holder.setSelected(item.isSelected());
        }
    }

    /**
     * The strip's own view hears touches outside it (onTouch), which close it.
     */
    private void setupItems(List<FloatItem> items) {
        container = ResUtils.inflateLayout(activity, "cw_float_menu", null);
        container.setOnTouchListener(this);
        buildItems(items);
    }

    /**
     * Puts the strip in its own window with the given params, or moves it there when it is
     * already up. A hidden strip is attached but not drawn.
     */
    void attachTo(boolean hidden, WindowManager winMgr, WindowManager.LayoutParams params) {
        // Kept so dismiss can remove the window later; a dismiss before any attachTo finds it null
        // and does nothing.
        windowManager = winMgr;
        container.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // The parent check keeps the container from being added to the window manager twice.
        if (null == container.getParent()) {
            windowManager.addView(container, params);
        } else {
            windowManager.updateViewLayout(container, params);
        }
    }

    /**
     * Takes the strip's window down. Does nothing when it is not up.
     */
    void dismiss() {
        if (null != windowManager && null != container.getParent()) {
            windowManager.removeView(container);
        }
    }

    /**
     * An item view was tapped: the strip closes and the item goes to the listener.
     */
    @Override
    public void onClick(View v) {
        // The strip is taken down before the listener acts on the item.
        dismiss();
        // The tag set in buildItems holds the FloatItem, so the cast holds for entry views.
        listener.onItemClick((FloatItem) v.getTag());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_OUTSIDE arrives only when the window was added with FLAG_WATCH_OUTSIDE_TOUCH,
        // which the caller sets on the params.
        if (MotionEvent.ACTION_OUTSIDE == event.getActionMasked()) {
            dismiss();
            listener.onClose();
            return true;
        }
        // Other events are left unhandled, so normal touch handling goes on.
        return false;
    }

    public interface FloatBarListener {
        public void onItemClick(FloatItem item);
        public void onClose();
    }

    /**
     * The views of one entry, found once in buildItems so later mark changes need no lookups.
     */
    private static class ItemHolder {
        ViewGroup itemView;
        ImageView icon;
        TextView label;
        TextView markView;
        int itemId;

        /**
         * A selected item shows its red mark.
         */
        void setSelected(boolean selected) {
            markView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
