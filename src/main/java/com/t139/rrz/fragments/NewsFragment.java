/*
 * Shows one news category as a paged list with pull-to-refresh and loading of further pages on
 * scroll. setParams has to supply the category and news type before the first request, which
 * bindAction schedules 200 ms later through refresh; without a category no request is sent. Each
 * response appends its items to newsList, which backs the inner adapter, and a page shorter than
 * 15 items removes the footer and sets isLast so scrolling stops loading. A failed request rolls
 * pageIndex back and shows a network-error view whose button calls refresh again.
 */
package com.t139.rrz.fragments;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseFragment;
import com.lidroid.xutils.ui.LoadingView;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.fafala.rrz.interfaces.AutoLoadListener;
import com.t139.kz.R;
import com.t139.rrz.MainApplication;
import com.t139.rrz.NewsActivity;
import com.t139.rrz.beans.ClassifiedBean;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.beans.NewsBeanList;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements AutoLoadListener.AutoLoadCallBack {

    @ViewInject(R.id.listview)
    private ListView listView;

    @ViewInject(R.id.base_net_error)
    private ViewStub viewStub;

    @ViewInject(R.id.loadingview)
    private LoadingView loadingView;

    @ViewInject(R.id.head_bar)
    private TitleBar titleBar;

    /**
     * Page number sent with each request; only onLoadMore raises it, refresh resets it, and a
     * failure lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Set when a short page arrives; only refresh clears it.
     */
    private boolean isLast;
    private TextView footTextView;
    private ProgressBar footProgressBar;
    /**
     * Inflated once in initView, removed from the list on the last page and added back by refresh.
     */
    private View footView;

    /**
     * Runs the delayed first refresh on the thread that created the fragment.
     */
    private Handler mHandler = new Handler();

    @ViewInject(R.id.swipe_layout)
    private SwipeRefreshLayout swipeRefreshLayout;

    private ClassifiedBean classifiedBean;
    /**
     * Shared by the adapter, the click handler and the request callbacks; items are only appended
     * here, and only refresh empties it.
     */
    private List<NewsBean> newsList = new ArrayList<NewsBean>();
    private XListViewAdapter listViewAdapter = null;
    private BitmapUtils bitmapUtils;
    private int newsType;


    public void setParams(ClassifiedBean classifiedBean, int newsType) {
        this.classifiedBean = classifiedBean;
        this.newsType = newsType;
    }

    /**
     * Advances the page before requesting (a failed request takes it back); pages are counted from 1.
     */
    protected void onLoadMore() {
        pageIndex++;
        requestNewsData();
    }

    /**
     * Resets to page 1, paging and its footer included, and empties the list before the request so
     * the new results replace the old ones instead of being added after them.
     */
    protected void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadingView.startLoadingView();
        pageIndex = 1;
        isLast = false;
        // Adds the footer only if a previous last page removed it, so repeated refreshes never
        // stack two footers.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footView);
        }
        newsList.clear();
        if (listViewAdapter != null) {
            listViewAdapter.notifyDataSetChanged();
        }
        requestNewsData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void bindAction() {
        super.bindAction();
        // The first load is delayed by 200 ms instead of starting directly inside bindAction.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh();
            }
        }, 200);
    }

    @Override
    public void initView() {
        super.initView();
        bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
        footView = View.inflate(getActivity(), R.layout.listview_footer, null);
        // The footer is added before any adapter is set, because the adapter is only created on
        // the first successful response.
        listView.addFooterView(footView);
        footTextView = (TextView) footView.findViewById(R.id.listview_footer_hint_textview);
        footProgressBar = (ProgressBar) footView.findViewById(R.id.listview_footer_progressbar);
        // Passes this fragment as the AutoLoadCallBack, whose loadMore requests the next page.
        AutoLoadListener autoLoadListener = new AutoLoadListener(this);
        listView.setOnScrollListener(autoLoadListener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the footer row sits at position newsList.size()
                if (newsList != null && position != newsList.size()) {
                    Intent intent = new Intent(getActivity(), NewsActivity.class);
                    intent.putExtra("newsbean", newsList.get(position));
                    startActivity(intent);
                }
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Starts the loading indicator's initial view; a successful non-null response or a failure
        // stops it again.
        loadingView.loadView();
    }

    @Override
    public void loadMore() {
        // Once the last page was seen, scroll-triggered loads do nothing until a refresh.
        if (!isLast) {
            // Swaps the footer hint for a spinner until the request answers.
            footProgressBar.setVisibility(View.VISIBLE);
            footTextView.setVisibility(View.GONE);
            onLoadMore();
        }
    }

    private void setTitleBackGround() {
        if (titleBar != null) {
            // loginType 0 (not logged in) uses the first color
            titleBar.setBackgroundResource(MainApplication.typeColors[(MainApplication.loginType == 0 ? 1 : MainApplication.loginType) - 1]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleBackGround();
    }

    private void requestNewsData() {
        // Hides any earlier network-error view before each new request.
        if (viewStub != null) {
            viewStub.setVisibility(View.GONE);
        }
        BaseRequestCallBack<NewsBeanList> callBack = new BaseRequestCallBack<NewsBeanList>();
        callBack.init(new CommonMyRequestCallBack<NewsBeanList>() {

            @Override
            public void doSuccess(final NewsBeanList t) {
                // Ends the pull-to-refresh spinner and restores the footer hint whether or not the
                // response carries a list.
                swipeRefreshLayout.setRefreshing(false);
                footProgressBar.setVisibility(View.GONE);
                footTextView.setVisibility(View.VISIBLE);
                // With a null list nothing is added and the loading view keeps running.
                if (t.getNewsList() != null) {
                    for (NewsBean n : t.getNewsList()) {
                        newsList.add(n);
                        Log.i("newsFragment", n.getLinkUrl());
                    }
                    // A page with fewer than 15 items is treated as the last: 20 items keep
                    // paging, 12 items remove the footer and set isLast.
                    if (t.getNewsList().size() < 15) {
                        listView.removeFooterView(footView);
                        isLast = true;
                    }
                    // The adapter is created on the first successful response; later responses
                    // only notify it.
                    if (listViewAdapter == null) {
                        listViewAdapter = new XListViewAdapter();
                        listView.setAdapter(listViewAdapter);
                    } else
                        listViewAdapter.notifyDataSetChanged();
                    loadingView.stopLoadingView();
                }
            }

            @Override
            public void doFail() {
                // Undoes the increment from onLoadMore: if page 3 fails, pageIndex goes back to 2,
                // so the next scroll asks for page 3 again, while page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                footProgressBar.setVisibility(View.GONE);
                footTextView.setVisibility(View.VISIBLE);
                // Looks the stub up when the field is null and inflates it; otherwise
                // setVisibility on a ViewStub inflates it on first use, and on later calls shows
                // the view it already inflated.
                if (viewStub == null) {
                    viewStub = (ViewStub) findViewById(R.id.base_net_error);
                    viewStub.inflate();
                } else {
                    viewStub.setVisibility(View.VISIBLE);
                }

                // The retry button is looked up and bound again after every failure and restarts
                // from page 1 through refresh.
                findViewById(R.id.view_neterror_tv_btn).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        refresh();
                    }
                });
                loadingView.stopLoadingView();
            }
        }, getActivity(), NewsBeanList.class);
        // Without a logged-in user an empty uid is sent with the request.
        String uid = "";
        if (MainApplication.userinfo != null) {
            uid = MainApplication.userinfo.getUid();
        }
        if (classifiedBean != null)
            HttpHepler.getInstance().getNewsListByCate(classifiedBean.getCid(), newsType, pageIndex, uid, callBack);
    }

    /**
     * Reads newsList from the enclosing fragment directly, so changes to it become visible after
     * notifyDataSetChanged.
     */
    class XListViewAdapter extends BaseAdapter {
        int select = 0;

        public void setSelect(int select) {
            this.select = select;
        }

        @Override
        public int getCount() {
            return newsList == null ? 0 : newsList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a missing one is inflated from the layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.news_fragment_adapter, null);
            }

            NewsBean news = newsList.get(position);

            final ImageView logo = ViewHolder.get(convertView, R.id.news_fragment_adapter_logo);
            final TextView title = ViewHolder.get(convertView, R.id.news_fragment_adapter_title);
            final TextView money = ViewHolder.get(convertView, R.id.news_fragment_adapter_money);
            final TextView timeTv = ViewHolder.get(convertView, R.id.news_fragment_adapter_share);

            money.setVisibility(View.VISIBLE);
            // Shows the item's fee after a fixed label.
            money.setText("分享每阅读￥" + news.getFee());
            timeTv.setVisibility(View.VISIBLE);
            // The view with the share id carries the news time.
            timeTv.setText(news.getNews_time());

            title.setText(news.getTitle());
            bitmapUtils.display(logo, news.getPic());
            return convertView;
        }

    }

}
