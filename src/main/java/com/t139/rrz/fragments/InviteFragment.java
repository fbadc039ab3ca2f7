/*
 * Shows the logged-in user's invitation summary (registration code, invited-friend count, total
 * dividend and a QR image) and offers ways to share the invitation link. getYQ fetches the data by
 * uid on resume and on the title bar's right button. On success it keeps the FhDataBean, copies
 * link, title and description into newsBean, and fills the views and linkUrl through setView.
 * Share actions open a popup that calls the QQ and WeChat handlers. Those handlers and worker
 * threads report back through handler: 10 shows the spinner, 11 hides it, and 4097/4098 show
 * install toasts. Copy actions put linkUrl on the clipboard.
 */
package com.t139.rrz.fragments;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.ui.LoadingView;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.MainApplication;
import com.t139.rrz.YQPersonActivity;
import com.t139.rrz.beans.FhDataBean;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.InviteSharePopupWindow;
import com.t139.rrz.ui.QcodeDialog;
import com.t139.rrz.ui.SharePopupWindow;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.QQShareHandler;
import com.t139.rrz.utils.WXShareHandler;

public class InviteFragment extends BaseFragment implements InviteSharePopupWindow.InviteShareClickListenner{
	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.uid_tv)
	private TextView uidTv;
	@ViewInject(R.id.frag_tab_invite_tv_invite_friend_count)
	private TextView hynumTv;
	@ViewInject(R.id.frag_tab_invite_tv_total_dividend_price)
	private TextView ljfhTv;
	@ViewInject(R.id.frag_tab_invite_iv_qrcode)
	private ImageView imageView;
	@ViewInject(R.id.loadingview)
	private LoadingView loadingView;
	private FhDataBean fhDataBean;
	private BitmapUtils bitmapUtils;
	private WXShareHandler wxShareHandler;
	private QQShareHandler qqShareHandler;
	private NewsBean newsBean = new NewsBean();
	private ClipboardManager myClipboard;
	private ClipData myClip;
	private String linkUrl;
	/**
	 * Created on the first show and reused; it cannot be cancelled by the user, so it stays up
	 * until message 11 or dismissDialog.
	 */
	private ProgressDialog pd;
	private  void showProgress(){
		if(pd==null){
			pd = new ProgressDialog(getActivity());
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage("正在分享...");
			pd.setCancelable(false);
		}
		pd.show();
	}
	private void dismissDialog(){
		if(pd!=null && pd.isShowing()){
			pd.dismiss();
		}
	}
	/**
	 * Bound to the looper of the thread that constructs the fragment; shareToFriend's worker
	 * thread posts UI work through it.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4097:
				Toast.makeText(getActivity(), "您没有安装微信客户端", Toast.LENGTH_SHORT).show();
				break;
			case 4098:
				Toast.makeText(getActivity(), "您没有安装qq客户端", Toast.LENGTH_SHORT).show();
				break;
			case 10:
				showProgress();
				break;
			case 11:
				dismissDialog();
			default:
				break;
			}
		}
	};
	@SuppressWarnings("deprecation")
	private void setTitleBackGround(){
		if(titleBar!=null){
			// Same mapping as the title colour elsewhere: loginType 0 and 1 both use entry 0, and
			// any other n uses n-1.
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType==0 ? 1-1 :MainApplication.loginType-1 ]);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		setTitleBackGround();
		// Data is only requested once a user is logged in.
		if(MainApplication.userinfo!=null){
			getYQ();
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.fragment_invite;
	}

	@Override
	public void initView() {
		super.initView();
		if(MainApplication.userinfo !=null)	
		uidTv.setText("注册码:"+MainApplication.userinfo.getUid());
		bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		wxShareHandler = WXShareHandler.getInstance(getActivity());
		qqShareHandler = QQShareHandler.getInstance(getActivity());
		myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		loadingView.loadView();
		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getYQ();
			}
		});
	}
	private void getYQ() {
		if (MainApplication.userinfo != null) {
			// Evicts the previously shown QR image from the bitmap cache so a reload fetches it
			// again.
			if(fhDataBean!=null){
				bitmapUtils.clearCache(fhDataBean.getData().getImgurl());
			}
			loadingView.startLoadingView();
			BaseRequestCallBack<FhDataBean> callBack = new BaseRequestCallBack<FhDataBean>();
			callBack.init(new CommonMyRequestCallBack<FhDataBean>() {

				@Override
				public void doSuccess(FhDataBean t) {
					loadingView.stopLoadingView();
					// A response without data leaves the previous values and views unchanged; the
					// loading view is stopped either way.
					if(t!=null && t.getData()!=null){
						fhDataBean = t;
						// newsBean is what shareToFriend sends; the fee field carries the share
						// description.
						newsBean.setLinkUrl(fhDataBean.getData().getLinkurl());
						newsBean.setTitle(fhDataBean.getData().getShare_one());
						newsBean.setFee(fhDataBean.getData().getShare_one_desc());
						setView(t);
					}
				}

				@Override
				public void doFail() {
					loadingView.stopLoadingView();
				}
			}, getActivity(), FhDataBean.class);
			String uid = "";
			if(MainApplication.userinfo!=null){
				uid = MainApplication.userinfo.getUid();
			}
			HttpHepler.getInstance().getYqDate(uid, callBack);
		}
	}
	private void setView(FhDataBean t){
		ljfhTv.setText("￥"+t.getData().getLjfh());
		hynumTv.setText(t.getData().getHynum()+"人");
		bitmapUtils.display(imageView, t.getData().getImgurl());
		// linkUrl is what the QQ shares and both copy actions use; it stays null until the first
		// successful load.
		linkUrl = t.getData().getLinkurl();
	}
	@OnClick(R.id.zzfx_btn)
	public void toShare(View view){
		toShare();
	}
	@OnClick(R.id.frag_tab_invite_btn_viewall)
	public void toYQPerson(View view){
		startActivity(new Intent(getActivity(), YQPersonActivity.class));
	}

	@Override
	public void toShare() {
		SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity());
		sharePopupWindow.setShareClickListenner(new SharePopupWindow.ShareClickListenner() {
			
			@Override
			public void shareToQQZone() {
				try{
				// The second argument is 1 for the QZone share and 0 for the QQ share below;
				// exceptions are only printed.
				qqShareHandler.shareInviteToQQ(linkUrl, 1, handler);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void shareToQQ() {
				try{
				qqShareHandler.shareInviteToQQ(linkUrl, 0, handler);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void shareToFriend() {
				// The WeChat friend share runs on a new thread; message 10 makes the handler show
				// the spinner on its own thread.
				new Thread(){public void run() {
					try{
					handler.sendEmptyMessage(10);
					wxShareHandler.shareToWx(newsBean,0,handler);					
					}catch (Exception e) {
						e.printStackTrace();
					}
				}}.start();
			}
			
			@Override
			public void shareToCircle() {
				try{
				handler.sendEmptyMessage(10);
				// The moments share reads fhDataBean directly and fails inside the try when no
				// data has loaded yet; the catch then dismisses the spinner.
				wxShareHandler.shareInviteLink(fhDataBean.getData(), 1, handler);
				}catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(11);
				}
			}
			
			@Override
			public void copyLink() {
				// The clipboard is written only on API 11 and above, but the toast is shown on
				// every version.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					myClip = ClipData.newPlainText("text", linkUrl);  
					myClipboard.setPrimaryClip(myClip);
				}
				ToastUtil.showShort(getActivity(), "复制到剪切板");
			}
		});
		sharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	
	}

	@Override
	public void copyLink() {
		// Same behaviour as the popup's copyLink, for callers of the listener interface.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			myClip = ClipData.newPlainText("text", linkUrl);  
			myClipboard.setPrimaryClip(myClip);
		}
		ToastUtil.showShort(getActivity(), "复制到剪切板");
	}
	@Override
	public void toQcode() {
		QcodeDialog qcodeDialog = new QcodeDialog(getActivity());
		// Requires a logged-in user and a completed load, since it reads userinfo and fhDataBean
		// without checks.
		qcodeDialog.setDatas(MainApplication.userinfo.getQ_tel(), MainApplication.userinfo.getHeadImg(),fhDataBean.getData().getImgurl());
		qcodeDialog.show();
	}
	@Override
	public boolean handleMessage(Context context, int what, Object obj) {
		switch (what) {
		// On message 4097 it refreshes the registration code text and reloads the invitation data.
		case 4097:
			if(MainApplication.userinfo !=null)	
				uidTv.setText("注册码:"+MainApplication.userinfo.getUid());
			getYQ();
		default:
			break;
		}
		
		return super.handleMessage(context, what, obj);
	}
}
