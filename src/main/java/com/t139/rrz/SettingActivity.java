/*
 * Shows and edits the logged-in user's nickname, sex and avatar, reading and writing the shared
 * MainApplication.userinfo. For the avatar, a popup chooses camera or gallery; the result comes
 * back through onActivityResult, which sends the image to the system crop screen. The cropped
 * 300x300 bitmap is then shown and uploaded. Nickname and sex are edited in other activities
 * started for a result, and their labels are re-read from userinfo on return. The cameraFile field
 * carries the photo path from doTakePhoto to the camera branch of onActivityResult.
 */
package com.t139.rrz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ex.BaseActivity;
import com.lidroid.xutils.msg.AppModule;
import com.lidroid.xutils.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.t139.kz.R;
import com.t139.rrz.beans.SignValidateBean;
import com.t139.rrz.http.BaseRequestCallBack;
import com.t139.rrz.http.CommonMyRequestCallBack;
import com.t139.rrz.http.HttpHepler;
import com.t139.rrz.ui.CircularImageView;
import com.t139.rrz.ui.PhotoPopupWindow;
import com.lidroid.xutils.ui.TitleBar;
import com.t139.rrz.utils.BitmapHelp;
import com.t139.rrz.utils.StreamTool;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

	/**
	 * Recolored on every resume by setTitleBackGround.
	 */
	@ViewInject(R.id.head_bar)
	private TitleBar titleBar;
	/**
	 * 拍照的照片存储位置
	 */
	private File cameraFile;
	/**
	 * Used both to load the current avatar and, after an upload, to drop the old avatar address
	 * from its cache.
	 */
	private BitmapUtils bitmapUtils;
	/**
	 * Bound to the same view id as headView, so init and setPicToView write to one view.
	 */
	@ViewInject(R.id.act_setting_sdv_head)
	private CircularImageView headImg;
	/**
	 * These request codes route results in onActivityResult and must stay distinct from one
	 * another.
	 */
	private static final int REQUESTCODE_PICK = 1; // 相册选图标记
	private static final int REQUESTCODE_CUTTING = 2; // 图片裁切标记
	protected static final int REQUEST_CODE_CAMERA = 3; // 拍照
	protected static final int REQUEST_CODE_CHANGE_NICKNAME = 4; // 改昵称
	protected static final int REQUEST_CODE_CHANGE_SEX = 5; // 改性别

	@ViewInject(R.id.act_setting_tv_nickname)
	private TextView nicknameTV;
	@ViewInject(R.id.act_setting_tv_sex)
	private TextView sexTv;
	@ViewInject(R.id.act_setting_sdv_head)
	private CircularImageView headView;

	/**
	 * The index is loginType minus one, but never below zero: loginType 0 or 1 uses typeColors[0],
	 * and 3 uses typeColors[2].
	 */
	private void setTitleBackGround() {
		if (titleBar!=null) {
			titleBar
			.setBackgroundResource(MainApplication.typeColors[MainApplication.loginType == 0 ? 0
					: MainApplication.loginType - 1]);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a loginType changed on another screen shows as soon as the user
		// comes back.
		setTitleBackGround();
		// Opens the analytics session that onPause closes.
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void init() {
		super.init();
		bitmapUtils = BitmapHelp.getBitmapUtils(SettingActivity.this);
		if (!TextUtils.isEmpty(MainApplication.userinfo.getNickName())) {
			nicknameTV.setText(MainApplication.userinfo.getNickName());
		}else {
			nicknameTV.setText("未设置");
		}
		// Sex is coded 0 for unset and 1 for 男; any other value, for example 2, shows 女.
		if (MainApplication.userinfo.getSex() ==0) {
			sexTv.setText("未设置");
		}else{
			sexTv.setText(MainApplication.userinfo.getSex()==1?"男":"女");
		}
		if (MainApplication.userinfo != null) {
			// Loads the image at the stored head address into headImg.
			bitmapUtils.display(headImg, MainApplication.userinfo.getHeadImg());
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_setting_layout;
	}

	@OnClick(R.id.act_setting_btn_change_paassword)
	public void toChangePwd(View view) {
		// Password change reuses the forgot-password screen.
		Intent intent = new Intent(this, ForgetPasswordActivity.class);
		this.startActivity(intent);
	}

	@OnClick(R.id.act_setting_ll_head)
	public void uploadHead(View view) {
		// Shown at the bottom of the window; the chosen option calls doTakePhoto or doSelectPhoto.
		PhotoPopupWindow pop = new PhotoPopupWindow(SettingActivity.this);
		pop.setPhotoMethodClickListenner(new PhotoPopupWindow.PhotoMethodClickListenner() {
			@Override
			public void takePhoto() {
				doTakePhoto();
			}

			@Override
			public void selectPhoto() {
				doSelectPhoto();
			}
		});
		pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 拍照
	 */
	private void doTakePhoto() {
		// A millisecond-timestamp name gives each capture its own file. The path is kept in a
		// field because the camera writes to EXTRA_OUTPUT, and the result branch rebuilds the URI
		// from it.
		cameraFile = new File(BitmapHelp.getCache(), System.currentTimeMillis()
				+ ".jpg");
		// Makes sure the cache directory exists before the camera tries to write into it.
		cameraFile.getParentFile().mkdirs();
		startActivityForResult(
				new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
						MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)),
				REQUEST_CODE_CAMERA);
	}

	/**
	 * 从图库选图
	 */
	private void doSelectPhoto() {
		// The picked image URI comes back under REQUESTCODE_PICK and goes on to cropping.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, REQUESTCODE_PICK);
	}

	
	  /** 
	    * 裁剪图片方法实现 
	    * @param uri 
	    */  
	public void startPhotoZoom(Uri uri) {
		
		  // The crop result returns under REQUESTCODE_CUTTING and is handled by setPicToView.
		  Intent intent = new Intent("com.android.camera.action.CROP");  
	        intent.setDataAndType(uri, "image/*");  
	        // crop为true是设置在开启的intent中设置显示的view可以剪裁  
	        intent.putExtra("crop", true);  
	        // aspectX aspectY 是宽高的比例  
	        intent.putExtra("aspectX", 1);  
	        // A 1:1 ratio keeps the selection square, to suit the circular head view.
	        intent.putExtra("aspectY", 1);  
	        // outputX,outputY 是剪裁图片的宽高  
	        intent.putExtra("outputX", 300);  
	        intent.putExtra("outputY", 300);  
	        // return-data makes the crop screen put the bitmap in the result extras under "data",
	        // which setPicToView reads.
	        intent.putExtra("return-data", true);  
	        intent.putExtra("noFaceDetection", true);//去除人脸识别 否则很多人的图片无法截取  
	        startActivityForResult(intent, REQUESTCODE_CUTTING);  
	}
	
	  /** 
	    * 保存裁剪之后的图片数据 
	    * @param picdata 
	    */  
	    private void setPicToView(Intent picdata) {  
	        // With no extras, nothing is shown and nothing is uploaded.
	        Bundle extras = picdata.getExtras();  
	        if (extras != null) {  
	            Bitmap photo = extras.getParcelable("data");  
	            // The new avatar is shown before the upload runs, so it stays on screen even if
	            // the upload fails.
	            Drawable drawable = new BitmapDrawable(this.getResources(), photo);  
	            headView.setImageDrawable(drawable);  
	            byte[] datas = StreamTool.bmpToByteArray(photo, false);
	            doUpload(datas);
	        }  
	    }  
	    
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode,
	    		Intent data) {
	    	super.onActivityResult(requestCode, resultCode, data);  
	    	// Any result other than RESULT_OK, such as a cancel, is ignored in every branch, and
	    	// the labels keep their old text.
	    	if (resultCode == RESULT_OK) {
	    	// 结果码为成功时  
	        switch (requestCode) {  
	        case REQUESTCODE_PICK:// 直接从相册获取  
	            if (data != null && data.getData() != null) {
	            	startPhotoZoom(data.getData());  
	            }
	            break;
	        case REQUESTCODE_CUTTING:// 取得裁剪后的图片  
	            if (data != null) {  
	                setPicToView(data);  
	            }  
	            break;  
	        case REQUEST_CODE_CAMERA://拍照  
	        	// The intent data is not checked here because the photo lives in cameraFile, not
	        	// in the result.
	        	startPhotoZoom(Uri.fromFile(cameraFile));
	        	break;
	        case REQUEST_CODE_CHANGE_NICKNAME:
	        	// An empty nickname leaves the previous label in place.
	        	if (!TextUtils.isEmpty(MainApplication.userinfo.getNickName())) {
	    			nicknameTV.setText(MainApplication.userinfo.getNickName());
	    		}
	        	break;
	        case REQUEST_CODE_CHANGE_SEX:
	        	// Uses the same sex coding as init.
	        	if (MainApplication.userinfo.getSex() ==0) {
	    			sexTv.setText("未设置");
	    		}else{
	    			sexTv.setText(MainApplication.userinfo.getSex()==1?"男":"女");
	    		}
	        	break;
	        default:  
	            break;  
	        }  
	    }
	    }
	/**
	 * 上传头像
	 * 
	 * @param datas
	 */
	private void doUpload(final byte[] datas) {
		// The wrapper routes the parsed SignValidateBean to doSuccess, or calls doFail.
		BaseRequestCallBack<SignValidateBean> callBack=new BaseRequestCallBack<SignValidateBean>();
		callBack.init(new CommonMyRequestCallBack<SignValidateBean>(){


			@Override
			public void doSuccess(SignValidateBean t) {
				// Only code 3 counts as success; any other response shows no toast and leaves
				// userinfo unchanged.
				if (t!=null&&t.getCode()==3) {
					ToastUtil.showShort(SettingActivity.this, "头像上传成功");
					// The cache must be cleared before setHeadImg, while userinfo still holds the
					// old address.
					bitmapUtils.clearCache(MainApplication.userinfo.getHeadImg());
					// The response message carries the new head address.
					MainApplication.userinfo.setHeadImg(t.getMsg());
					// Sends the new address to AppModule listeners under message id 4098.
					AppModule.instace().broadcast(SettingActivity.this, 4098, t.getMsg());
				}
			}
			@Override
			public void doFail() {
				ToastUtil.showShort(SettingActivity.this, "头像上传失败");
			}	
		}, this, SignValidateBean.class);
		HttpHepler.getInstance().doUploadHead(datas, callBack);
	}
	
	@OnClick(R.id.act_setting_ll_nickname)
	public void toNickName(View view){
		Intent intent = new Intent(this, ChangeNickNameActivity.class);
		// On return, the REQUEST_CODE_CHANGE_NICKNAME branch refreshes the label from userinfo.
		this.startActivityForResult(intent, REQUEST_CODE_CHANGE_NICKNAME);
	}
	@OnClick(R.id.act_setting_ll_sex)
	public void toSex(View view){
		Intent intent = new Intent(this, ChangeSexActivity.class);
		this.startActivityForResult(intent, REQUEST_CODE_CHANGE_SEX);
	}
}
