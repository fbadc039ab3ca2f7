/*
 * Lets a user reset a forgotten password by phone number. The code button requests a verification
 * code; a confirmed send starts a 60-second CountDown that disables the button and shows the
 * seconds left, then re-enables it. The reset button checks the four fields in order before
 * sending phone, code and new password. mCountDown is created in init and started by the
 * code-request success handler, so that handler relies on init having run. A successful reset
 * clears the in-memory user and rewrites the saved credentials, and for tag 0 also broadcasts and
 * opens the login selection screen before finishing.
 */
package com.t139.rrz;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.CountDown;
import com.t139.rrz.utils.PreferenceManager;
import com.umeng.analytics.MobclickAgent;

public class ForgetPasswordActivity extends BaseActivity implements CountDown.CountDownListenner
{
    /**
     * Built in init with a 60000 ms total and 1000 ms ticks, with this activity as listener, so
     * its ticks drive onCounting and its end drives onCountDownFinish.
     */
    private CountDown mCountDown;
    
    @ViewInject(R.id.head_bar)
    private TitleBar titleBar;
    
    @ViewInject(R.id.act_reset_password_edt_phone)
    private EditText phoneEdt;
    
    @ViewInject(R.id.act_reset_password_edt_code)
    private EditText validateEdt;
    
    @ViewInject(R.id.act_reset_password_edt_pwd)
    private EditText newpwdEdt;
    
    @ViewInject(R.id.act_reset_password_edt_pwds)
    private EditText confirmPwdEdt;
    
    @ViewInject(R.id.act_reset_password_btn_code)
    private Button validateBtn;
    
    /**
     * Read from the "tag" intent extra, which defaults to 0 when absent; only 0 makes a successful
     * reset broadcast and open LoginSelectActivity before finishing.
     */
    private int tag;
    
    @Override
    public int getLayoutId()
    {
        return R.layout.act_reset_password_layout;
    }
    
    /**
     * Picks the title bar color from MainApplication.typeColors by login type, for example
     * loginType 3 uses index 2, while 0 and 1 both use index 0.
     */
    private void setTitleBackGround()
    {
        if (titleBar != null)
        {
            // loginType is 1-based; 0 falls back to the first color
            titleBar.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0
                    : MainApplication.loginType - 1]);
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume rather than once in init, so a login type changed while this screen
        // was paused is shown when it returns.
        setTitleBackGround();
        // Paired with MobclickAgent.onPause in onPause so the analytics session spans the time
        // this screen is in front.
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void init()
    {
        super.init();
        mCountDown = new CountDown(60000, 1000);
        mCountDown.setCountDownListenner(this);
        tag = getIntent().getIntExtra("tag", 0);
    }
    
    @OnClick(R.id.act_reset_password_btn_code)
    public void getValidate(View v)
    {
        // Only emptiness is checked here; whether the number is registered is decided by the
        // server's integer reply handled below.
        if (TextUtils.isEmpty(phoneEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "请输入手机号");
        }
        else
        {
            BaseRequestCallBack<String> callBack = new BaseRequestCallBack<String>();
            callBack.init(new CommonMyRequestCallBack<String>()
            {
                
                @Override
                public void doSuccess(String t)
                {
                    // A body that does not parse as an integer stays 0, which like any other
                    // unknown answer shows that the send failed.
                    int result = 0;
                    try
                    {
                        result = Integer.parseInt(t);
                    }
                    catch (Exception e)
                    {
                    }
                    if (result == 1)
                    {
                        ToastUtil.showShort(ForgetPasswordActivity.this, "验证码发送成功");
                        // The countdown starts only after the server reports a send, so a refused
                        // or failed request leaves the button clickable for an immediate retry.
                        mCountDown.start();
                    }
                    else if (result == 2)
                    {
                        ToastUtil.showShort(ForgetPasswordActivity.this, "该手机没有注册");
                    }
                    else
                    {
                        ToastUtil.showShort(ForgetPasswordActivity.this, "验证码发送失败");
                    }
                }
                
                @Override
                public void doFail()
                {
                    // Called when the request itself fails, as opposed to a reply other than 1,
                    // which is handled in doSuccess.
                    ToastUtil.showShort(ForgetPasswordActivity.this, "验证码获取失败");
                }
            }, ForgetPasswordActivity.this, String.class);
            HttpHepler.getInstance().getPwdValidate(phoneEdt.getText().toString(), callBack);
        }
    }
    
