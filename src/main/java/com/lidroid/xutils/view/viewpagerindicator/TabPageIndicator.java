/*
 * Puts one TextView tab per pager page into a LinearLayout inside a horizontal scroll view and
 * keeps the tabs and the pager in step in both directions. setViewPager registers this view as the
 * pager's page listener and builds the tabs, onPageSelected marks the matching tab, and a tab
 * click moves the pager. Scroll events go on to the optional listener from
 * setOnPageChangeListener. mSelectedTabIndex keeps the selection when the tabs are rebuilt.
 */
package com.lidroid.xutils.view.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * A row of tabs, one per page of the ViewPager (whose adapter is an IconPagerAdapter), showing the
 * page title with its icon above it. The tab of the current page is selected. A click on a tab
 * switches the pager unless the TabOnclickListenner refuses it.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {
    /**
     * Asked on every tab click; false keeps the pager on its page.
     */
    public interface TabOnclickListenner {
        boolean isCanSwitch(int position);
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        public void onClick(View view) {
            // Tabs are added in page order, so a tab's index among the layout's children is its
            // page number.
            int newSelected = mTabLayout.indexOfChild(view);
            // The listener is called without a null check, so it must be set before any tab can be
            // clicked.
            if (mTabOnclickListenner.isCanSwitch(newSelected)) {
                mViewPager.setCurrentItem(newSelected);
            }
        }
    };

    private final LinearLayout mTabLayout;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private TabOnclickListenner mTabOnclickListenner;

    private int mSelectedTabIndex;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to the full width when the tabs would be narrower than the view.
        setFillViewport(true);

        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
    }

    public void setTabOnclickListenner(TabOnclickListenner listenner) {
        mTabOnclickListenner = listenner;
    }

    /**
     * A tab takes its look from the theme's vpiTabPageIndicatorStyle.
     */
    private void addTab(CharSequence text, int iconResId) {
        TextView tabView = new TextView(getContext(), null, R.attr.vpiTabPageIndicatorStyle);
        tabView.setFocusable(true);
        tabView.setOnClickListener(mTabClickListener);
        tabView.setText(text);
        // Places the icon above the title.
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        // Zero width with weight 1 makes all tabs share the row width equally.
        mTabLayout.addView(tabView, new LinearLayout.LayoutParams(0, MATCH_PARENT, 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Updates the tabs whether the page changed by a swipe or from code.
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // The pager must already have an adapter, because notifyDataSetChanged reads it right
        // away.
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds the tabs from scratch, so the count always matches the adapter's page count.
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter must implement IconPagerAdapter, or this cast throws.
            addTab(adapter.getPageTitle(i), ((IconPagerAdapter) adapter).getIconResId(i));
        }
        // Marks the remembered tab as selected on the new views.
        setCurrentItem(mSelectedTabIndex);
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Runs after the build so the initial position replaces the remembered index.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        mSelectedTabIndex = item;
        // Also moves the pager, so setViewPager must come first.
        mViewPager.setCurrentItem(item);

        final int tabCount = mTabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            // Exactly one tab is selected when the item is in range; none is if it is out of
            // range.
            mTabLayout.getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

}
