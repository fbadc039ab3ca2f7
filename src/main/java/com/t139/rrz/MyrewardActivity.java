/*
 * Fetches the logged-in user's rewards from the server and lists them, with a button on each row
 * that marks a reward as used. init calls getData, and its success callback stores the response
 * bean in a field before it attaches MyAdapter, which reads that field for every count and row. A
 * row's button sends used_jp with the uid and the reward id. An "ok" reply sets that item's
 * is_used to 0 in memory and redraws the list instead of fetching it again. Neither request is
 * sent while MainApplication.userinfo is null.
 */
package com.t139.rrz;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.MyrewardResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.utils.GlideImgManager;

public class MyrewardActivity extends BaseActivity {

    @ViewInject(R.id.listview)
    private ListView listView;


    /**
     * Set only by the getData success callback, just before the adapter is attached. MyAdapter
     * dereferences it with no null check, so no adapter may exist before this is set.
     */
    private MyrewardResponseBean myrewardResponseBean;



    @Override
    public int getLayoutId() {
        return R.layout.activity_myreward;
    }

    @Override
    public void init() {
        super.init();


        getData();

    }



    private void getData(){
        // The callback parses the reply into the class passed as the last argument of init and
        // hands the bean to doSuccess.
        BaseRequestCallBack<MyrewardResponseBean> callBack = new BaseRequestCallBack<>();
        callBack.init(new CommonMyRequestCallBack<MyrewardResponseBean>() {
            @Override
            public void doSuccess(MyrewardResponseBean myrewardResponseBean) {
                // A null bean (an unparsable response) attaches no adapter, since getCount reads it.
                if (myrewardResponseBean == null) {
                    return;
                }
                MyrewardActivity.this.myrewardResponseBean = myrewardResponseBean;
                listView.setAdapter(new MyAdapter());

            }

            @Override
            public void doFail() {

            }
        }, this, MyrewardResponseBean.class);

        // With no logged-in user no request is sent, and the list stays without an adapter.
        if (MainApplication.userinfo != null) {
            String uid = MainApplication.userinfo.getUid();

            HttpHepler.getInstance().getMyreward(uid, callBack);
        }
    }
    
    

    class MyAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            // A null result list counts as zero rows, so an empty reply shows an empty list
            // instead of throwing.
            return myrewardResponseBean.getResult() == null ? 0 : myrewardResponseBean.getResult().size();
        }

        @Override
        public MyrewardResponseBean.ResultBean getItem(int position) {
            // No null check is needed here, because the list asks only for positions below
            // getCount, and that is nonzero only when the result list exists.
            return myrewardResponseBean.getResult().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, so every view below is set on each bind and nothing from
            // the previously shown reward remains.
            if (convertView == null) {
                convertView = View.inflate(MyrewardActivity.this, R.layout.reward_item, null);
            }
            final MyrewardResponseBean.ResultBean item = getItem(position);
            ImageView headImg = ViewHolder.get(convertView, R.id.img);
            TextView dateTv = ViewHolder.get(convertView, R.id.date_tv);
            TextView titleTv = ViewHolder.get(convertView, R.id.title_tv);
            TextView fromTv = ViewHolder.get(convertView, R.id.from_tv);
            GlideImgManager.glideLoader(MyrewardActivity.this, item.getJp_img(), R.drawable.ic_loading_failure, R.drawable.ic_image_loading_small, headImg);
            dateTv.setText("获得时间："+item.getAddtime());
            titleTv.setText(item.getTitle());

            Button btn = ViewHolder.get(convertView, R.id.btn);

            // A recycled row may still have a disabled button, so both branches set the enabled
            // state explicitly.
            if (item.getIs_used() == 0) { //0表示已使用
                btn.setText("已使用");
                btn.setEnabled(false);
            } else {
                btn.setText("使用");
                btn.setEnabled(true);
            }
            // Only types 1 and 2 have a source text; any other value clears the text a recycled row
            // showed before.
            if (item.getFrom_type() == 1){ // 来源：你选我送
                fromTv.setText("来源：你选我送");
            } else if (item.getFrom_type() == 2) {//例如：积分兑换
                fromTv.setText("来源：积分兑换");
            } else {
                fromTv.setText("");
            }
            // A new listener is attached on every bind and captures this position's item, so a
            // click acts on the reward now shown, not the one the recycled view held before.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BaseRequestCallBack<BaseResponse> callBack = new BaseRequestCallBack<>();
                    callBack.init(new CommonMyRequestCallBack<BaseResponse>() {
                        @Override
                        public void doSuccess(BaseResponse baseResponse) {
                            // A reply that could not be parsed gives a failure toast and leaves
                            // the item unchanged.
                            if (baseResponse == null) {
                                ToastUtil.showShort(MyrewardActivity.this, "使用失败");
                            } else if (TextUtils.equals("ok", baseResponse.getStatus())){
                                ToastUtil.showShort(MyrewardActivity.this, baseResponse.getMsg());
                                // Only the local item changes. notifyDataSetChanged rebinds the
                                // rows, and the is_used check above then shows this button as used
                                // and disables it.
                                item.setIs_used(0);
                                notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(MyrewardActivity.this, baseResponse.getMsg());

                            }
                        }

                        @Override
                        public void doFail() {

                        }
                    }, MyrewardActivity.this, BaseResponse.class);


                    // With no user the click sends nothing and gives no feedback.
                    if (MainApplication.userinfo != null) {
                        String uid = MainApplication.userinfo.getUid();

                        String rewardId = item.getId();
                        HttpHepler.getInstance().used_jp(uid, rewardId, callBack);
                    }
                }
            });


            return convertView;
        }
    }
}
