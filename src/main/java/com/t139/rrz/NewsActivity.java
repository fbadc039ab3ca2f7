/*
 * Shows the article passed in the "newsbean" intent extra in a WebViewEx, with a scrolling notice
 * bar, share actions and a coin reward for reading. init loads the notice, checks the link, loads
 * the page and starts MyThread. MyThread sleeps 15 to 25 seconds and then requests coins. onPause
 * interrupts the thread and onResume starts a new one, so a paused read starts its wait again.
 * Share actions run on background threads and signal back through the shared handler. After a
 * login started from the share button, onActivityResult puts the uid into the page URL. Page
 * scripts can call refresh through the "commInterface" object.
 */
package com.t139.rrz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.CoinBean;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.beans.NewsNoticeBean;
import com.t139.rrz.beans.RefreshResBean;
import com.t139.rrz.beans.TipsReqBean;
import com.t139.rrz.exception.CrashHandler;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.CommonDialog;
import com.t139.rrz.ui.LoadingDialog;
import com.t139.rrz.ui.NoticeBar;
import com.t139.rrz.ui.SharePopupWindow;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.ui.WebViewEx;
import com.t139.rrz.utils.QQShareHandler;
import com.t139.rrz.utils.WXShareHandler;
import com.umeng.analytics.MobclickAgent;

public class NewsActivity extends BaseActivity implements WebViewEx.OnPageLoadListener,SharePopupWindow.ShareClickListenner {

	@ViewInject(R.id.progress)
	private ProgressBar progressBar;
	
	@ViewInject(R.id.webview)
	private WebViewEx webViewEx;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	@ViewInject(R.id.notice_bar)
	private NoticeBar noticeBar;

	/**
	 * Read from the intent in init and null when the extra is missing. getCoin and getShareBean
	 * both use it.
	 */
	private NewsBean newsBean;
	private String shareUrl;
	/**
	 * Built on the first showProgress call and reused for every later share.
	 */
	private ProgressDialog pd;
	private WXShareHandler wxShareHandler;
	private QQShareHandler qqShareHandler;
	private LoadingDialog loadingDialog;
	private ClipboardManager myClipboard;
	private ClipData myClip;

	/**
	 * Called through handler message 10, so the dialog is shown on the main thread even when a
	 * share thread asks for it.
	 */
	private void showProgress() {
		if(pd == null) {
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage("正在分享...");
			pd.setCancelable(false);
		}
		pd.show();
	}

	/**
	 * Does nothing when the dialog was never built or is already hidden.
	 */
	private void dismissDialog() {
		if(pd != null && pd.isShowing()){
			pd.dismiss();
		}
	}

	/**
	 * The same mapping as elsewhere: login types 0 and 1 use typeColors[0], and type n uses
	 * typeColors[n - 1].
	 */
	private void setTitleBackGround() {
		if (titleBar != null) {
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0 : MainApplication.loginType - 1]);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_webview;
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitleBackGround();
		// The timer thread is restarted only when onPause stopped it, and timerStopped marks that; the
		// first thread is started in init, not here.
		if (timerStopped && !myThread.isAlive()) {
			myThread = new MyThread();
			myThread.start();
			timerStopped = false;
		}
		MobclickAgent.onResume(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		// myThread is created only when a newsbean extra is present; timerStopped marks a timer stopped
		// before it asked for the reward, so a finished timer is not started again.
		if (myThread != null && myThread.isAlive()) {
		myThread.interrupt();
		timerStopped = true;
		}
		MobclickAgent.onPause(this);
	}
	private boolean timerStopped = false;

