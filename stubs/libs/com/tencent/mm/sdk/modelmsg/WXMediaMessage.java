// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): the content of a share (title, description, thumbnail
// and one media object: web page, text or image).
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {

    /** The shared content; it writes its own fields into the request's Bundle. */
    public interface IMediaObject {
        int TYPE_TEXT = 1;
        int TYPE_IMAGE = 2;
        int TYPE_URL = 5;

        int type();

        void serialize(Bundle bundle);

        void unserialize(Bundle bundle);
    }

    private static final String KEY_TITLE = "wxapi_message_title";
    private static final String KEY_DESCRIPTION = "wxapi_message_description";
    private static final String KEY_THUMB = "wxapi_message_thumbdata";
    private static final String KEY_OBJECT_TYPE = "wxapi_message_object_type";

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    void toBundle(Bundle bundle) {
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_DESCRIPTION, description);
        bundle.putByteArray(KEY_THUMB, thumbData);
        if (mediaObject != null) {
            bundle.putInt(KEY_OBJECT_TYPE, mediaObject.type());
            mediaObject.serialize(bundle);
        }
    }

    static WXMediaMessage fromBundle(Bundle bundle) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = bundle.getString(KEY_TITLE);
        message.description = bundle.getString(KEY_DESCRIPTION);
        message.thumbData = bundle.getByteArray(KEY_THUMB);
        switch (bundle.getInt(KEY_OBJECT_TYPE)) {
            case IMediaObject.TYPE_TEXT:
                message.mediaObject = new WXTextObject();
                break;
            case IMediaObject.TYPE_IMAGE:
                message.mediaObject = new WXImageObject();
                break;
            case IMediaObject.TYPE_URL:
                message.mediaObject = new WXWebpageObject();
                break;
            default:
                break;
        }
        if (message.mediaObject != null) {
            message.mediaObject.unserialize(bundle);
        }
        return message;
    }
}
