/*
 * Shows take-photo and pick-from-gallery choices in a bottom popup and passes each choice on to
 * the PhotoMethodClickListenner set on it.
 */
package com.t139.rrz.ui;

import android.app.Activity;

import com.t139.kz.R;

/**
 * Bottom popup to get a picture: take a photo, pick one from the gallery, or cancel.
 */
public class PhotoPopupWindow extends BottomPopupWindow {

    private PhotoMethodClickListenner photoMethodClickListenner;

    public PhotoPopupWindow(Activity context) {
        super(context, R.layout.dialog_for_getpic_layout, R.id.dialog_for_getpic_btn_camera,
                R.id.dialog_for_getpic_btn_photos, R.id.dialog_for_getpic_btn_cancle);
    }

    public void setPhotoMethodClickListenner(PhotoMethodClickListenner listenner) {
        this.photoMethodClickListenner = listenner;
    }

    @Override
    void onChoice(int id) {
        // The cancel id goes to the base class but has no branch here, so it calls nothing. The
        // listener is called without a null check, so it must be set before a camera or gallery
        // click.
        if (id == R.id.dialog_for_getpic_btn_camera) {
            photoMethodClickListenner.takePhoto();
        } else if (id == R.id.dialog_for_getpic_btn_photos) {
            photoMethodClickListenner.selectPhoto();
        }
    }

    public interface PhotoMethodClickListenner {
        void takePhoto();

        void selectPhoto();
    }
}
