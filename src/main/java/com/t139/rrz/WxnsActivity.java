/*
 * Gives the main_lly layout and this activity to a WxnsHandler in init and runs its doAction,
 * which supplies all of the screen's behaviour.
 */
package com.t139.rrz;

import android.widget.LinearLayout;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.utils.WxnsHandler;

public class WxnsActivity extends BaseActivity {

	@ViewInject(R.id.main_lly)
	private LinearLayout mainlly;
	
	@Override
	public int getLayoutId() {
		return R.layout.nxws_layout;
	}

	@Override
	public void init() {
		super.init();
		WxnsHandler wxnsHandler = new WxnsHandler(mainlly, this);
		wxnsHandler.doAction();
	}
}
