/*
 * Gson model for one exchange listing; only the JSON logo key is renamed, to logoUrl, and every
 * other field binds under its own name.
 */
package com.wallet.crypto.utcapp.entity;

import com.google.gson.annotations.SerializedName;

public class Exchange
{
    public String ranking;
    public String name;
    @SerializedName("logo")
    public String logoUrl;
    public String type;
    public String[] screenshot;
    public String url;
    public String description;
    public String contractAddress;
    public String dayActive;
    public String dayTransactionBalance;
    public String dayTransactionCount;
}
