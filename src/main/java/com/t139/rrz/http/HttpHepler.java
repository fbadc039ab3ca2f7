/*
 * Wraps each server call the app makes in a method that builds the endpoint address, fills xUtils
 * RequestParams with form fields, and passes both to a fresh HttpUtils. The result reaches the
 * caller only through the supplied callback. Most methods read static state from MainApplication:
 * loginType is sent as the dataType field, and userinfo supplies the uid and token for calls that
 * need a signed-in user. Three methods build their addresses from UrlConstDef templates or
 * constants instead of the fixed host, and uploadWxInfo posts the static s_WxUserInfo as JSON. No
 * request state is kept between calls.
 */
package com.t139.rrz.http;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.t139.rrz.MainApplication;
import com.t139.rrz.beans.BaseResponse;
import com.t139.rrz.beans.ChangeCodeResponseBean;
import com.t139.rrz.beans.ClassifiedBeanList;
import com.t139.rrz.beans.CoinBean;
import com.t139.rrz.beans.EarnRecordBeanList;
import com.t139.rrz.beans.EarningsBean;
import com.t139.rrz.beans.FhDataBean;
import com.t139.rrz.beans.JFListResponseBean;
import com.t139.rrz.beans.JfdhListResponseBean;
import com.t139.rrz.beans.MsgBeans;
import com.t139.rrz.beans.MyCodeResponseBean;
import com.t139.rrz.beans.MyrewardResponseBean;
import com.t139.rrz.beans.MzUserInfo;
import com.t139.rrz.beans.NewsBeanList;
import com.t139.rrz.beans.NewsNoticeBean;
import com.t139.rrz.beans.RefreshResBean;
import com.t139.rrz.beans.SignBean;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.beans.TipsReqBean;
import com.t139.rrz.beans.TokenInfo;
import com.t139.rrz.beans.TxBeanList;
import com.t139.rrz.beans.TxRequestBean;
import com.t139.rrz.beans.TxResponeBean;
import com.t139.rrz.beans.UserInfo;
import com.t139.rrz.beans.WxlistResponseBean;
import com.t139.rrz.beans.WxnsResponseBean;
import com.t139.rrz.beans.YQBean;
import com.t139.rrz.beans.ZjfResponseBean;

/**
 * Stateless holder for the request methods; one shared instance is reached through getInstance,
 * and each method sets up its own client and parameters.
 */
public class HttpHepler {
    /**
     * Created lazily on the first getInstance call and returned on every later call.
     */
    private static HttpHepler mInstance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpHepler() {

    }

    /**
     * Constructs the object only while the static field is still null, so every later call gets
     * the same object.
     */
    public static HttpHepler getInstance() {
        if (mInstance == null) {
            mInstance = new HttpHepler();
        }
        return mInstance;
    }


