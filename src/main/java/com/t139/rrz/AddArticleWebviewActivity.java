/*
 * Shows a web page passed in the launching intent and lets the user submit the page now on screen
 * as an article. init reads the "url" and "title" extras, wires a JavaScript bridge and a load
 * listener, then loads the page. Once loading reaches 100, the listener shows the bottom add bar
 * only for pages whose URL contains one of two host prefixes. Tapping add sends the uid and the
 * WebView's current URL to the server and broadcasts code 1234 when the status is "ok".
 */
package com.t139.rrz;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.ui.WebViewEx;
import com.umeng.analytics.MobclickAgent;

public class AddArticleWebviewActivity extends BaseActivity {

	@ViewInject(R.id.webview)
	private WebViewEx webViewEx;

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;

	private String url;
	private String title;

	@ViewInject(R.id.progress)
	private ProgressBar progressBar;

	@ViewInject(R.id.bottom_lly)
	private LinearLayout bottomLly;

	@Override
	public int getLayoutId() {
		return R.layout.activity_addarticle_webview;
	}

	/**
	 * Picks the title bar colour from loginType: 0 is treated as 1, then one is subtracted, so
	 * loginType 0 or 1 gives typeColors[0] and loginType 3 gives typeColors[2].
	 */
	private void setTitleBackGround() {
		if (titleBar != null)
			titleBar.setBackgroundResource(MainApplication.typeColors[(MainApplication.loginType == 0 ? 1
					: MainApplication.loginType) - 1]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a loginType changed on another screen shows up when the user
		// returns here.
		setTitleBackGround();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.act_webview_tv_add)
	public void addArticle(View view) {
		BaseRequestCallBack<BaseResponse> callBack = new BaseRequestCallBack<BaseResponse>();
		callBack.init(new CommonMyRequestCallBack<BaseResponse>() {

			@Override
			public void doFail() {
				
			}

			@Override
			public void doSuccess(BaseResponse t) {
				if (t != null) {
					if (TextUtils.equals("ok", t.getStatus())) {
						AppModule.instace().broadcast(
								AddArticleWebviewActivity.this,
								1234, null);
					}
					// The server message is toasted whatever the status, so refusals reach the
					// user through the same toast.
					ToastUtil.showShort(AddArticleWebviewActivity.this,
							t.getMsg());
				}
			}
		}, this, BaseResponse.class);
		// When no user is logged in, an empty uid is sent rather than the request being skipped.
		String uid = "";
		if (MainApplication.userinfo != null) {
			uid = MainApplication.userinfo.getUid();
		}
		// Uses the WebView's current URL, not the url field, so after in-page navigation the page
		// on screen is what gets submitted.
		HttpHepler.getInstance().addArticle(uid, webViewEx.getUrl(), callBack);

	}

	@Override
	public void init() {
		super.init();
		// Hidden until a page finishes loading, so the add action can't be used mid-load.
		bottomLly.setVisibility(View.GONE);
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");

		titleBar.setTitle(title);

		webViewEx.addJavascriptInterface(new WebAppInterface(),
				"commInterface");
		webViewEx.setOnPageLoadListener(new WebViewEx.OnPageLoadListener() {

			@Override
			public void pageLoadProgress(int newProgress) {
				// Each progress event shows the bar again, so a new navigation after a finished
				// load displays progress once more.
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);

					// This is a substring match on the whole current URL; any other page hides the
					// bar again after it loads.
					if (webViewEx.getUrl().contains("http://mp.weixin.qq.com")
							|| webViewEx.getUrl().contains(
									"https://m.toutiao.com")) {
						bottomLly.setVisibility(View.VISIBLE);
					} else {
						bottomLly.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void pageLoadError(String errorUrl) {

			}
		});
		webViewEx.loadUrl(url);
	}

	public class WebAppInterface {
		@JavascriptInterface
		public void callPhone(String phone) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The phone string is appended to a tel: URI, so ACTION_VIEW opens the dialer with
			// that number filled in.
			Uri data = Uri.parse("tel:" + phone);
			intent.setData(data);
			startActivity(intent);
		}

		@JavascriptInterface
		public void toShareActivity(String url) {
			// Wraps the given link in a new NewsBean and passes it as the "newsbean" extra to
			// NewsActivity.
			Intent intent = new Intent(AddArticleWebviewActivity.this,
					NewsActivity.class);
			NewsBean newsBean = new NewsBean();
			newsBean.setLinkUrl(url);
			intent.putExtra("newsbean", newsBean);
			startActivity(intent);
		}

		@JavascriptInterface
		public void close() {
			AddArticleWebviewActivity.this.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through web history first; only when there is no history left does normal
		// back handling close the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && webViewEx.canGoBack()) {
			webViewEx.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
