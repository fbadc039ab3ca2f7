/*
 * Runs a daily gift-pick panel. After doAction, getData fetches the user's prize data. It fills in
 * yesterday's prize (image, title and claim button) and a grid of today's goods. The grid clicks,
 * the shuffle button and the confirm button all read and change the selected flags on the one
 * shared good list in wxnsResponseBean. Confirming sends the selected good's id, and claiming
 * sends yesterday's prize id and record id. A reply with status "ok" locks the matching controls,
 * and each request is skipped while MainApplication.userinfo is null.
 */
package com.t139.rrz.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.util.ViewHolder;
import com.t139.kz.R;
import com.t139.oprate.ACache;
import com.t139.rrz.MainApplication;
import com.t139.rrz.MyrewardActivity;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.WxnsResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;

import java.util.Collections;

/**
 * Drives the gift-pick panel inside parentView: shows yesterday's prize, lets the user claim it,
 * and lets the user pick one of up to three goods for today. wxnsResponseBean stays null until
 * getData succeeds, so every button handler does nothing before the first successful response.
 */
public class WxnsHandler {
    private Activity context;
    private GridView gridView;
    private WxnsResponseBean wxnsResponseBean;
    private MyAdapter myAdapter;
    private ImageView yesImg;
    private TextView codeTv;
    private Button receiveBtn;
    private Button refreshBtn;
    private Button sureBtn;
    private View parentView;
    private TextView selectedTv;

