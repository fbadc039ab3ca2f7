/*
 * Shows the user's points balance and a list of items that points can be exchanged for. init loads
 * the data for the logged-in uid, and the reply fills the balance text and the list. Tapping an
 * item asks for confirmation in a CommonDialog, and on confirm doChange sends the exchange
 * request. On an "ok" reply the item's point value is broadcast as message 1101, handleMessage
 * subtracts it from the stored balance, and MyrewardActivity opens. Both balance rows open
 * JfListActivity with the balance once the data has loaded.
 */
package com.t139.rrz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.MyCodeResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.CommonDialog;
import com.t139.rrz.ui.ListViewForScrollView;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.GlideImgManager;

public class MyCodeActivity extends BaseActivity {

	private BitmapUtils bitmapUtils;
	/**
	 * Holds the last reply from getData; it stays null until that reply arrives, and the click
	 * handlers return early while it is null.
	 */
	private MyCodeResponseBean myCodeResponseBean;
	@ViewInject(R.id.mycode_tv)
	private TextView myCodeTv;
	@ViewInject(R.id.gd)
	private ListViewForScrollView listView;
	@Override
	public int getLayoutId() {
		return R.layout.activity_mycode;
	}
	
	/**
	 * The request is sent only when a user is logged in; with no user, nothing is sent and nothing
	 * is shown.
	 */
	private void doChange(final MyCodeResponseBean.IntegralHdBean item){
		BaseRequestCallBack<BaseResponse> cb = new BaseRequestCallBack<BaseResponse>();
		cb.init(new CommonMyRequestCallBack<BaseResponse>() {

			@Override
			public void doSuccess(BaseResponse t) {
				if(t!=null){
					ToastUtil.showShort(MyCodeActivity.this, t.getMsg());
					// The server's message is shown for any non-null reply, but only status "ok"
					// triggers the balance update and the reward screen.
					if(TextUtils.equals("ok", t.getStatus())){
						// The item's point value travels as an Integer tag, so the value must
						// parse as an integer.
						AppModule.instace().broadcast(MyCodeActivity.this, 1101, Integer.parseInt(item.getIntegral_value()));
						Intent intent = new Intent(MyCodeActivity.this , MyrewardActivity.class);
						startActivity(intent);
					}
				}else{
					ToastUtil.showShort(MyCodeActivity.this, "\u5176\u5b83\u9519\u8bef");
				}
			}

			@Override
			public void doFail() {
				
			}
		}, this , BaseResponse.class);
		if(MainApplication.userinfo != null){
			String uid = MainApplication.userinfo.getUid();
			HttpHepler.getInstance().doDh(uid, item.getId(), cb);
		}
	}
	@Override
	public void init() {
		super.init();
		bitmapUtils = BitmapHelp.getBitmapUtils(this);
		getData();
	}
	@OnClick(R.id.my_code_ll)
	public void toMyCode(View v){
		if(myCodeResponseBean == null){
			return;
		}
		Intent intent = new Intent(this, JfListActivity.class);
		intent.putExtra("code", myCodeResponseBean.getIntegral_left());
		startActivity(intent);
	}
	@OnClick(R.id.earn_tv)
	public void toEarnCode(View v){
		Intent intent = new Intent(this, EarnCodeActivity.class);
		startActivity(intent);
	}
	@OnClick(R.id.into_mycode_tv)
	public void toJfList(View v){
		if(myCodeResponseBean == null){
			return;
		}
		Intent intent = new Intent(this, JfListActivity.class);
		intent.putExtra("code", myCodeResponseBean.getIntegral_left());
		startActivity(intent);
	}
	/**
	 * Reads straight from myCodeResponseBean, so it is attached only after the data has arrived.
	 */
	class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return myCodeResponseBean.getIntegral_hd().size();
		}

		@Override
		public MyCodeResponseBean.IntegralHdBean getItem(int position) {
			return myCodeResponseBean.getIntegral_hd().get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				convertView = View.inflate(MyCodeActivity.this, R.layout.code_gd_item, null);
			}
			MyCodeResponseBean.IntegralHdBean item  = getItem(position);
			TextView titleTv = ViewHolder.get(convertView, R.id.title_tv);
			TextView codeTv = ViewHolder.get(convertView, R.id.code_tv);
			ImageView itemImg = ViewHolder.get(convertView, R.id.item_img);
			GlideImgManager.glideLoader(MyCodeActivity.this,item.getImg_url(), R.drawable
					.ic_loading_failure, R.drawable.ic_image_loading_small,itemImg);
			titleTv.setText(item.getTitle());
			codeTv.setText(item.getIntegral_value());
			return convertView;
		}
		
	}
	
	private void getData(){

		BaseRequestCallBack<MyCodeResponseBean> cb = new BaseRequestCallBack<MyCodeResponseBean>();
		cb.init(new CommonMyRequestCallBack<MyCodeResponseBean>() {

			@Override
			public void doSuccess(MyCodeResponseBean t) {
				// A null reply closes the screen, since there is no balance or list to show.
				if(t== null){
					MyCodeActivity.this.finish();
				}else{
					myCodeResponseBean = t;
					myCodeTv.setText(t.getIntegral_left());
					listView.setAdapter(new MyAdapter());
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
						                        View view, final int position, long id) {
							// The confirmation text is the item's content, a newline and a prompt;
							// only the right button starts the exchange.
							CommonDialog dialog = new CommonDialog("\u53d6\u6d88", "\u786e\u5b9a", myCodeResponseBean.getIntegral_hd().get(position).getContent()+"\n\u662f\u5426\u786e\u8ba4\u5151\u6362",MyCodeActivity.this);
							dialog.setClickListenner(new CommonDialog.ClickListenner() {
								@Override
								public void clickRightBtn() {
									// On confirm, the item is looked up again by position in the
									// same loaded list.
									doChange(myCodeResponseBean.getIntegral_hd().get(position));
								}

								@Override
								public void clickLeftBtn() {

								}
							});
							dialog.show();
						}
						
					});
				}
			}

			@Override
			public void doFail() {
				
			}
		}, this , MyCodeResponseBean.class);
		if(MainApplication.userinfo != null){
			String uid = MainApplication.userinfo.getUid();
			HttpHepler.getInstance().getMyCode(uid, cb);
		}
	}
	
	@Override
	public boolean handleMessage(Context context, int what, Object tag) {
		switch (what) {
		case 1101:
			// For example, a balance of "500" and a tag of 120 give "380", which is stored back as
			// a String and shown; the stored balance must parse as an integer.
			int spentPoints = (Integer) tag;
			myCodeResponseBean.setIntegral_left((Integer.parseInt(myCodeResponseBean.getIntegral_left()) - spentPoints) + "");
			myCodeTv.setText(myCodeResponseBean.getIntegral_left());
			break;
		// MainActivity also handles 4100, moving its pager to the page given in the tag; here the
		// message closes this screen.
		case 4100:
			finish();
			break;
		default:
			break;
		}
		return super.handleMessage(context, what, tag);
	}
}
