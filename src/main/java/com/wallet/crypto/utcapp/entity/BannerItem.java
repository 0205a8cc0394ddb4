/*
 * Plain mutable holder for one banner: image, link, caption and an image array.
 */
package com.wallet.crypto.utcapp.entity;

public class BannerItem {
	public String bannerImageUrl; //banner图片地址

	public String bannerContentUrl; //点击跳转网页

	public String bannerDescription; //banner描述文字

	public String[] imgs;
}
