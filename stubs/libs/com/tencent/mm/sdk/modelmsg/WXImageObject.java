// Stand-in for the WeChat Open SDK (com.tencent.mm.sdk): a shared image, given as bytes, a Bitmap or a file path.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public byte[] imageData;
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(byte[] imageData) {
        this.imageData = imageData;
    }

    /** Keeps the bitmap as JPEG bytes. */
    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        this.imageData = out.toByteArray();
    }

    @Override
    public int type() {
        return TYPE_IMAGE;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putByteArray("wxapi_imageobject_data", imageData);
        bundle.putString("wxapi_imageobject_path", imagePath);
    }

    @Override
    public void unserialize(Bundle bundle) {
        imageData = bundle.getByteArray("wxapi_imageobject_data");
        imagePath = bundle.getString("wxapi_imageobject_path");
    }
}
