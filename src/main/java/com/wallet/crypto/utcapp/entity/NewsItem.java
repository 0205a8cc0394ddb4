/*
 * Plain mutable holder for one news entry, with every field kept as a string.
 */
package com.wallet.crypto.utcapp.entity;

public class NewsItem {
	public String id;
	public String image;
	public String url;
	public String title;
	public String description;
	public String timestamp;
	public String pv;
}
