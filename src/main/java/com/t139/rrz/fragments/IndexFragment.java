/*
 * Builds a horizontal strip of category tabs and a ViewPager of NewsFragment pages from a category
 * list loaded from the server. initView starts the load in doGetUserNewsCate, which resets cates
 * to two fixed leading entries, requests the user's categories by uid, appends them on success and
 * then calls setView to rebuild the tabs and then the pages. On failure it shows an error stub
 * whose button repeats the whole load. Entry i of cates, child i of rg_nav_content and
 * fragments.get(i) describe the same category. Tab clicks and the classify popup move the pager,
 * and page changes call selectTab to scroll and restyle the strip.
 */
package com.t139.rrz.fragments;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.ui.LoadingView;
import com.lidroid.xutils.util.OSUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.AddArticleActivity;
import com.t139.rrz.MainApplication;
import com.t139.rrz.beans.ClassifiedBean;
import com.t139.rrz.beans.ClassifiedBeanList;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.ClassifyView;
import com.lidroid.xutils.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment{
	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	@ViewInject(R.id.loadingview)
	private LoadingView loadingView;
	@ViewInject(R.id.mHsv)
	private HorizontalScrollView horizontalScrollView;
	@ViewInject(R.id.rg_nav_content)
	private LinearLayout rg_nav_content;
	@ViewInject(R.id.mViewPager)
	private ViewPager viewPager;
	private TabFragmentPagerAdapter mAdapter;
	/**
	 * Read by TabFragmentPagerAdapter on every getItem/getCount, so it must be refilled before the
	 * adapter is set or notified.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private List<ClassifiedBean> cates = new ArrayList<ClassifiedBean>();
	/**
	 * Starts at 0, so the first tab is highlighted on the first build; selectTab updates it so a
	 * rebuild in initTabs keeps the current tab highlighted.
	 */
	private int columnSelectIndex;
	private ViewStub viewStub;
	private ClassifyView classifyView;
	@SuppressWarnings("deprecation")
	private void setTitleBackGround(){
		if(titleBar!=null){
			// Index mapping: loginType 0 and 1 both pick entry 0, and any other value n picks n-1,
			// e.g. loginType 3 picks entry 2.
			titleBar.setTitle(MainApplication.types[MainApplication.loginType==0 ? 0 :MainApplication.loginType-1 ]);
			titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType==0?0 : MainApplication.loginType-1]);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		setTitleBackGround();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_index;
	}

	@Override
	public void initView() {
		super.initView();
		loadingView.loadView();
		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), AddArticleActivity.class));
			}
		});
		doGetUserNewsCate();
	}
	@OnClick(R.id.classic)
	public void showClassic(View view){
		// The popup is built on the first tap from cates and reused afterwards; its callback only
		// moves the pager, and the resulting onPageSelected restyles the tab strip.
		if(classifyView!=null){
			classifyView.showPopView(titleBar);
		}else{
			classifyView = new ClassifyView(getActivity(), cates);
			classifyView.setOnSelectedListenner(new ClassifyView.OnSelectedListenner() {
				
				@Override
				public void callBack(int position) {
					viewPager.setCurrentItem(position);
				}
			});
			classifyView.showPopView(titleBar);
		}
	}
	private void initTabs() {
		// Clearing first keeps a reload from appending a second set of tabs after the old ones.
		rg_nav_content.removeAllViews();
		for (int i = 0; i < cates.size(); i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			TextView columnTextView = new TextView(getContext());
			columnTextView
					.setTextAppearance(getActivity(),
							R.style.top_category_scroll_normal_item_text);
			columnTextView.setGravity(Gravity.CENTER);
			columnTextView.setPadding(10, 5, 10, 5);
			// The view id equals the tab's index in cates and in the pager.
			columnTextView.setId(i);
			columnTextView.setText(cates.get(i).getCata());
			columnTextView.setTextColor(getResources().getColorStateList(
					R.color.top_category_scroll_text_color_day));
			// The bean's selected flag is rewritten for every tab, so exactly the
			// columnSelectIndex entry ends up flagged.
			if (columnSelectIndex == i) {
				columnTextView
						.setTextAppearance(getActivity(),
								R.style.top_category_scroll_selected_item_text);
				columnTextView.setSelected(true);
				cates.get(i).setSelected(true);
			} else {
				cates.get(i).setSelected(false);
			}
			columnTextView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Finds the clicked tab by identity among the children and uses its child
					// index as the pager position.
					for (int i = 0; i < rg_nav_content.getChildCount(); i++) {
						View localView = rg_nav_content.getChildAt(i);
						if (localView != v){
							localView.setSelected(false);
						}else{
							localView.setSelected(true);
							viewPager.setCurrentItem(i);
						}
					}
				}
			});
			rg_nav_content.addView(columnTextView, i, params);
		}
	}
	/**
	 * Marks the tab at tabPosition as the one to restore when tabs are rebuilt, and centres it in
	 * the strip.
	 */
	private void selectTab(int tabPosition) {
		columnSelectIndex = tabPosition;
		for (int i = 0; i < rg_nav_content.getChildCount(); i++) {
			// Scrolls so the selected tab is centred: with a 1080 px screen, a tab at left 900 and
			// width 120 gives 900 - (540 - 60) = 420.
			View checkView = rg_nav_content.getChildAt(tabPosition);
			int width = checkView.getMeasuredWidth();
			int left = checkView.getLeft(); 
			int newscrollX = left - (OSUtils.getScreenWidth()/2 - width / 2);
			horizontalScrollView.smoothScrollTo(newscrollX, 0);
		}
		// 判断是否选中
		for (int j = 0; j <rg_nav_content.getChildCount(); j++) {
			// The cast holds because initTabs adds only TextViews to this container.
			TextView checkView = (TextView) rg_nav_content.getChildAt(j);
			boolean isChecked;
			if (j == tabPosition) {
				isChecked = true;
				checkView
						.setTextAppearance(getActivity(),
								R.style.top_category_scroll_selected_item_text);
			} else {
				isChecked = false;
				checkView
						.setTextAppearance(getActivity(),
								R.style.top_category_scroll_normal_item_text);
			}
			cates.get(j).setSelected(isChecked);
			checkView.setSelected(isChecked);
			
		}
	}
	private void setListener() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageSelected(int position) {
				// Skips positions that have no tab yet, for example while tabs and pages are being
				// rebuilt.
				if (rg_nav_content != null
						&& rg_nav_content.getChildCount() > position)
					selectTab(position);
			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * ViewPage适配器
	 */
	class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

		public TabFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged drop every existing page, so pages for a
			// refilled fragments list are recreated rather than reused.
			return POSITION_NONE;
		}


	}
	private void setDefaultTab(){
			// These two entries always come before any server categories; initFragment gives them
			// news types 1 and 2 by matching these exact labels.
			cates.add(new ClassifiedBean("热门", ""));
			cates.add(new ClassifiedBean("最新", ""));
	}

	private void doGetUserNewsCate() {
		// Hides the error view from an earlier failed attempt before retrying.
		if(viewStub!=null){
			viewStub.setVisibility(View.GONE);
		}
		// Clearing and re-adding the defaults keeps repeated loads from duplicating entries.
		cates.clear();
		setDefaultTab();
		loadingView.startLoadingView();
		BaseRequestCallBack<ClassifiedBeanList> callBack = new BaseRequestCallBack<ClassifiedBeanList>();
		callBack.init(new CommonMyRequestCallBack<ClassifiedBeanList>() {

			@Override
			public void doSuccess(ClassifiedBeanList t) {
				// Server categories are appended after the two defaults, so their tab and page
				// indices start at 2.
				for (ClassifiedBean bean : t.getCates()) {
					cates.add(bean);
				}
				setView();
			}

			@Override
			public void doFail() {
				if (viewStub == null) {
					// The first failure inflates the stub, and later failures only make it visible
					// again; the retry listener is attached on each failure.
					viewStub = (ViewStub) findViewById(R.id.base_net_error);
					viewStub.inflate();
				} else {
					viewStub.setVisibility(View.VISIBLE);
				}
				findViewById(R.id.view_neterror_tv_btn).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								doGetUserNewsCate();
							}
						});
				loadingView.stopLoadingView();
			}
		}, getActivity(), ClassifiedBeanList.class);
		// With no logged-in user the request is still sent, using an empty uid.
		String uid = "";
		if(MainApplication.userinfo!=null){
			uid = MainApplication.userinfo.getUid();
		}
		HttpHepler.getInstance().getUserNewsCate(uid, callBack);
	}
	private void setView(){
		// Tabs are built before pages so the strip exists when the pager reports its first page.
		initTabs();
		initFragment();
		loadingView.stopLoadingView();
	}

	private void initFragment() {
		fragments.clear();
		int count = cates.size();
		for (int i = 0; i < count; i++) {
			NewsFragment fragment = new NewsFragment();
			// The first default label gives type 1, the second gives type 2, a fixed third label
			// gives 3, and any other category keeps 0.
			int newsType = 0;
			if ("热门".equals(cates.get(i).getCata())) {
				newsType = 1;
			} else if ("最新".equals(cates.get(i).getCata())) {
				newsType = 2;
			} else if ("推荐".equals(cates.get(i).getCata())) {
				newsType = 3;
			}
			fragment.setParams(cates.get(i), newsType);
			fragments.add(fragment);
		}
		// The first successful load creates the adapter on the activity's fragment manager; later
		// loads reuse it and only notify it of the new list.
		if(mAdapter ==null){
			mAdapter = new TabFragmentPagerAdapter(
					getActivity().getSupportFragmentManager());
			viewPager.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
		setListener();
	}
	@Override
	public boolean handleMessage(Context context, int what, Object obj) {
		switch (what) {
		// Either message code triggers a full reload of categories, tabs and pages.
		case 4097:
		case 4099:
			doGetUserNewsCate();
			break;
		default:
			break;
		}
		return super.handleMessage(context, what, obj);
	}
}
