package com.lidroid.xutils.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches a row view's children in its tag, so each is looked up once.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The view's tag must be empty or a cache made here; a tag holding anything else fails
        // this cast, such as a row made by BaseAdapterHelper.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            // A missing id stores null, which reads as absent, so it is looked up again next time.
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
