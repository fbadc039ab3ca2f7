// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): a shared web page link.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("wxapi_webpageobject_url", webpageUrl);
    }
}
