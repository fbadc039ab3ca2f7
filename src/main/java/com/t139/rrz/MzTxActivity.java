/*
 * Shows the user's remaining balance and a grid of withdrawal amounts read from
 * MainApplication.txUserInfo, and sends a withdrawal request for the amount tapped. The adapter
 * and the click handler index the same txmoney list by position, so the tapped cell and the
 * requested amount always match. A reply whose error field is 1 opens TxRecordActivity and
 * finishes this screen, and the reply's message is toasted whenever a reply is parsed. txUserInfo
 * and userinfo are read with no null check, so both must be set before this activity starts.
 */
package com.t139.rrz;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.util.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.t139.kz.R;
import com.t139.rrz.beans.TxRequestBean;
import com.t139.rrz.beans.TxResponeBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;

public class MzTxActivity extends BaseActivity {

    @ViewInject(R.id.grid_view)
    private GridView gridView;
    @ViewInject(R.id.yue_tv)
    private TextView yueTv;

    @ViewInject(R.id.head_bar)
    private TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.mz_tx;
    }

    private void setTitleBackGround() {
        if (titleBar != null) {
            // Login types 0 and 1 both use typeColors[0], and higher types use the index one
            // below. For example, loginType 3 selects typeColors[2].
            titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0 : MainApplication.loginType - 1]);
        }
    }



    @Override
    public void init() {
        super.init();

        setTitleBackGround();

        // The balance is shown as the yuan sign followed by getShengyu's value, joined as a
        // string.
        yueTv.setText("￥" + MainApplication.txUserInfo.getShengyu());


        Myadapter myadapter = new Myadapter();
        gridView.setAdapter(myadapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the same list the adapter shows, so the amount requested
                // is the label on the tapped cell.
                tx(MainApplication.txUserInfo.getTxmoney().get(position));
            }
        });
    }
    
    
    private void tx(String money) {

        // The amount string must hold an integer. A value such as "10.5" makes parseInt throw
        // here, and no request is sent.
        TxRequestBean txRequestBean = new TxRequestBean(MainApplication.userinfo.getUid(), 1, Integer.parseInt(money));
        BaseRequestCallBack<TxResponeBean> callBack = new BaseRequestCallBack<>();
        callBack.init(new CommonMyRequestCallBack<TxResponeBean>() {
            @Override
            public void doSuccess(TxResponeBean txResponeBean) {
                // An error value of 1 leads to the record screen, and this screen finishes. The
                // toast below still runs, because its check is separate from this one.
                if (txResponeBean != null && txResponeBean.getError() == 1) {
                    startActivity(new Intent(MzTxActivity.this, TxRecordActivity.class));
                    finish();
                }
                if (txResponeBean != null) {
                    ToastUtil.showShort(MzTxActivity.this, txResponeBean.getMsg());
                }

            }

            @Override
            public void doFail() {
                System.out.println("");
            }

        }, this, TxResponeBean.class);
        HttpHepler.getInstance().txRequest(txRequestBean, callBack);

    }

    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows the list's size, so an empty amount list shows an empty grid.
            return MainApplication.txUserInfo.getTxmoney().size();
        }

        @Override
        public String getItem(int position) {
            return MainApplication.txUserInfo.getTxmoney().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(MzTxActivity.this, R.layout.mz_tx_item, null);
            }
            TextView btn = ViewHolder.get(convertView, R.id.tx_btn);
            // Each cell shows the amount string followed by "元".
            btn.setText(getItem(position) + "元");
            return convertView;
        }
    }
}
