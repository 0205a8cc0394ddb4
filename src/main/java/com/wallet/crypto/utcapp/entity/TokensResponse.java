/*
 * Response holder with a tokens array plus single-token fields; percent_change_24h keeps its
 * snake_case name, unlike Ticker's camelCase field.
 */
package com.wallet.crypto.utcapp.entity;

public class TokensResponse {
	public TokenInfo[] tokens;
	public String name; //代币名称
	public String id; //代币id
	public String symbol; //代币简称
	public String price; //法币价格
	public String percent_change_24h;
	public String status;
	public String balance;
	public String image;
	public String error;
}
