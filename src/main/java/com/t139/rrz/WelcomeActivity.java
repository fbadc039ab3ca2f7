/*
 * Pages through the GUIDES images with a ViewPager whose adapter builds each page from
 * adapter_guide_layout. Every page's button calls toMain, which records the current version code
 * and replaces this screen with MainActivity. init relies on guidePagers already being bound to
 * R.id.guidePagers through its ViewInject annotation.
 */
package com.t139.rrz;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.AppInfoUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.utils.PreferenceManager;

/**
 * Guide pages, shown by SplashActivity when the stored version code differs from the app's
 */
public class WelcomeActivity extends BaseActivity {

	/**
	 * Order here is page order. The adapter reads only GUIDES.length, so adding or removing a
	 * drawable changes both the page count and which page counts as last.
	 */
	private static final int[] GUIDES = new int[]{
			R.drawable.ic_guide_01,
			R.drawable.ic_guide_02,
			R.drawable.ic_guide_03,
			R.drawable.ic_guide_04,
			R.drawable.ic_guide_05
	};

	@ViewInject(R.id.guidePagers)
	private ViewPager guidePagers;

	@Override
	public int getLayoutId() {
		return R.layout.welcome_activity;
	}

	@Override
	public void init() {
		guidePagers.setAdapter(new GuideAdapter());
	}

	/**
	 * Stores the app's version code so the next start skips the guide, then opens the main screen.
	 */
	private void toMain() {
		// Saved before leaving so the next start finds a matching version code; without it the
		// guide would show again on every start.
		PreferenceManager.setVersionCode(AppInfoUtils.getVersionCode());
		Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
		startActivity(intent);
		// finish removes the guide from the back stack, so Back from MainActivity does not return
		// here.
		finish();
	}

	class GuideAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return GUIDES.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inflated with a null parent because the adapter adds the view to container itself
			// before returning it.
			View view = View.inflate(WelcomeActivity.this, R.layout.adapter_guide_layout, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.adapter_guide_imageview);
			imageView.setImageResource(GUIDES[position]);
			View startBtn = view.findViewById(R.id.adapter_guide_button);
			View skipBtn = view.findViewById(R.id.adapter_guide_skip);
			// The last page shows the start button, the others the skip button.
			boolean last = position == GUIDES.length - 1;
			startBtn.setVisibility(last ? View.VISIBLE : View.GONE);
			skipBtn.setVisibility(last ? View.GONE : View.VISIBLE);
			// One listener serves both buttons, so skipping and starting end the same way.
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toMain();
				}
			};
			startBtn.setOnClickListener(listener);
			skipBtn.setOnClickListener(listener);
			// The returned view is also the page's key object, which is why isViewFromObject
			// compares by identity and destroyItem casts the object back to View.
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
