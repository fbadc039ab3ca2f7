package com.lidroid.xutils.view.viewpagerindicator;

/**
 * This interface is optionally implemented by ViewPagerIndicator adapters.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    // From PagerAdapter
    int getCount();
}
