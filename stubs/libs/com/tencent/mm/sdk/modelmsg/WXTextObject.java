// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): a shared text.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXTextObject implements WXMediaMessage.IMediaObject {

    public String text;

    public WXTextObject() {
    }

    public WXTextObject(String text) {
        this.text = text;
    }

    @Override
    public int type() {
        return TYPE_TEXT;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("wxapi_textobject_text", text);
    }

    @Override
    public void unserialize(Bundle bundle) {
        text = bundle.getString("wxapi_textobject_text");
    }
}
