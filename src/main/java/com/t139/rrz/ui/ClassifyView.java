/*
 * Shows ClassifiedBean categories as a grid in a drop-down PopupWindow anchored to a view and dims
 * the activity while it is open. The popup, grid and adapter are built on the first showPopView
 * call and reused afterwards; later calls only refresh the adapter. The adapter reads the datas
 * field on every call, so a list given to setDatas appears at the next showPopView. A tapped
 * cell's position goes to the OnSelectedListenner, and the dismiss listener restores full window
 * brightness.
 */
package com.t139.rrz.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.t139.kz.R;
import com.t139.rrz.beans.ClassifiedBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyView {


    private PopupWindow popupWindow;
    private Activity activity;

    private MyAdapter myAdapter;
    private OnSelectedListenner selectedListenner;
    private GridView gridView;
    /**
     * A single holder field reused by every getView call; it is reassigned from the tag or a new
     * holder before each use.
     */
    ViewHolder viewHolder = null;
    private List<ClassifiedBean> datas = new ArrayList<>();

    public ClassifyView(Activity activity, List<ClassifiedBean> datas) {
        this.activity = activity;
        setDatas(datas);
    }

    public void setOnSelectedListenner(OnSelectedListenner selectedListenner) {
        this.selectedListenner = selectedListenner;
    }

    public interface OnSelectedListenner {
        void callBack(int position);
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque), not
     * only the area behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Only the reference is stored and nothing is notified; an open grid updates when showPopView
     * calls notifyDataSetChanged.
     */
    public void setDatas(List<ClassifiedBean> datas) {

        this.datas = datas;

    }


    public void showPopView(View view) {
        // The dimming applied here is undone only by the dismiss listener set in the build branch.
        backgroundAlpha(0.6f);
        // The build branch runs once; after that the same popup and adapter are reused.
        if (popupWindow == null || myAdapter == null) {
            View contentView = View.inflate(activity, R.layout.pop, null);
            contentView.findViewById(R.id.more_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            gridView = (GridView) contentView.findViewById(R.id.carClassfiedGridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Without a listener set, tapping a cell does nothing and the popup stays
                    // open.
                    if (selectedListenner != null) {
                        selectedListenner.callBack(position);
                        popupWindow.dismiss();
                    }
                }
            });
            myAdapter = new MyAdapter();
            gridView.setAdapter(myAdapter);
            // The last argument makes the popup focusable, so it takes key events and outside
            // touches while shown.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setTouchable(true);

            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i("mengdd", "onTouch : ");

                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
            // A background drawable must be set for the PopupWindow to dismiss on outside touches
            // and the back key on older Android versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myAdapter.notifyDataSetChanged();

        }
        // Anchors the popup directly below the given view.
        popupWindow.showAsDropDown(view);

    }


    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public String getItem(int position) {
            return datas.get(position).getCata();
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; click handling uses only the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.channel_item, null);
                viewHolder = new ViewHolder();
                viewHolder.item_text = (TextView) convertView.findViewById(R.id.text_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // The bean's selected flag drives the cell's selected drawable state, which highlights
            // the current category.
            viewHolder.item_text.setSelected(datas.get(position).getSelected());


            String name = getItem(position);
            viewHolder.item_text.setText(name);
            return convertView;

        }
    }

    class ViewHolder {
        TextView item_text = null;
    }

}
