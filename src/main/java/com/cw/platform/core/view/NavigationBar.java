/*
 * Tab bar built from a list of TabItem values. setTabs takes the activity from the view's context
 * and lays tabs out as a row in portrait or a column in landscape. initTabs then inflates one
 * cw_navigation_item per item, gives each an equal weight, tags it with its id and keeps it in a
 * map by id. A click reads the id back from the tag, selects only that tab and then tells the
 * listener. setTabSelected needs setTabs to have run; setTabEnabled ignores unknown ids and calls
 * made before setTabs.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ViewDimensionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationBar extends LinearLayout implements View.OnClickListener {

  private static final String TAG = Logger.formatTag("NavigationBar");
  private Activity activity;
  private Map<Integer, Tab> tabs;

  public static class TabItem {

    int id;   // 标签ID
    int titleRes;
    int iconRes;  // 标签图标
    /**
     * Passed on as the selected icon image, not as text; titleRes holds the text the tab shows.
     */
    int textRes; // 标签文本
    int normalColor;
    int selectedColor;

    public TabItem(int id, int titleRes, int iconRes, int textRes, int normalColor,
        int selectedColor) {
      this.id = id;
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.textRes = textRes;
      this.normalColor = normalColor;
      this.selectedColor = selectedColor;
    }
  }

  public interface OnTabSelectedListener {

    void onTabSelected(int tabId);
  }

  private OnTabSelectedListener tabSelectedListener;

  public static class Tab {

    int id;
    int iconRes;
    int textRes;
    int normalColor;
    int selectedColor;
    View tabView;
    ImageView iconView;
    TextView redPointView;// 用于显示红点
    TextView titleView;

    /**
     * icon and text are the plain and selected images that setSelected switches between;
     * titleTextRes is shown at once as the title.
     */
    public Tab(int id, int icon, int text, int titleTextRes, int normalColor, int selectedColor,
        View tabView, ImageView iconView, TextView titleView, TextView redPointView) {
      this.id = id;
      this.iconRes = icon;
      this.textRes = text;
      this.normalColor = normalColor;
      this.selectedColor = selectedColor;
      this.tabView = tabView;
      this.iconView = iconView;
      this.redPointView = redPointView;
      this.titleView = titleView;
      this.titleView.setText(titleTextRes);
    }

    public void setRedPointVisible(boolean visible) {
      redPointView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSelected(boolean selected) {
      // iconRes is the plain image, textRes the selected one.
      iconView.setImageResource(selected ? textRes : iconRes);
      titleView.setTextColor(selected ? selectedColor : normalColor);
      tabView.setSelected(selected);
    }
  }

  public NavigationBar(Context context) {
    super(context, null);
  }

  public NavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private void initTabs(List<TabItem> tabItems, int dividerSizeDp) {
    // A new map replaces the old one, while the views are added after any children already
    // present.
    this.tabs = new HashMap<Integer, Tab>();

    boolean isPortrait = isPortrait();
    // dividerSizeDp is converted from dp and used as a margin on every tab except the first, so
    // gaps appear only between tabs.
    int dividerSizePx = ViewDimensionUtils.dpToPx(activity, dividerSizeDp);

    for (int i = 0; i < tabItems.size(); i++) {
      TabItem tabItem = tabItems.get(i);
      View tabView =
          ResUtils.inflateLayout(activity, "cw_navigation_item", null);
      ImageView tabIv =
          ResUtils.findViewByName(tabView, "cw_tab_iv");
      TextView titleTv =
          ResUtils.findViewByName(tabView, "cw_tab_tv");

      TextView redPointTv =
          ResUtils.findViewByName(tabView, "cw_tab_red_point");

      // The id is boxed as an Integer tag, which onClick casts back.
      tabView.setTag(tabItem.id);
      tabView.setOnClickListener(this);
      LayoutParams layoutParams;
      if (isPortrait) {
        // A width of 0 with weight 1 shares the row width equally; the landscape branch does the
        // same for height.
        layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F);
        if (i != 0 && dividerSizeDp != 0) {
          layoutParams.leftMargin = dividerSizePx;
        }
      } else {
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F);
        if (i != 0 && dividerSizeDp != 0) {
          layoutParams.topMargin = dividerSizePx;
        }
      }

      addView(tabView, layoutParams);

      Tab tab = new Tab(tabItem.id, tabItem.iconRes, tabItem.textRes, tabItem.titleRes,
          resolveColor(tabItem.normalColor), resolveColor(tabItem.selectedColor), tabView, tabIv,
          titleTv, redPointTv);
      // A later item with the same id replaces the earlier one in the map; the earlier view stays
      // on screen but is no longer updated.
      tabs.put(tab.id, tab);
    }
  }


  public void setTabSelected(int selectId) {
    Logger.writeWarn(TAG, "setTabSelected: " + selectId);
    // Every tab is set, so the previously selected one is cleared; an id with no tab leaves all of
    // them unselected.
    for (Map.Entry<Integer, Tab> entry : tabs.entrySet()) {
      entry.getValue().setSelected(entry.getValue().id == selectId);
    }
  }

  private int resolveColor(int value) {
    // value is a colour resource id.
    return getResources().getColor(value);
  }

  private boolean isPortrait() {
    // Any orientation other than landscape, including undefined, counts as portrait.
    return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
  }

  /**
   * @param tabs 标签对象
   * @param dividerSizeDp 各个标签之间的间隔像素大小
   * @param tabSelectedListener 切换标签时候的监听器
   */
  public void setTabs(List<TabItem> tabs, int dividerSizeDp,
      OnTabSelectedListener tabSelectedListener) {
    // The cast needs the view to have been inflated with an Activity context.
    this.activity = (Activity) getContext();
    this.tabSelectedListener = tabSelectedListener;
    // A row under the page in portrait, a column beside it in landscape.
    setOrientation(isPortrait() ? HORIZONTAL : VERTICAL);
    initTabs(tabs, dividerSizeDp);
  }

  public void setTabEnabled(int id, boolean enable) {
    // An enabled tab shows its red point.
    Tab tab = tabs == null ? null : tabs.get(id);
    if (tab != null) {
      tab.setRedPointVisible(enable);
    }
  }

  @Override
  public void onClick(View v) {
    // Any click handled here comes from a tab view registered in initTabs, whose tag is its id.
    int id = (Integer) v.getTag();
    setTabSelected(id);
    if (tabSelectedListener != null) {
      tabSelectedListener.onTabSelected(id);
    }
  }
}
