package com.t139.rrz;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.StreamTool;
import com.t139.rrz.utils.WXShareHandler;

import java.io.File;
import java.util.ArrayList;

public class FocusActivity extends BaseActivity {

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.frag_tab_invite_iv_qrcode)
	private ImageView qcodeImg;
	private BitmapUtils bitmapUtils;
	private WXShareHandler wxShareHandler;

	/**
	 * Turns message codes 4097 and 4098 into toasts saying the WeChat or QQ client is not
	 * installed; other codes are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4097:
				Toast.makeText(FocusActivity.this, "您没有安装微信客户端",
						Toast.LENGTH_SHORT).show();
				break;
			case 4098:
				Toast.makeText(FocusActivity.this, "您没有安装qq客户端",
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.focus_wx;
	}

	private void setTitleBackGround() {
		if (titleBar != null) {
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType==0?0:MainApplication.loginType-1]);
		}
	}

	@Override
	public void init() {
		super.init();
		setTitleBackGround();
		wxShareHandler = WXShareHandler.getInstance(this);
		bitmapUtils = BitmapHelp.getBitmapUtils(this);
		bitmapUtils.display(qcodeImg, MainApplication.txUserInfo.getImgurl());
	}

	@OnClick(R.id.frag_tab_invite_btn_invite_friend)
	public void toShare(View v) {
		// A timestamp file name gives each share its own cache file, so an earlier download is not
		// overwritten.
		final String path = BitmapHelp.getCache() + File.separator
				+ System.currentTimeMillis() + ".jpg";
		// The download runs off the main thread, so the failure toast is posted back with
		// runOnUiThread.
		new Thread() {
			@Override
			public void run() {
				try {
					StreamTool.getImage(MainApplication.txUserInfo.getImgurl(),
							path);
				} catch (Exception e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(FocusActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
						}
					});
					// Stops the share when the download failed, since there is no image file to
					// send.
					return;
				}

				// The share is sent only once the image is downloaded.
				ArrayList<Uri> uris = new ArrayList<Uri>();
				uris.add(Uri.fromFile(new File(path)));
				wxShareHandler.shareImgToSession("", uris);
			}
		}.start();
	}
}
