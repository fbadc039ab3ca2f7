/*
 * Shows the user's points balance and points history. The balance comes from the "code" intent
 * extra and is shown as is. The history is requested by uid only when a user is logged in; on
 * success the response is stored and a new MyAdapter is set. Each row shows the description, date
 * and a signed value colored by status. Two buttons open EarnCodeActivity and JfDhListActivity.
 */
package com.t139.rrz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.JFListResponseBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;

public class JfListActivity extends BaseActivity {

    @ViewInject(R.id.code_tv)
    private TextView codeTv;
    /**
     * Set only by doSuccess; MyAdapter reads its integral history list for count and rows.
     */
    private JFListResponseBean jfListResponseBean;
    @ViewInject(R.id.listview)
    private ListView listView;

    @OnClick(R.id.myjf_code)
    public void toEarnCode(View view){
        Intent intent = new Intent(this, EarnCodeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.todh)
    public void toDhlist(View view){
        Intent intent = new Intent(this, JfDhListActivity.class);
        startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        codeTv.setText(code);
        getData();
    }

    private void getData() {
        BaseRequestCallBack<JFListResponseBean> callBack = new BaseRequestCallBack<JFListResponseBean>();
        callBack.init(new CommonMyRequestCallBack<JFListResponseBean>() {

            @Override
            public void doSuccess(JFListResponseBean t) {
                jfListResponseBean = t;
                listView.setAdapter(new MyAdapter());
            }

            @Override
            public void doFail() {

            }
        }, JfListActivity.this, JFListResponseBean.class);

        // Without a logged-in user no request is made and the list stays empty.
        if (MainApplication.userinfo != null) {
            String uid = MainApplication.userinfo.getUid();
            HttpHepler.getInstance().getJflist(uid, callBack);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jflist;
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null history list counts as zero rows.
            return jfListResponseBean.getIntegral_histroy() == null ? 0 : jfListResponseBean.getIntegral_histroy().size();
        }

        @Override
        public JFListResponseBean.IntegralHistroyBean getItem(int position) {
            return jfListResponseBean.getIntegral_histroy().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(JfListActivity.this, R.layout.jf_item, null);
            }
            JFListResponseBean.IntegralHistroyBean item = getItem(position);
            TextView titleTv = ViewHolder.get(convertView, R.id.jf_title_tv);
            TextView dateTv = ViewHolder.get(convertView, R.id.jf_date_tv);
            TextView pointsTv = ViewHolder.get(convertView, R.id.jf_data_tv);
            titleTv.setText(item.getDes());
            dateTv.setText(item.getAdd_time());
            // This plain value is replaced in both branches below, so only the signed form is ever
            // shown.
            pointsTv.setText(item.getIntegral_value());
            // status 2 marks spent points
            if (item.getStatus() == 2) {
                pointsTv.setText("-" + item.getIntegral_value());
                pointsTv.setTextColor(Color.RED);
            } else {
                // Any other status gets a plus sign in green; for example value 50 shows "+50" in
                // green with status 1 and "-50" in red with status 2.
                pointsTv.setText("+" + item.getIntegral_value());
                pointsTv.setTextColor(Color.GREEN);
            }
            return convertView;
        }
    }
}