	private class MyThread extends Thread{
		/* (non-Javadoc)
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			// Math.random is in [0, 1), so the wait is from 15000 to under 25000 ms. For example,
			// 0.3 gives 18000.
			int time = (int) (Math.random() * 10000 + 15000);
			try {
				// An interrupt from onPause during the sleep throws InterruptedException, so
				// getCoin is skipped and the thread ends.
				sleep(time);
				// If the user logged out during the wait, no request is made and the thread simply
				// ends.
				if(MainApplication.userinfo != null) {
					getCoin();
				}
			}catch(Exception e){
				interrupted();
			}
		}
	}
	private MyThread myThread;
	/**
	 * Created while the activity is constructed on the main thread, so messages sent from share
	 * threads are handled there and may touch dialogs and toasts.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Codes 4097 and 4098 each show a toast saying the matching client app is not
			// installed.
			case 4097:
				Toast.makeText(NewsActivity.this, "您没有安装微信客户端", Toast.LENGTH_SHORT).show();
				break;
			case 4098:
				Toast.makeText(NewsActivity.this, "您没有安装qq客户端", Toast.LENGTH_SHORT).show();
				break;
            case 10:
				showProgress();
                break;
            case 11:
				dismissDialog();
                break;

			default:
				break;
			}
		}
	};
	/**
	 * A field rather than a local, so the retry in shareToCircle's catch block can reach the bean
	 * that the failed attempt used.
	 */
	private NewsBean bean = null;
	/**
	 * Ignores the url and always returns the article from the intent, so every share sends the
	 * original article even after the user follows links inside the page.
	 */
	private NewsBean getShareBean(String url){
				return newsBean;
			}
	/**
	 * Shows the message in the view_coin layout as a long toast centred on the screen, instead of
	 * the default toast view.
	 */
	private void showToast(String message){
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.view_coin,null);
		TextView contentTv = (TextView) view.findViewById(R.id.vcoin_content);
		contentTv.setText(message);
		//用自定义布局来设置toast的外观
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);//控制toast显示的位置

		toast.setDuration(Toast.LENGTH_LONG);//控制toast显示时间长短

