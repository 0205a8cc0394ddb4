/*
 * Gson model for one price quote; the percent_change_24h key binds to percentChange24h, and price
 * stays a string.
 */
package com.wallet.crypto.utcapp.entity;

import com.google.gson.annotations.SerializedName;

public class Ticker
{
    public String id;
    public String name;
    public String symbol;
    @SerializedName("percent_change_24h")
    public String percentChange24h;
    public String price;
}
