/*
 * Plain data holder for image and link URLs, a float ljfh, an int hynum, two td strings, and share
 * text with its picture list. It has no logic beyond accessors.
 */
package com.t139.rrz.beans;

import java.util.ArrayList;

public class FhBean {

	private float ljfh;
	private String imgurl;
	private String linkurl;
	private String hbimg;
	/**
	 * hynum is a primitive int, so it reads 0 rather than null when never set, unlike the String
	 * fields.
	 */
	private int hynum;
	private String first_td;
	private String share_one;
	private String share_one_desc;
	private String share_more;
	/**
	 * setShare_more_pic stores the given list itself, not a copy, so later changes by the caller
	 * show through getShare_more_pic; it is null until set.
	 */
	private ArrayList<String> share_more_pic;
	private String sec_td;

	public String getShare_one() {
		return share_one;
	}

	public void setShare_one(String share_one) {
		this.share_one = share_one;
	}

	public String getShare_one_desc() {
		return share_one_desc;
	}

	public void setShare_one_desc(String share_one_desc) {
		this.share_one_desc = share_one_desc;
	}

	public String getShare_more() {
		return share_more;
	}

	public void setShare_more(String share_more) {
		this.share_more = share_more;
	}

	public ArrayList<String> getShare_more_pic() {
		return share_more_pic;
	}

	public void setShare_more_pic(ArrayList<String> share_more_pic) {
		this.share_more_pic = share_more_pic;
	}

	public void setHbimg(String hbimg) {
		this.hbimg = hbimg;
	}

	public String getHbimg() {
		return hbimg;
	}

	public int getHynum() {
		return hynum;
	}

	public void setHynum(int hynum) {
		this.hynum = hynum;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public float getLjfh() {
		return ljfh;
	}

	public void setLjfh(float ljfh) {
		this.ljfh = ljfh;
	}

	public String getFirst_td() {
		return first_td;
	}

	public void setFirst_td(String first_td) {
		this.first_td = first_td;
	}

	public String getSec_td() {
		return sec_td;
	}

	public void setSec_td(String sec_td) {
		this.sec_td = sec_td;
	}

}