		toast.setView(view);//设置显示自定义的toast对象
		//最后显示一下自定义的toast对象
		toast.show();
		Log.w("show","showToast");
	}
	private void getNotice(){
		BaseRequestCallBack<NewsNoticeBean> callBack = new BaseRequestCallBack<>();
		callBack.init(new BaseRequestCallBack.MyRequestCallBack<NewsNoticeBean>() {
			@Override
			public void doSuccess(NewsNoticeBean t) {
				// A null reply or a non-ok status hides the notice bar entirely.
				if(t == null || !"ok".equals(t.getStatus())){
					noticeBar.setVisibility(View.GONE);
					return;
				}
				noticeBar.setNotice(t.getMsg());
				noticeBar.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The notice link opens in this same WebView, not in a new screen.
						webViewEx.loadUrl(t.getLink());
					}
				});
			}

			@Override
			public void doFail() {

			}

			@Override
			public void toLogin(Activity cxt) {

			}
		}, NewsActivity.this,NewsNoticeBean.class);
		HttpHepler.getInstance().getNewsNotice(callBack);
	}
	/**
	 * Runs on MyThread's background thread. It needs userinfo and newsBean to be non-null:
	 * MyThread exists only when newsBean is set, and run checks userinfo just before this call.
	 */
	private void getCoin() {
		BaseRequestCallBack<CoinBean> callBack = new BaseRequestCallBack<>();
		callBack.init(new BaseRequestCallBack.MyRequestCallBack<CoinBean>() {
			@Override
			public void doSuccess(CoinBean coinBean) {
				if(coinBean== null || !"ok".equals(coinBean.getStatus()))
					return;
				showToast(coinBean.getMsg());
			}

			@Override
			public void doFail() {

			}

			@Override
			public void toLogin(Activity cxt) {

			}
		}, NewsActivity.this,CoinBean.class);
		HttpHepler.getInstance().getCoin(MainApplication.userinfo.getUid(),newsBean.getId(),callBack);
	}



	public void init() {
		super.init();
		// The marquee scrolls only while the TextView is selected and focusable, and a repeat
		// limit of -1 makes it loop forever.
		TextView noticeTv= (TextView)noticeBar.findViewById(R.id.notice_text);
		noticeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		noticeTv.setSingleLine(true);
		noticeTv.setSelected(true);
		noticeTv.setFocusable(true);
		noticeTv.setFocusableInTouchMode(true);
		noticeTv.setMarqueeRepeatLimit(-1);
		// The notice is requested even when no article extra is present.
		getNotice();
		myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		newsBean = (NewsBean) getIntent().getSerializableExtra("newsbean");
		if (newsBean != null) {
			shareUrl = newsBean.getLinkUrl();
			// Links that do not start with "http" close the activity, and no setup below runs.
			if (!shareUrl.startsWith("http")) {
				ToastUtil.showShort(this, "地址错误");
				finish();
				return;
			}
			// Page scripts reach WebAppInterface's @JavascriptInterface methods through the name
			// "commInterface".
			webViewEx.addJavascriptInterface(new WebAppInterface(this), "commInterface");
			webViewEx.setOnPageLoadListener(this);
			webViewEx.loadUrl(shareUrl);
			wxShareHandler = WXShareHandler.getInstance(NewsActivity.this);
			qqShareHandler = QQShareHandler.getInstance(NewsActivity.this);
			loadingDialog = new LoadingDialog(NewsActivity.this);
		// The first reading timer starts only here, after the page load has begun. Later timers
		// come from onResume.
		myThread = new MyThread();
		myThread.start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history and leaves the activity only when there
		// is no page to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewEx.canGoBack()) {
			webViewEx.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@SuppressLint("NewApi")
	@Override
	public void copyLink() {
		// Copies the URL now shown, which can differ from shareUrl after in-page navigation.
		String shareContentUrl = webViewEx.getUrl();
		myClip = ClipData.newPlainText("text", shareContentUrl);
		myClipboard.setPrimaryClip(myClip);
		ToastUtil.showShort(this,"复制到剪切板");
	}
	
	@Override
	public void pageLoadProgress(int progress) {
		// The bar is shown again on the first progress report of each load and hidden once
		// progress reaches 100.
		if (progressBar.getVisibility() == View.GONE) {
			progressBar.setVisibility(View.VISIBLE);
		}
		progressBar.setProgress(progress);
		if (progress == 100) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void pageLoadError(String errorUrl) {
	}

	@Override
	public void shareToCircle() {

		// The URL is read here on the main thread, because WebView methods must be called on the
		// UI thread and the share runs on a new thread.
		final String currentUrl = webViewEx.getUrl();
		new Thread() {
			@Override
			public void run() {
				try {
                    handler.sendEmptyMessage(10);
					bean =getShareBean(currentUrl);
					// This differs from shareToFriend only in the second argument, 1 here and 0
					// there.
					wxShareHandler.shareToWx(bean, 1, handler);
				} catch (Exception e) {
					e.printStackTrace();
					try {
						// On failure the share is retried once without an image; the article keeps it.
						String pic = bean.getPic();
						bean.setPic(null);
						wxShareHandler.shareToWx(bean, 1, handler);
						bean.setPic(pic);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		}.start();
	}

	@Override
	public void shareToFriend() {
		final String currentUrl = webViewEx.getUrl();
		new Thread() {
			@Override
			public void run() {
				try {
                    handler.sendEmptyMessage(10);
					NewsBean bean = getShareBean(currentUrl);
					wxShareHandler.shareToWx(bean, 0, handler);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@OnClick(R.id.right_btn)
	public void toShare(View view) {

		// A user who is not logged in gets a login prompt instead of the share popup.
		if (MainApplication.userinfo == null) {
			CommonDialog dialog = new CommonDialog("取消", "登录", R.string.login_regist, this);
			dialog.setClickListenner(new CommonDialog.ClickListenner() {
				@Override
				public void clickRightBtn() {
					Intent login = new Intent(NewsActivity.this, LoginSelectActivity.class);
					// This activity stays to receive the result and reload the page with the uid.
					startActivityForResult(login, 1);
				}

				@Override
				public void clickLeftBtn() {

				}
			});
			dialog.show();
			return;
		}
		final SharePopupWindow sharePopupWindow = new SharePopupWindow(this);
		sharePopupWindow.setShareClickListenner(this);
		// The copy-link row is hidden, so copyLink is not offered from this popup.
		sharePopupWindow.hideCopyLinkRly();
		sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The popup is already showing. Share tips fill in when the reply arrives and are skipped
		// on a null reply or a non-ok status.
		BaseRequestCallBack<TipsReqBean> callBack = new BaseRequestCallBack<>();
		callBack.init(new BaseRequestCallBack.MyRequestCallBack<TipsReqBean>() {
			@Override
			public void doSuccess(TipsReqBean tipsReqBean) {
				if (tipsReqBean == null || !TextUtils.equals("ok", tipsReqBean.getStatus()))
					return;

				sharePopupWindow.setTips(tipsReqBean.getTips());
			}

			@Override
			public void doFail() {

			}

			@Override
			public void toLogin(Activity cxt) {

			}
		}, this, TipsReqBean.class);
		HttpHepler.getInstance().getShareTips(callBack);
	}

	@Override
	public void shareToQQ() {
		final String currentUrl = webViewEx.getUrl();
		new Thread() {
			@Override
			public void run() {
				// No progress message is sent for QQ shares, so the sharing dialog does not appear
				// for them.
				NewsBean bean = getShareBean(currentUrl);
				qqShareHandler.shareToQQ(bean, 0, handler);
			}
		}.start();
	}

	@Override
	public void shareToQQZone() {
		final String currentUrl = webViewEx.getUrl();
		new Thread() {
			@Override
			public void run() {
				try {
					NewsBean bean =getShareBean(currentUrl);
					// This differs from shareToQQ only in the second argument, 1 here and 0 there.
					qqShareHandler.shareToQQ(bean, 1, handler);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for any result. If login was cancelled, userinfo is still null and the page is left
		// as it is.
		if (MainApplication.userinfo != null) {
			String url = webViewEx.getUrl();

			// The last "-0" in the page url is replaced with "-" plus the uid after login, for
			// example ".../a-0.html" becomes ".../a-123.html" for uid 123; one in a date before it stays.
			int uidPos = url.lastIndexOf("-0");

			System.out.println(uidPos);
			if (uidPos != -1) {
				String newUrl = url.substring(0, uidPos) + "-" + MainApplication.userinfo.getUid() + url.substring(uidPos + 2);
				webViewEx.loadUrl(newUrl);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the WebView after the activity is destroyed, so it is not used again.
		webViewEx.destroy();
	}

	 // 供网页调用的JS接口
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context context) {
			mContext = context;
		}

		/**
		 * Shows the server's detail text. Confirming restarts the app through CrashHandler when
		 * the status is "ok" and otherwise only closes the dialog.
		 */
		protected void dialog(final RefreshResBean t) {
			AlertDialog.Builder builder = new AlertDialog.Builder(NewsActivity.this);
			builder.setMessage(t.getDetail());
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (TextUtils.equals("ok", t.getStatus())) {
						CrashHandler.getInstance().restartApp();
					} else {
						dialog.dismiss();
					}
				}
			});
			builder.create().show();
		}

		/** 网页调用：请求刷新并弹窗提示结果 */
		@JavascriptInterface
		public void refresh() {
			// A page script can call this method, and it only starts the request. The dialog comes
			// later from the callback.
			BaseRequestCallBack<RefreshResBean> callBack = new BaseRequestCallBack<>();
			callBack.init(new BaseRequestCallBack.MyRequestCallBack<RefreshResBean>() {

				@Override
				public void doSuccess(RefreshResBean t) {
					// A reply that could not be parsed shows nothing.
					if (t != null) {
							dialog(t);
					}
				}

				@Override
				public void doFail() {
					System.out.println("");
				}

				@Override
				public void toLogin(Activity cxt) {
					
				}
			}, NewsActivity.this, RefreshResBean.class);
			HttpHepler.getInstance().refresh(callBack);
		}
	}
}
