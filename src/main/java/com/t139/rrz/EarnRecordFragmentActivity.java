/*
 * Hosts two earnings-record fragments in a ViewPager, with two radio buttons and a sliding
 * underline that stay in step with the page. initView sizes the underline and tab image to half
 * the screen width and then calls setView. setView fills the fragment list, attaches the adapter
 * and wires two listeners: page changes check the matching radio button, and radio checks move the
 * pager. On every resume the title bar colour is picked from the login type, and Umeng analytics
 * is told of resume and pause.
 */
package com.t139.rrz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ex.BaseFragmentActivity;
import com.lidroid.xutils.util.OSUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.lidroid.xutils.ui.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EarnRecordFragmentActivity extends BaseFragmentActivity {

	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	// 横线布局
	@ViewInject(R.id.id_tab_line)
	private LinearLayout mTabLine;
	@ViewInject(R.id.tab_img)
	private ImageView mTabImage;
	// 整体RadioGroup
	@ViewInject(R.id.id_radioGroup)
	private RadioGroup mRadioGroup;
	// 两个Tab
	@ViewInject(R.id.id_tab1)
	private RadioButton mRadio01;
	@ViewInject(R.id.id_tab2)
	private RadioButton mRadio02;

	/**
	 * Cached in initView and used by onPageScrolled to place the underline.
	 */
	private int screenWidth;

	@ViewInject(R.id.found_viewpager)
	private ViewPager mViewPager;

	private FoundAdapter mAdapter;
	// 定义fragment
	private List<Fragment> tabs = new ArrayList<Fragment>();
	private GsyEarnsRecordFragment gsyEarnsRecordFragment = new GsyEarnsRecordFragment();

	private EarnsRecordFragment earnsRecordFragment = new EarnsRecordFragment();

	@Override
	public void initView() {
		super.initView();
		screenWidth = OSUtils.getScreenWidth();
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
		// Half the screen because there are exactly two tabs; adding a tab would require changing
		// this divisor and the one in onPageScrolled.
		lp.width = screenWidth / 2;
		mTabLine.setLayoutParams(lp);

		LinearLayout.LayoutParams tablp = (LinearLayout.LayoutParams) mTabImage
				.getLayoutParams();
		tablp.width = screenWidth / 2;
		mTabImage.setLayoutParams(tablp);

		setView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int getLayoutId() {
		return R.layout.earn_record_activity;
	}

	private void setTitleBackGround() {
		if (titleBar != null) {
			// loginType 0 and 1 both select typeColors[0], and any higher value n selects n-1; for
			// example, loginType 3 uses typeColors[2].
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType==0?0:MainApplication.loginType-1]);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		setTitleBackGround();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void setView() {
		// Insertion order sets the pages: page 0 is earnsRecordFragment, page 1 is
		// gsyEarnsRecordFragment, matching id_tab1 and id_tab2.
		tabs.add(earnsRecordFragment);
		tabs.add(gsyEarnsRecordFragment);
		mAdapter = new FoundAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				switch (index) {
				case 0:
					// Checking a radio button fires onCheckedChanged, which requests the page
					// already shown, so the two listeners settle rather than loop.
					mRadio01.setChecked(true);
					break;
				case 1:
					mRadio02.setChecked(true);
					break;
				}
			}

			@Override
			public void onPageScrolled(int index, float offset,
					int offsetPixels) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabLine.getLayoutParams();
				// The underline moves continuously with the swipe; for example, with a 1080 px
				// screen, index 0 and offset 0.5 give a leftMargin of 270 px.
				lp.leftMargin = (int) ((index + offset) * screenWidth / 2);
				mTabLine.setLayoutParams(lp);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.id_tab1:
					mViewPager.setCurrentItem(0);
					break;
				case R.id.id_tab2:
					mViewPager.setCurrentItem(1);
					break;

				}
			}
		});
	}

	private class FoundAdapter extends FragmentPagerAdapter {
		public FoundAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int index) {
			// Returns the same fragment instances each time; FragmentPagerAdapter calls this only
			// when it must create a page.
			return tabs.get(index);
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

	}

}
