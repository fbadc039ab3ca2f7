// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): the content of a share (title, description, thumbnail
// and one media object, a web page).
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {

    /** The shared content; it writes its own fields into the request's Bundle. */
    public interface IMediaObject {
        void serialize(Bundle bundle);
    }

    public String title;
    public String description;
    /**
     * No 32 KB check, unlike the WeChat SDK.
     */
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    void toBundle(Bundle bundle) {
        bundle.putString("wxapi_message_title", title);
        bundle.putString("wxapi_message_description", description);
        bundle.putByteArray("wxapi_message_thumbdata", thumbData);
        mediaObject.serialize(bundle);
    }
}
