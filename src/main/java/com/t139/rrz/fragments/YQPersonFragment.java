/*
 * Lists the SortBean entries handed in through setDatas, one row each, with amount, avatar, phone,
 * time, activation label and a level-based background. The adapter reads the datas field on every
 * call, so it always shows whatever list setDatas last assigned. initView attaches the adapter
 * only when that list is non-empty at the time, or notifies it if it already exists.
 */
package com.t139.rrz.fragments;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.beans.YQBean;
import com.t139.rrz.ui.CircularImageView;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;

import java.util.ArrayList;
import java.util.List;

public class YQPersonFragment extends BaseFragment {

	@ViewInject(R.id.listview)
	private ListView listView;
	/**
	 * Starts empty so getCount works before setDatas; setDatas replaces the reference rather than
	 * copying the entries.
	 */
	private List<YQBean.DataBean.SortBean> datas = new ArrayList<YQBean.DataBean.SortBean>();

	private BitmapUtils bitmapUtils;
	private MyAdapter myAdapter;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	public YQPersonFragment() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_yq;
	}

	@Override
	public void initView() {
		super.initView();
		// With an empty list no adapter is attached, so the ListView stays blank until initView
		// runs again with data.
		if (!datas.isEmpty()) {
			if (myAdapter == null) {
				myAdapter = new MyAdapter();
				listView.setAdapter(myAdapter);
			} else {
				myAdapter.notifyDataSetChanged();
			}
		}
	}

	public void setDatas(List<YQBean.DataBean.SortBean> datas) {
		this.datas = datas;
	}

	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			// Items are read straight from datas in getView, so getItem and getItemId return
			// placeholders.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getActivity(), R.layout.yq_item,
						null);
			}

			YQBean.DataBean.SortBean sortBean = datas.get(position);
			// ViewHolder.get caches lookups on the row view, so recycled rows skip repeated
			// findViewById calls.
			TextView money_tv = ViewHolder.get(convertView, R.id.money_tv);
			TextView jh_tv = ViewHolder.get(convertView, R.id.jh_tv);
			CircularImageView head_img = ViewHolder.get(convertView,
					R.id.head_img);
			TextView username_tv = ViewHolder.get(convertView,
					R.id.username_tv);
			TextView time_tv = ViewHolder.get(convertView, R.id.time_tv);

			money_tv.setText("+" + sortBean.getFh());

			BitmapUtils bu = BitmapHelp.getBitmapUtils(getActivity());
			bu.configDefaultLoadFailedImage(R.drawable.ic_loading_failure);
			bu.configDefaultLoadingImage(R.drawable.ic_image_loading_small);
			// Loads the avatar asynchronously into the circular view, showing the configured
			// loading and failure images meanwhile.
			bu.display(head_img, sortBean.getHeadimg());
			username_tv.setText(sortBean.getTel());
			time_tv.setText(sortBean.getRegtime());
			// Only levels 1 and 2 have a background colour; other levels clear the one a recycled
			// convertView last had.
			if (sortBean.getLevel() == 1) {
				convertView.setBackgroundColor(Color.parseColor("#FFDAEAFD"));
			} else if (sortBean.getLevel() == 2) {
				convertView.setBackgroundColor(Color.parseColor("#FFEAF3FE"));
			} else {
				convertView.setBackgroundResource(0);
			}
			// A jh value of 0 selects the first label and every other value selects the second.
			jh_tv.setText(sortBean.getJh() == 0 ? "\u672a\u6fc0\u6d3b" : "\u5df2\u6fc0\u6d3b");
			return convertView;
		}

	}
}
