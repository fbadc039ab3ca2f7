/*
 * Feeds a list view from a private copy of the items. getItemViewType turns each item's layout id
 * into a small type number. getView reuses a row built for the same layout, or inflates a new one,
 * and passes it to convert with a flag saying whether the row now shows a different item. add and
 * replaceAll change the copy and then ask the list to redraw.
 */
package com.lidroid.xutils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over its own copy of the items; each row's layout comes from the
 * MultiItemTypeSupport and the subclass fills it in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> data;
    private final MultiItemTypeSupport<T> multiItemSupport;
    // The view type of a row is the index of its layout in this list.
    private final List<Integer> layoutIds = new ArrayList<Integer>();

    public CommonAdapter(Context context, ArrayList<T> data, MultiItemTypeSupport<T> multiItemSupport) {
        this.context = context;
        // The caller's list is copied, so later changes to it do not reach the adapter; only add
        // and replaceAll change what is shown.
        this.data = new ArrayList<T>(data);
        this.multiItemSupport = multiItemSupport;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a place in the list rather than an item.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return multiItemSupport.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        Integer layoutId = multiItemSupport.getLayoutId(position, getItem(position));
        // Types are handed out in first-seen order. If the first item uses layout A, A becomes 0;
        // a later item with layout B gets 1; another A finds index 0 again. There may be at most
        // getViewTypeCount distinct layouts.
        int type = layoutIds.indexOf(layoutId);
        if (type < 0) {
            layoutIds.add(layoutId);
            type = layoutIds.size() - 1;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent,
                multiItemSupport.getLayoutId(position, item));
        // The flag is true for a newly inflated row (it has no item yet) and for a recycled row
        // whose old item is not equal to this one, so convert can skip work when it is false.
        boolean itemChanged = helper.associatedObject == null || !helper.associatedObject.equals(item);
        helper.associatedObject = item;
        convert(helper, item, itemChanged);
        return helper.getView();
    }

    protected abstract void convert(BaseAdapterHelper helper, T item, boolean itemChanged);

    public void add(T elem) {
        data.add(elem);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }
}