    @Override
    public void onCountDownFinish()
    {
        // Undoes what onCounting set on every tick: clickable again, blue text and the original
        // label.
        validateBtn.setClickable(true);
        validateBtn.setText("获取验证码");
        validateBtn.setTextColor(Color.parseColor("#ff438fed"));
    }
    
    @Override
    public void onCounting(long millisUntilFinished)
    {
        validateBtn.setClickable(false);
        validateBtn.setTextColor(Color.parseColor("#ffc2c2c2"));
        // Integer division truncates the remaining time, for example 59400 ms left shows 59
        // seconds.
        validateBtn.setText(millisUntilFinished / 1000 + "秒后可重新获取");
    }
    
    @OnClick(R.id.act_reset_password_btn_resetpwd)
    public void resetPwd(View v)
    {
        // Checks run in order and stop at the first failing one with a single toast, so "abc" in
        // both password fields passes the equality check and is then rejected by the length check.
        if (TextUtils.isEmpty(phoneEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "请输入手机号");
        }
        else if (TextUtils.isEmpty(validateEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "请输入验证码");
        }
        else if (TextUtils.isEmpty(newpwdEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "请输入新密码");
        }
        else if (TextUtils.isEmpty(confirmPwdEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "请输入确认密码");
        }
        else if (!TextUtils.equals(newpwdEdt.getText().toString(), confirmPwdEdt.getText().toString()))
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "两次密码输入不一致");
        }
        else if (newpwdEdt.getText().toString().length() < 6 || newpwdEdt.getText().toString().length() > 20)
        {
            ToastUtil.showShort(ForgetPasswordActivity.this, "密码长度为6~20位");
        }
        else
        {
            doResetPwd();
        }
    }
    
    /**
     * Reads the fields again from the EditTexts, the same values resetPwd has just validated, and
     * sends phone, code and new password.
     */
    private void doResetPwd()
    {
        BaseRequestCallBack<UserInfo> callBack = new BaseRequestCallBack<UserInfo>();
        callBack.init(new CommonMyRequestCallBack<UserInfo>()
        {
            
            @Override
            public void doSuccess(UserInfo t)
            {
                // A non-null parsed UserInfo is treated as success; a reply that parses to null
                // counts as a failed reset even though the request completed.
                if (t != null)
                {
                    // Drops the in-memory user and blanks the saved password while keeping the
                    // phone as the saved user name, so the stored credentials no longer hold the
                    // old password.
                    MainApplication.userinfo = null;
                    PreferenceManager.setUserName(phoneEdt.getText().toString());
                    PreferenceManager.setPassword("");
                    ToastUtil.showShort(ForgetPasswordActivity.this, "重置于密码成功");
                    // With tag 0 the activity broadcasts code 4097 with no payload through
                    // AppModule and opens LoginSelectActivity; any other tag just finishes back to
                    // the caller.
                    if (tag == 0)
                    {
                        AppModule.instace().broadcast(ForgetPasswordActivity.this, 4097, null);
                        startActivity(new Intent(ForgetPasswordActivity.this, LoginSelectActivity.class));
                    }
                    finish();
                }
                else
                {
                    ToastUtil.showShort(ForgetPasswordActivity.this, "密码重置失败");
                }
            }
            
            @Override
            public void doFail()
            {
                ToastUtil.showShort(ForgetPasswordActivity.this, "密码重围失败");
            }
        }, ForgetPasswordActivity.this, UserInfo.class);
        String phone = phoneEdt.getText().toString();
        String code = validateEdt.getText().toString();
        String pwd = newpwdEdt.getText().toString();
        HttpHepler.getInstance().resetPwd(phone, code, pwd, callBack);
    }
    
}
