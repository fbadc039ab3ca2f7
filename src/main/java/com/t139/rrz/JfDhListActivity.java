/*
 * Lists items that can be redeemed for points. init obtains a BitmapUtils instance, issues the
 * list request and registers a row click listener that opens DhDetailActivity with the clicked
 * item's id. The request is sent only when a user is logged in. On success the response is kept in
 * jfListResponseBean and a new MyAdapter is set; that adapter reads the response's data list for
 * row count, items and images. Failures leave the list empty and show nothing.
 */
package com.t139.rrz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.beans.JfdhListResponseBean;
import com.t139.rrz.beans.MyCodeResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.BitmapHelp;

public class JfDhListActivity extends BaseActivity {
	@ViewInject(R.id.listview)
	private ListView listView;
	/**
	 * Obtained from BitmapHelp in init and used by getView to load each row's image from its
	 * img_url.
	 */
	private BitmapUtils bitmapUtils;
	private JfdhListResponseBean jfListResponseBean;

	@Override
	public void init() {
		super.init();
		bitmapUtils = BitmapHelp.getBitmapUtils(JfDhListActivity.this);
		getData();
		// Rows appear only after doSuccess has stored jfListResponseBean and set an adapter, so a
		// click reads the same response the list shows.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(JfDhListActivity.this,
						DhDetailActivity.class);
				// The clicked position indexes the same data list MyAdapter renders, so the id
				// passed matches the tapped row.
				intent.putExtra("id", jfListResponseBean.getData().get(position)
						.getId());
				startActivity(intent);
			}
		});
	}

	private void getData() {
		BaseRequestCallBack<JfdhListResponseBean> callBack = new BaseRequestCallBack<JfdhListResponseBean>();
		callBack.init(new CommonMyRequestCallBack<JfdhListResponseBean>() {

			@Override
			public void doSuccess(JfdhListResponseBean t) {
				jfListResponseBean = t;
				// Each success installs a fresh adapter over the new response instead of
				// refreshing an existing one.
				listView.setAdapter(new MyAdapter());
			}

			// A failed request leaves the list without an adapter and shows no message.
			@Override
			public void doFail() {

			}
		}, JfDhListActivity.this, JfdhListResponseBean.class);

		if (MainApplication.userinfo != null) {
			HttpHepler.getInstance().getDhList(callBack);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_jfdhlist;
	}

	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// A null data list counts as zero rows.
			return jfListResponseBean.getData() == null ? 0 : jfListResponseBean.getData().size();
		}

		@Override
		public MyCodeResponseBean.IntegralHdBean getItem(int position) {
			return jfListResponseBean.getData().get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(JfDhListActivity.this, R.layout.dh_list_item, null);
			}
			MyCodeResponseBean.IntegralHdBean item = getItem(position);
			TextView titleTv = ViewHolder.get(convertView, R.id.title_tv);
			TextView codeTv = ViewHolder.get(convertView, R.id.code_tv);
			ImageView headImg = ViewHolder.get(convertView, R.id.head_img);
			titleTv.setText(item.getTitle());
			// The point cost is shown with the points suffix in red.
			codeTv.setText(item.getIntegral_value()+"积分");
			codeTv.setTextColor(Color.RED);
			// Loads the item's img_url into the row's ImageView, which may be a recycled row from
			// convertView.
			bitmapUtils.display(headImg, item.getImg_url());
			return convertView;
		}
	}

}
