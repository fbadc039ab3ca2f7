/*
 * Shows a fixed list of six ways to earn points and lets each row open a dialog backed by server
 * data. init starts the request and then binds MyAdapter, whose rows come from hard-coded arrays
 * rather than the response. The click listener pairs the tapped row index with the response entry
 * at that index. It also uses that index to choose the dialog's action: open a web page, open
 * WxnsActivity, or broadcast code 4100 with a value and close. The response is shared between the
 * request callback and the click listener through zjfResponseBean.
 */
package com.t139.rrz;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.beans.ZjfResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.ListViewForScrollView;
import com.t139.rrz.ui.ZjfDialog;

public class EarnCodeActivity extends BaseActivity {

	@ViewInject(R.id.earn_code_lv)
	private ListViewForScrollView listView;
	/**
	 * Written only by doSuccess in getData and read only by the item click listener.
	 */
	private ZjfResponseBean zjfResponseBean;

	@Override
	public int getLayoutId() {
		return R.layout.activity_earn_code_new;
	}

	@Override
	public void init() {
		// The request is asynchronous, so zjfResponseBean stays null until doSuccess runs; a row
		// tapped before then, or one the server list has no entry for, opens nothing.
		getData();
		listView.setAdapter(new MyAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The dialog takes the response entry at the same index as the tapped row.
				if (zjfResponseBean == null || zjfResponseBean.getData().size() <= position) {
					return;
				}
				ZjfDialog dialog = new ZjfDialog(EarnCodeActivity.this,
						zjfResponseBean.getData().get(position));
				dialog.setClickListenner(new ZjfDialog.ClickListenner() {

					@Override
					public void doAction() {
						// position follows the row order of MyAdapter's arrays, so reordering
						// those arrays changes which action a row triggers.
						switch (position) {
						case 0:
							Intent intent = new Intent(EarnCodeActivity.this,
									WebviewActivity.class);
							// The uid is appended to the query string, so MainApplication.userinfo
							// must be set when row 0's action runs.
							String url = "https://www.app-host.example/cj2/index.php?uid="
									+ MainApplication.userinfo.getUid();
							intent.putExtra("url", url);
							intent.putExtra("title", "抽奖");
							intent.putExtra("isHidden", false);
							startActivity(intent);
							break;
						case 1:
							// Cases 1, 2, 4 and 5 broadcast code 4100 with a value and then finish
							// this screen; cases 1 and 5 send the same value 0.
							AppModule
									.instace()
									.broadcast(EarnCodeActivity.this, 4100, 0);
							finish();
							break;
						case 2:
							AppModule
									.instace()
									.broadcast(EarnCodeActivity.this, 4100, 2);
							finish();
							break;
						case 3:
							Intent wxnsIntent = new Intent(EarnCodeActivity.this,
									WxnsActivity.class);
							startActivity(wxnsIntent);
							break;
						case 4:
							AppModule
									.instace()
									.broadcast(EarnCodeActivity.this, 4100, 3);
							finish();
							break;
						case 5:
							AppModule
									.instace()
									.broadcast(EarnCodeActivity.this, 4100, 0);
							finish();
							break;

						default:
							break;
						}

					}
				});

				dialog.show();

			}
		});

	}

	private class MyAdapter extends BaseAdapter {
		/**
		 * imgs, titles and subs are parallel by index. getCount uses imgs.length, so titles or
		 * subs must be at least as long or getView will index past their end.
		 */
		int[] imgs = new int[] { R.drawable.cj1, R.drawable.fxwz,
				R.drawable.st, R.drawable.nxws, R.drawable.qd,
				R.drawable.ydwz };
		String[] titles = new String[] { "抽奖", "分享文章", "收徒", "你选我送", "签到",
				"阅读文章" };
		String[] subs = new String[] { "抽奖有很大机率获得积分","用户分享文章被拦截会补偿积分",
				"收徒奖励师父积分", "你选我送随机出现积分", "每天签到都可奖励积分", "阅读旺赚内的文章获得积分" };

		public MyAdapter() {
			super();
		}

		@Override
		public int getCount() {
			return imgs.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the drawable resource id for the row, not the server entry.
			return imgs[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row layout is inflated only when the list offers no recycled view; otherwise
			// the recycled view's children are overwritten below.
			if (convertView == null) {
				convertView = View.inflate(EarnCodeActivity.this,
						R.layout.zjf_item_layout, null);
			}
			ImageView img = ViewHolder.get(convertView, R.id.earn_item_iv);
			TextView titleTv = ViewHolder
					.get(convertView, R.id.earn_item_title);
			TextView subTv = ViewHolder.get(convertView, R.id.earn_item_sub);

			img.setImageResource(imgs[position]);
			titleTv.setText(titles[position]);
			subTv.setText(subs[position]);

			return convertView;
		}

	}

	private void getData() {
		BaseRequestCallBack<ZjfResponseBean> callBack = new BaseRequestCallBack<ZjfResponseBean>();
		callBack.init(
				new CommonMyRequestCallBack<ZjfResponseBean>() {

					@Override
					public void doSuccess(ZjfResponseBean t) {
						// No adapter refresh is needed, because the rows do not depend on this
						// response.
						zjfResponseBean = t;

					}

					@Override
					public void doFail() {

					}
				}, EarnCodeActivity.this, ZjfResponseBean.class);
		// With no logged-in user no request is sent, so zjfResponseBean stays null and taps open
		// nothing.
		if(MainApplication.userinfo!=null){
			HttpHepler.getInstance().getZjfIndex(callBack);
		}

	}

}