    /**
     * Looks up every child view inside the given panel and wires the three buttons. No data is
     * loaded here, so doAction must be called before the panel shows anything.
     */
    public WxnsHandler(View view, Activity context) {
        parentView = view;
        this.context = context;
        gridView = (GridView) parentView.findViewById(R.id.grid_view);
        yesImg = (ImageView) parentView.findViewById(R.id.yes_img);
        codeTv = (TextView) parentView.findViewById(R.id.code_tv);
        selectedTv = (TextView) parentView.findViewById(R.id.selected_tv);
        receiveBtn = (Button) parentView.findViewById(R.id.receive_btn);
        sureBtn = (Button) parentView.findViewById(R.id.sure_btn);

        receiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveCode(view);
            }
        });
        refreshBtn = (Button) parentView.findViewById(R.id.refresh_btn);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(view);
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xzSure(view);
            }
        });
    }

    /**
     * The adapter is created before the request starts because getData's success callback attaches
     * myAdapter to the grid and expects it to exist.
     */
    public void doAction() {
        myAdapter = new MyAdapter();
        getData();
    }

    /**
     * 领取昨天中奖商品礼品卡
     *
     * @param view
     */
    public void receiveCode(View view) {
        // The server message is shown for any non-null reply, but only status "ok" disables the
        // claim button and opens MyrewardActivity. doFail is empty, so a failed request leaves the
        // button usable for another try.
        BaseRequestCallBack<BaseResponse> baseRequestCallBack = new BaseRequestCallBack<>();
        baseRequestCallBack.init(new CommonMyRequestCallBack<BaseResponse>() {
            @Override
            public void doSuccess(BaseResponse result) {
                if (result != null) {
                    ToastUtil.showShort(context, result.getMsg());
                    if (TextUtils.equals("ok", result.getStatus())) {
                        receiveBtn.setEnabled(false);
                        Intent intent = new Intent(context, MyrewardActivity.class);
                        context.startActivity(intent);
                    }
                }

            }

            @Override
            public void doFail() {

            }
        }, context, BaseResponse.class);
        // Both the id and the gift record id come from the first entry of yestoday_good, the same
        // entry getData used to fill yesImg and codeTv.
        if (MainApplication.userinfo != null && wxnsResponseBean != null) {
            String uid = MainApplication.userinfo.getUid();
            HttpHepler.getInstance().xzGoodPay(uid, wxnsResponseBean.getYestoday_good().get(0).getId() + "", wxnsResponseBean.getYestoday_good().get(0).getGift_record_id(), baseRequestCallBack);
        }
    }

    /**
     * 换一批
     *
     * @param view
     */
    public void refresh(View view) {
        if (wxnsResponseBean == null) {
            return;
        }
        //打乱之前的数据
        Collections.shuffle(wxnsResponseBean.getGood_info_arr());
        //更新UI时需要将所有的都状态改为非选中
        for (WxnsResponseBean.GoodInfoArrBean goodInfoArrBean : wxnsResponseBean.getGood_info_arr()) {
            goodInfoArrBean.setSelected(false);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 提交选中的商品ID
     *
     * @param view
     */
    public void xzSure(View view) {
        if (wxnsResponseBean == null) {
            return;
        }
        // An id of 0 means no selected good was found. The click listener keeps at most one good
        // selected, so the loop stops at that one.
        int id = 0;
        for (WxnsResponseBean.GoodInfoArrBean goodInfoArrBean : wxnsResponseBean.getGood_info_arr()) {
            if (goodInfoArrBean.isSelected()) {
                id = goodInfoArrBean.getId();
                break;
            }
        }
        if (id == 0) {
            ToastUtil.showShort(context, "请选择礼物");
        } else {
            BaseRequestCallBack<BaseResponse> baseRequestCallBack = new BaseRequestCallBack<>();
            baseRequestCallBack.init(new CommonMyRequestCallBack<BaseResponse>() {
                @Override
                public void doSuccess(BaseResponse result) {
                    if (result != null && TextUtils.equals("ok", result.getStatus())) {
                        ToastUtil.showShort(context, result.getMsg());
                        gridView.setEnabled(false);
                        // Here view is the confirm button that was clicked. Together with the grid
                        // and shuffle button, it is locked so the choice cannot be changed after
                        // the server accepts it.
                        view.setEnabled(false);
                        refreshBtn.setEnabled(false);
                        ACache aCache = ACache.get(context);
                        // Stores "1" under the user's uid with a lifetime of 3600 * 24 = 86400,
                        // which is one day counted in seconds.
                        aCache.put(MainApplication.userinfo.getUid(), "1", 3600 * 24);
                    }
                }

                @Override
                public void doFail() {

                }
            }, context, BaseResponse.class);
            if (MainApplication.userinfo != null) {
                String uid = MainApplication.userinfo.getUid();
                HttpHepler.getInstance().xzGood(uid, id, baseRequestCallBack);
            }
        }
    }

    /**
     * 网络请求获取数据更新UI
     */
    private void getData() {
        BaseRequestCallBack<WxnsResponseBean> baseRequestCallBack = new BaseRequestCallBack<>();
        baseRequestCallBack.init(new CommonMyRequestCallBack<WxnsResponseBean>() {
            @Override
            public void doSuccess(WxnsResponseBean result) {
                if (result == null) {
                    return;
                }
                wxnsResponseBean = result;
                // Yesterday's prize can be claimed only when it exists and its ispay flag is not
                // 1. An empty list disables the claim button, and receiveCode relies on that.
                if (!result.getYestoday_good().isEmpty()) {
                    if (result.getYestoday_good().get(0).getIspay() == 1) {
                        receiveBtn.setText("已经领取");
                        receiveBtn.setEnabled(false);
                    } else {
                        receiveBtn.setEnabled(true);
                    }
                    Glide.with(context).load(result.getYestoday_good().get(0).getImg_url()).placeholder(R.drawable.ic_image_loading_small).error(R.drawable
                            .ic_loading_failure).into(yesImg);
                    codeTv.setText(result.getYestoday_good().get(0).getTitle());
                } else {
                    receiveBtn.setEnabled(false);
                }
                // Finds the good whose id equals today_good_id, that is, the good already chosen
                // today, and marks it selected.
                int index = -1;
                for (int i = 0; i < result.getGood_info_arr().size(); i++) {
                    WxnsResponseBean.GoodInfoArrBean item = result.getGood_info_arr().get(i);
                    if (item.getId() == result.getToday_good_id()) {
                        item.setSelected(true);
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // The chosen good is moved to index 0 because getCount shows only the first
                    // three items. For example, with five goods and the chosen one at index 4, it
                    // is swapped with index 0 and appears in the first cell.
                    Collections.swap(result.getGood_info_arr(), 0, index);
                    //如果有了选中的就不需要再继续选中了
                    sureBtn.setEnabled(false);
                    refreshBtn.setEnabled(false);
                    gridView.setEnabled(false);
                }
                // The adapter is attached only after wxnsResponseBean has been assigned, so its
                // methods never read a null bean.
                gridView.setAdapter(myAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Every flag is cleared before one is set, which keeps a single selection
                        // in the list. The position is at most 2 because the adapter shows no more
                        // than three cells.
                        for (WxnsResponseBean.GoodInfoArrBean item :
                                wxnsResponseBean.getGood_info_arr()) {
                            item.setSelected(false);
                        }
                        wxnsResponseBean.getGood_info_arr().get(position).setSelected(true);
                        if (selectedTv != null){
                            selectedTv.setText("已选择：" + wxnsResponseBean.getGood_info_arr().get(position).getTitle());
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void doFail() {

            }
        }, context, WxnsResponseBean.class);

        // With no logged-in user, no request is made, wxnsResponseBean stays null and the panel
        // stays empty.
        if (MainApplication.userinfo != null) {
            String uid = MainApplication.userinfo.getUid();
            HttpHepler.getInstance().getWxns(uid, baseRequestCallBack);
        }
    }

    /**
     * Shows cells straight from wxnsResponseBean's good list, so any change to the selected flags
     * or the order appears after notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            //只显示三个商品  如果不够三个就显示有的几个
            return wxnsResponseBean.getGood_info_arr().size() > 3 ? 3 : wxnsResponseBean.getGood_info_arr().size();
        }

        @Override
        public WxnsResponseBean.GoodInfoArrBean getItem(int position) {
            return wxnsResponseBean.getGood_info_arr().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0. The click listener uses the position, not this id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused. ViewHolder.get then finds the title, image and tick views
            // inside the row.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.wxns_grideview_item, null);
            }
            WxnsResponseBean.GoodInfoArrBean goodInfoArrBean = getItem(position);
            TextView titleTv = ViewHolder.get(convertView, R.id.code_tv);
            ImageView img = ViewHolder.get(convertView, R.id.img);
            ImageView tickImg = ViewHolder.get(convertView, R.id.img1);
            titleTv.setText(goodInfoArrBean.getTitle());
            // Both branches set the background and the tick visibility, because a recycled cell
            // may still show the selected state of an earlier item.
            if (goodInfoArrBean.isSelected()) {
                img.setBackgroundResource(R.drawable.blue_bg);
                tickImg.setVisibility(View.VISIBLE);
            } else {
                tickImg.setVisibility(View.GONE);
                img.setBackgroundResource(0);
            }
            // The good's image is loaded into the same view whose background shows the selection,
            // with placeholder and error drawables while it loads or if it fails.
            Glide.with(context).load(goodInfoArrBean.getImg_url()).placeholder(R.drawable.ic_image_loading_small).error(R.drawable.ic_loading_failure).into(img);
            return convertView;
        }
    }
}
