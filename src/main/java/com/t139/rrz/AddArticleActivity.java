/*
 * Lists the user's submitted articles page by page under two header entries. It also submits new
 * text taken from the clipboard. refresh and loadMore both go through requestNewsData. refresh
 * resets to page 1, clears the list and restores the footer. loadMore asks for the next page. Each
 * successful reply is appended to datas, and a page shorter than pagesize marks the end of paging.
 * A successful paste submission or message 1234 starts a fresh refresh.
 */
package com.t139.rrz;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.ui.LoadingView;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.fafala.rrz.interfaces.AutoLoadListener;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.NewsBean;
import com.t139.rrz.beans.WxlistResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.BitmapHelp;

import java.util.ArrayList;
import java.util.List;

public class AddArticleActivity extends BaseActivity implements AutoLoadListener.AutoLoadCallBack {
    private Handler mHandler;
    private ImageView leftImg;
    private ImageView rightImg;
    private TextView leftTv;
    private TextView rightTv;
    /**
     * One-based number of the page to request next. refresh resets it to 1, and onLoadMore
     * advances it.
     */
    private int pageIndex = 1;
    /**
     * Rows per page. It is also the threshold that detects the last page.
     */
    private int pagesize = 20;
    /**
     * Set once a page comes back shorter than pagesize. While set, loadMore does nothing.
     */
    private boolean isLast;
    @ViewInject(R.id.refresh_layout)
    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewInject(R.id.loadingview)
    private LoadingView loadingView;
    @ViewInject(R.id.paste_btn)
    private Button pasteBtn;
    /**
     * Backing list for both the adapter and the item click handler. No header view is added, so a
     * list position is also an index into this list.
     */
    private List<WxlistResponseBean.ResultBean> datas = new ArrayList<>();
    /**
     * Created on the first successful reply that has results, and reused after that.
     */
    private XListViewAdapter listViewAdapter = null;
    @ViewInject(R.id.article_list)
    private ListView listView;
    private View footView;
    private BitmapUtils bitmapUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    public void init() {
        super.init();
        bitmapUtils = BitmapHelp.getBitmapUtils(this);
        mHandler = new Handler();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // The footer is added before any adapter is set, as older Android releases require for
        // addFooterView.
        footView = View.inflate(this, R.layout.listview_footer, null);
        listView.addFooterView(footView);
        leftImg = (ImageView) findViewById(R.id.leftimg);
        rightImg = (ImageView) findViewById(R.id.right_img);
        leftTv = (TextView) findViewById(R.id.left_tv);
        rightTv = (TextView) findViewById(R.id.right_tv1);
        // AutoLoadListener is given this activity as its callback, and loadMore is that callback's
        // method.
        AutoLoadListener autoLoadListener = new AutoLoadListener(this);
        listView.setOnScrollListener(autoLoadListener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size are the footer row. For example, with 20
                // articles, position 20 is the footer and is ignored.
                if (position >= datas.size()) {
                    return;
                }
                WxlistResponseBean.ResultBean item = datas.get(position);

                // Status 2 and status 0 each show a toast and block opening. Any other value opens
                // the article in NewsActivity.
                if (item.getIssh() == 2) {
                    ToastUtil.showShort(AddArticleActivity.this, "此文章审核未通过");
                    return;
                }
                if (item.getIssh() == 0) {
                    ToastUtil.showShort(AddArticleActivity.this, "此文章正在生成中,请稍后打开");
                    return;
                }
                Intent i = new Intent(AddArticleActivity.this, NewsActivity.class);
                NewsBean newsBean = new NewsBean();
                newsBean.setLinkUrl(item.getTitle_url());
                newsBean.setPic(item.getNews_file());
                i.putExtra("newsbean", newsBean);
                startActivity(i);
            }
        });

        // The first refresh is posted to run 200 ms later, after init has returned.
        loadingView.loadView();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 200);

    }


    protected void refresh() {
        loadingView.startLoadingView();
        swipeRefreshLayout.setRefreshing(true);
        pageIndex = 1;
        // Paging starts again: a short page seen before may have grown.
        isLast = false;
        // A short page seen earlier may have removed the footer, so it is put back for the new
        // paging run.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footView);
        }
        // Rows are cleared and the adapter notified before the request, so old rows vanish while
        // page 1 loads.
        datas.clear();
        if (listViewAdapter != null) {
            listViewAdapter.notifyDataSetChanged();
        }

        requestNewsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleMessage(Context context, int what, Object obj) {
        switch (what) {
            case 1234:
                refresh();
                break;
        }
        return super.handleMessage(context, what, obj);
    }

    @Override
    public void loadMore() {
        // Paging stops once a short page has set isLast; refresh resets it.
        if (!isLast) {
            onLoadMore();
        }
    }

    //加载更多数据
    protected void onLoadMore() {
        // The page number is advanced before the request, and rolled back if the request fails.
        pageIndex++;
        requestNewsData();

    }

    private void requestNewsData() {
        // A new callback is built for each request. init receives the activity and the class used
        // to parse the reply.
        BaseRequestCallBack<WxlistResponseBean> baseRequestCallBack = new BaseRequestCallBack<>();
        baseRequestCallBack.init(new CommonMyRequestCallBack<WxlistResponseBean>() {
            @Override
            public void doSuccess(final WxlistResponseBean t) {
                swipeRefreshLayout.setRefreshing(false);
                loadingView.stopLoadingView();
                // When the result list is null, only the loading indicators are stopped. The
                // headers and the list are left unchanged.
                if (t.getResult() != null) {
                    // The two header entries read web_info indices 0 and 1, so a reply with
                    // results must carry at least two of them.
                    bitmapUtils.display(leftImg, t.getWeb_info().get(0).getImg_url());
                    bitmapUtils.display(rightImg, t.getWeb_info().get(1).getImg_url());
                    leftTv.setText(t.getWeb_info().get(0).getTitle());
                    rightTv.setText(t.getWeb_info().get(1).getTitle());
                    // Both header click listeners are replaced on every successful page, and each
                    // one captures the latest reply t.
                    leftImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent in = new Intent(AddArticleActivity.this, AddArticleWebviewActivity.class);
                                    String url = t.getWeb_info().get(0).getLink_url();
                                    in.putExtra("url", url);
                                    in.putExtra("title", t.getWeb_info().get(0).getTitle());
                                    startActivity(in);
                                }
                            });


                        }
                    });
                    rightImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent in = new Intent(AddArticleActivity.this, AddArticleWebviewActivity.class);
                                    String url = t.getWeb_info().get(1).getLink_url();
                                    in.putExtra("url", url);
                                    in.putExtra("title", t.getWeb_info().get(1).getTitle());
                                    startActivity(in);
                                }
                            });
                        }
                    });
                    // Rows are appended, not replaced, so page 2 follows the 20 rows of page 1.
                    for(WxlistResponseBean.ResultBean newsBean : t.getResult()){
                        datas.add(newsBean);
                    }

                    // For example, page 1 returns 20 rows and page 2 returns 7. Since 7 < 20, the
                    // footer is removed and isLast is set. If the last page holds exactly 20 rows,
                    // the next request returns 0 rows and ends paging the same way.
                    if (t.getResult().size() < pagesize) {
                        if (listView.getFooterViewsCount() > 0) {
                            listView.removeFooterView(footView);
                        }
                        isLast = true;
                    }
                    // The first success attaches a new adapter. Later successes only notify the
                    // existing one.
                    if (listViewAdapter == null) {
                        listViewAdapter = new XListViewAdapter();
                        listView.setAdapter(listViewAdapter);
                    } else {
                        listViewAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void doFail() {
                swipeRefreshLayout.setRefreshing(false);
                loadingView.stopLoadingView();
                // Rolls back the increment made in onLoadMore, so the same page is asked for
                // again. A failed refresh stays on page 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        }, this, WxlistResponseBean.class);

        // A user who is not logged in is sent as an empty uid.
        String uid = "";
        if (MainApplication.userinfo != null) {
            uid = MainApplication.userinfo.getUid();
        }

        HttpHepler.getInstance().getWzList(uid, pageIndex, pagesize, baseRequestCallBack);
    }


    /**
     * Submits the clipboard text for the current uid. A reply with status "ok" reloads the list
     * from page 1, so the new entry shows up.
     */
    @OnClick(R.id.paste_btn)
    public void addArticle(View v) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // 剪贴板为空或不含文本时不提交
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // Only the first clipboard item is used.
        ClipData.Item item = clip.getItemAt(0);
        CharSequence clipText = item.getText();
        if (clipText == null) {
            return;
        }
        String text = clipText.toString();

        BaseRequestCallBack<BaseResponse> baseRequestCallBack = new BaseRequestCallBack<>();
        baseRequestCallBack.init(new CommonMyRequestCallBack<BaseResponse>() {
            @Override
            public void doSuccess(BaseResponse t) {
                // A null reply and a failed request both do nothing. Any other status shows the
                // server's message.
                if (t != null) {
                    if (TextUtils.equals(t.getStatus(), "ok")) {
                        refresh();
                    } else {
                        ToastUtil.showShort(AddArticleActivity.this, t.getMsg());
                    }
                }

            }

            @Override
            public void doFail() {

            }
        }, this, BaseResponse.class);

        String uid = "";
        if (MainApplication.userinfo != null) {
            uid = MainApplication.userinfo.getUid();
        }

        HttpHepler.getInstance().addArticle(uid, text, baseRequestCallBack);
    }

    /**
     * Reads datas directly from the activity, so adding rows there plus a notify is enough to
     * update the view.
     */
    class XListViewAdapter extends BaseAdapter {
        int select = 0;

        public void setSelect(int select) {
            this.select = select;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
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
            if (convertView == null) {
                convertView = LayoutInflater.from(AddArticleActivity.this).inflate(R.layout.add_article_item, null);
            }
            WxlistResponseBean.ResultBean newsBean = datas.get(position);
            ImageView logo = ViewHolder.get(convertView, R.id.img);
            TextView title = ViewHolder.get(convertView, R.id.title_tv);
            TextView dateTv = ViewHolder.get(convertView, R.id.date_tv);
            TextView tipTv = ViewHolder.get(convertView, R.id.tip_tv);
            // Rows are recycled through convertView, so each branch sets the tip's visibility.
            // Otherwise a recycled row would keep the tip of its previous article.
            if (newsBean.getIssh() == 2) {
                tipTv.setText("审核未通过");
                tipTv.setVisibility(View.VISIBLE);
            } else if (newsBean.getIssh() == 0) {
                tipTv.setText("未审核");
                tipTv.setVisibility(View.VISIBLE);
            } else {
                tipTv.setVisibility(View.GONE);
            }

            title.setText(newsBean.getNews_title());
            dateTv.setText(newsBean.getAddtime());
            bitmapUtils.display(logo, newsBean.getNews_file());

            return convertView;
        }
    }

}