    //获取文章分类列表
    public void getUserNewsCate(String uid, BaseRequestCallBack<ClassifiedBeanList> callBack) {
        // Posts dataType and uid, but loginType 0 is sent as 1. A value of 0 gives "1" while 2
        // gives "2", unlike the other methods, which send loginType as it stands.
        String url = "https://api.app.example/api.php?ac=getCat";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", (MainApplication.loginType == 0 ? 1 : MainApplication.loginType) + "");
        params.addBodyParameter("uid", uid);
        HttpUtils httpUtils = new HttpUtils();
        // xUtils runs send asynchronously and the returned handler is not kept, so this method
        // returns at once and only the callback reports the outcome.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取文章列表
    public void getNewsListByCate(String cate, int newsType, int pageIndex, String uid, BaseRequestCallBack<NewsBeanList> callBack) {
        // Posts the category, page and list type to the getCatList action; here loginType goes out
        // unchanged, so 0 is sent as "0".
        String url = "https://api.app.example/api.php?ac=getCatList";
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("cata", cate);
        params.addBodyParameter("page", pageIndex + "");
        // The newsType argument travels under the field name "o". Ints become strings by appending
        // "", so page 3 is sent as "3".
        params.addBodyParameter("o", newsType + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //提交微信公众号的文章
    public void addArticle(String uid, String wxUrl, BaseRequestCallBack<BaseResponse> callBack) {
        // Posts the submitted address under wx_url together with a fixed site_id of "1".
        String url = "https://api.app.example/api.php?ac=addurl";
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("site_id", "1");
        // Appending "" turns a null wxUrl into the text "null" rather than leaving the field
        // empty.
        params.addBodyParameter("wx_url", wxUrl + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取文章列表
    public void getWzList(String uid, int page, int pagesize, BaseRequestCallBack<WxlistResponseBean> callBack) {
        // Paged list request with the same fixed site_id. For example, page 2 with pagesize 20 is
        // sent as "2" and "20".
        String url = "https://api.app.example/api.php?ac=wzlist";
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("site_id", "1");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("pagesize", pagesize + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //获取验证码
    public void getValidate(String mobile, BaseRequestCallBack<String> callBack) {
        // Sends only the mobile number and dataType, and the callback is declared for String
        // results.
        String url = "https://api.app.example/api.php?ac=sendms";
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取修改密码验证码
    public void getPwdValidate(String mobile, BaseRequestCallBack<String> callBack) {
        // Same two fields as getValidate, but posted to the getForget action instead.
        String url = "https://api.app.example/api.php?ac=getForget";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("mobile", mobile);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //登录
    public void doLogin(String phone, String pwd, BaseRequestCallBack<UserInfo> callBack) {
        // Credentials go in the POST body as username and password alongside dataType, and the
        // reply is delivered to a callback typed on UserInfo.
        String url = "https://api.app.example/api.php?ac=dologin";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("username", phone);
        params.addBodyParameter("password", pwd);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //注册
    public void doRegist(String phone, String pwd, String code, BaseRequestCallBack<String> callBack) {
        // Registration posts the phone number under mobile, together with the password and the
        // verification code.
        String url = "https://api.app.example/api.php?ac=signup";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("code", code);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //设置新密码
    public void resetPwd(String mobile, String code, String password, BaseRequestCallBack<UserInfo> callBack) {
        // The method takes mobile, code, password in that order, and each value is placed under
        // its own field name. Swapping the last two arguments at a call site would send the code
        // as the password.
        String url = "https://api.app.example/api.php?ac=changPasswd";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("password", password);
        params.addBodyParameter("code", code);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取收益记录
    public void getEarns(String uid, BaseRequestCallBack<EarningsBean> callBack) {
        // From here on, most methods also send MainApplication.userinfo's token. userinfo must
        // therefore be non-null when they are called, or getToken throws a NullPointerException.
        String url = "https://api.app.example/api.php?ac=getDetail";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Every field comes from the TxRequestBean except token, which comes from
     * MainApplication.userinfo. type and moneynum are turned into text by appending "", so a
     * numeric amount goes out as its decimal form.
     */
    public void txRequest(TxRequestBean bean, BaseRequestCallBack<TxResponeBean> callBack) {
        String url = "https://api.app.example/api.php?ac=txAction";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", bean.getUid());
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("type", bean.getType() + "");
        params.addBodyParameter("moneynum", bean.getMoneynum() + "");
        params.addBodyParameter("account", bean.getAccount());
        params.addBodyParameter("username", bean.getUsername());
        params.addBodyParameter("password", bean.getPassword());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取分红数据
    public void getYqDate(String uid, BaseRequestCallBack<FhDataBean> callBack) {
        // Posts dataType, the given uid and the current token to the getYqDate action.
        String url = "https://api.app.example/api.php?ac=getYqDate";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取新消息数
    public void getNewMsgCount(String uid, BaseRequestCallBack<SignValidateBean> callBack) {
        // The reply arrives as a SignValidateBean, the same type used by several other actions
        // below.
        String url = "https://api.app.example/api.php?ac=getNewMsgNum";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //获取收益记录
    public void getEarnsHistory(String uid, String ac, BaseRequestCallBack<EarnRecordBeanList> callBack) {
        // The caller supplies the action name, which is concatenated into the query so one method
        // can serve several record lists. Passing "getDetail" yields ".../api.php?ac=getDetail".
        String url = "https://api.app.example/api.php?ac=" + ac;
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取提现记录
    public void getTxHistory(String uid, BaseRequestCallBack<TxBeanList> callBack) {
        // Same uid and token fields as the other record calls, posted to the getTx action.
        String url = "https://api.app.example/api.php?ac=getTx";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //获取用邀请列表数据
    public void getYqPersonList(String uid, BaseRequestCallBack<YQBean> callBack) {
        // Posts uid and token to getYqPersonList, and the reply type is YQBean.
        String url = "https://api.app.example/api.php?ac=getYqPersonList";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Year and month pass through as strings under y and m to signDate.php, a different script
     * from api.php.
     */
    public void getSignRecord(String year, String month, BaseRequestCallBack<SignBean> callBack) {
        // When no user is signed in, nothing is sent and the callback is never invoked, so the
        // caller receives no result at all.
        if (MainApplication.userinfo != null) {
            String url = "https://api.app.example/signDate.php?ac=signDate";
            RequestParams params = new RequestParams();
            params.addBodyParameter("dataType", MainApplication.loginType + "");
            params.addBodyParameter("uid", MainApplication.userinfo.getUid());
            params.addBodyParameter("token", MainApplication.userinfo.getToken());
            params.addBodyParameter("y", year);
            params.addBodyParameter("m", month);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
        }
    }

    public void doSign(BaseRequestCallBack<BaseResponse> callBack) {
        // Unlike getSignRecord there is no null check here. uid and token are read straight from
        // MainApplication.userinfo, and the fixed field type=sign is sent with them.
        String url = "https://api.app.example/signDate.php?ac=signAc";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("type", "sign");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    public void doSignValidate(BaseRequestCallBack<SignValidateBean> callBack) {
        // Posts only dataType and the user's identity to the isShare action of signDate.php.
        String url = "https://api.app.example/signDate.php?ac=isShare";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * The image bytes are added under the img field, with the user's getQ_tel value passed in the
     * same call. The identity fields come from MainApplication.userinfo.
     */
    public void doUploadHead(byte[] datas, BaseRequestCallBack<SignValidateBean> callBack) {
        String url = "https://api.app.example/api.php?ac=uploadAction";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("img", MainApplication.userinfo.getQ_tel(), datas);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    public void updateNickName(String nickname, BaseRequestCallBack<SignValidateBean> callBack) {
        // The new nickname is sent as nick_name, with the signed-in user's token and uid.
        String url = "https://api.app.example/api.php?ac=changeUserName";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("nick_name", nickname);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Posts the token and uid taken from MainApplication.userinfo to the getMsg action.
     */
    public void getMsg(String uid, BaseRequestCallBack<MsgBeans> callBack) {
        String url = "https://api.app.example/api.php?ac=getMsg";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    /**
     * The message text is sent under msg, together with the signed-in user's token and uid.
     */
    public void addMsg(String msg, BaseRequestCallBack<SignValidateBean> callBack) {
        String url = "https://api.app.example/api.php?ac=addMsg";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("msg", msg);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * The int sex is sent as decimal text, so 1 becomes "1".
     */
    public void updateSex(int sex, BaseRequestCallBack<SignValidateBean> callBack) {
        String url = "https://api.app.example/api.php?ac=changeUserSex";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        params.addBodyParameter("token", MainApplication.userinfo.getToken());
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("sex", sex + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * No dataType is sent here, only the user's uid and the item id. The callback is a plain
     * xUtils RequestCallBack on String rather than a BaseRequestCallBack.
     */
    public void getShareUrl(String id, RequestCallBack<String> callBack) {
        String url = "https://api.app.example/api.php?ac=shareurl";
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        params.addBodyParameter("id", id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Needs no signed-in user, since only dataType is posted.
     */
    public void getShareMethod(RequestCallBack<String> callBack) {
        String url = "https://api.app.example/api.php?ac=shareMode";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Works whether or not a user is signed in: dataType is always posted, and uid is added only
     * when MainApplication.userinfo is set.
     */
    public void refresh(BaseRequestCallBack<RefreshResBean> callBack) {
        String url = "https://api.app.example/api.php?ac=doRefresh";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        if (MainApplication.userinfo != null) {
            params.addBodyParameter("uid", MainApplication.userinfo.getUid());
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Posts only dataType, and the reply shares the RefreshResBean type with refresh.
     */
    public void getPayWarn(BaseRequestCallBack<RefreshResBean> callBack) {
        String url = "https://api.app.example/api.php?ac=getPaywarn";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * Another request that posts only dataType, answered with a TipsReqBean.
     */
    public void getShareTips(BaseRequestCallBack<TipsReqBean> callBack) {
        String url = "https://api.app.example/api.php?ac=tips";
        RequestParams params = new RequestParams();
        params.addBodyParameter("dataType", MainApplication.loginType + "");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * dataType is fixed at 1 in the query string instead of taken from loginType. uid and token
     * come from the arguments, so this method does not read MainApplication.userinfo.
     */
    public void getMzUserInfo(BaseRequestCallBack<MzUserInfo> callBack, String uid, String token) {
        String url = "https://api.app.example/api.php?ac=getinfo&dataType=1";
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("token", token);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    public void getWxToken(String code, RequestCallBack<String> callBack) {
        // Replaces every occurrence of the literal text CODE in the UrlConstDef.OAUTH_URL template
        // with the given code. No RequestParams are used, so all data travels in the URL of a GET.
        String url = UrlConstDef.OAUTH_URL.replace("CODE", code);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    //我的邀请码
    public void getMyCode(String uid, BaseRequestCallBack<MyCodeResponseBean> callBack) {
        // GET request with the uid appended to the query, so uid "42" gives
        // ".../api.php?ac=my_code&uid=42".
        String url = "https://api.app.example/api.php?ac=my_code&uid=" + uid;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    //分类的商品列表
    public void getWxns(String uid, BaseRequestCallBack<WxnsResponseBean> callBack) {
        // Only uid is posted here. No dataType or token are sent, and the same holds for the
        // reward and card methods that follow.
        String url = "https://api.app.example/api.php?ac=change_good_index";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //兑换奖励
    public void xzGood(String uid, int goodid, BaseRequestCallBack<BaseResponse> callBack) {
        // The int goodid is sent under id as decimal text, so 5 becomes "5".
        String url = "https://api.app.example/api.php?ac=xz_good";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("id", goodid + "");
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    //购买奖励
    public void xzGoodPay(String uid, String goodid, String gift_record_id, BaseRequestCallBack<BaseResponse> callBack) {
        // Unlike xzGood, the id is already a String here, and it is sent together with
        // gift_record_id.
        String url = "https://api.app.example/api.php?ac=xz_good_pay";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("id", goodid);
        params.addBodyParameter("gift_record_id", gift_record_id);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //我的奖励
    public void getMyreward(String uid, BaseRequestCallBack<MyrewardResponseBean> callBack) {
        // Posts the uid alone to xz_good_list.
        String url = "https://api.app.example/api.php?ac=xz_good_list";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //使用卡券
    public void used_jp(String uid, String id, BaseRequestCallBack<BaseResponse> callBack) {
        // Posts uid and the card id to used_jp.
        String url = "https://api.app.example/api.php?ac=used_jp";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("id", id);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    /**
     * 卡券列表
     */

    public void getJflist(String uid, BaseRequestCallBack<JFListResponseBean> callBack) {
        // uid is appended to the query string of a GET request, so no body is sent.
        String url = "https://api.app.example/api.php?ac=jf_list&uid=" + uid;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    /**
     * 加载转换积分页
     */
    public void getZjfIndex(BaseRequestCallBack<ZjfResponseBean> callBack) {
        // Takes no request data: a plain GET of the zhuanjifen2 action.
        String url = "https://api.app.example/api.php?ac=zhuanjifen2";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    /**
     * 兑换活动
     */
    public void getDhdetail(String uid, String id, BaseRequestCallBack<ChangeCodeResponseBean> callBack) {
        // Both uid and id are concatenated into the query. For example, uid "7" and id "3" give
        // "...ac=dhlist&uid=7&id=3".
        String url = "https://api.app.example/api.php?ac=dhlist&uid=" + uid + "&id=" + id;
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    /**
     * 兑换的列表
     */
    public void getDhList(BaseRequestCallBack<JfdhListResponseBean> callBack) {
        // GET of the jfdh action with no parameters.
        String url = "https://api.app.example/api.php?ac=jfdh";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }


    /**
     * 执行兑换
     */
    public void doDh(String uid, String id, BaseRequestCallBack<BaseResponse> callBack) {
        // Posts uid and id in the body to dhinfo, whereas getDhdetail sends the same pair in the
        // query.
        String url = "https://api.app.example/api.php?ac=dhinfo";
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("id", id);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /**
     * 获取微信的用户信息
     */
    public void getWxUserInfo(TokenInfo token, RequestCallBack<String> callBack) {
        // Starts from the UrlConstDef.USERINFO_URL template.
        String url = UrlConstDef.USERINFO_URL;
        // Replaces the ACCESS_TOKEN placeholder first and then OPENID, using the TokenInfo values.
        // A null access token or openid makes String.replace throw a NullPointerException.
        url = url.replace("ACCESS_TOKEN", token.getAccess_token()).replace("OPENID", token.getOpenid());
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
    }

    //微信登陆以及注册
    public void uploadWxInfo(RequestCallBack<String> callBack, String sx) {
        // Posts to the UrlConstDef.wx_login address with dataType fixed at "1" rather than taken
        // from loginType.
        String url = UrlConstDef.wx_login;
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The unionid is copied from s_TokenInfo before serializing, so the JSON carries that
        // value. Both static objects must be set before this call, since both are dereferenced.
        MainApplication.s_WxUserInfo.setUnionid(MainApplication.s_TokenInfo.getUnionid());
        // Gson writes the whole s_WxUserInfo object as a single JSON string under the wxinfo
        // field.
        params.addBodyParameter("wxinfo", new Gson().toJson(MainApplication.s_WxUserInfo));
        // The sx argument is passed through unchanged.
        params.addBodyParameter("sx", sx);
        params.addBodyParameter("dataType", "1");
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
    }


    //获取帮助提醒
    public void getHelp(BaseRequestCallBack<BaseResponse> callBack){
        // GET with no parameters, whose reply arrives as a plain BaseResponse.
        String url="https://api.app.example/api.php?ac=getHelp";
        HttpUtils httpUtils=new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET,url,callBack);
    }
    public void getTS(BaseRequestCallBack<BaseResponse> callBack){
        // Same shape as getHelp, sent to the ts action.
        String url="https://api.app.example/api.php?ac=ts";
        HttpUtils httpUtils=new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET,url,callBack);
    }
    //获取分享币
    public void getCoin(String uid, String newsid, BaseRequestCallBack<CoinBean> callBack){
        // Posts uid, the article id as news_id and dataType to read_wz_integral, and the reply
        // arrives as a CoinBean.
        String url="https://api.app.example/api.php?ac=read_wz_integral";
        RequestParams params=new RequestParams();
        params.addBodyParameter("uid",uid);
        params.addBodyParameter("news_id",newsid);
        params.addBodyParameter("dataType",MainApplication.loginType+"");
        HttpUtils httpUtils=new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,url,params,callBack);
    }
    public void getNewsNotice(BaseRequestCallBack<NewsNoticeBean> callBack){
        String url="https://api.app.example/api.php?ac=changjing";
        RequestParams params=new RequestParams();
        HttpUtils httpUtils=new HttpUtils();
        // An empty RequestParams is still passed, so the request goes out as a POST with no body
        // fields.
        httpUtils.send(HttpRequest.HttpMethod.POST,url,params,callBack);
    }
}
