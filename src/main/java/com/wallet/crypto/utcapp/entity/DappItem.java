/*
 * Gson model for one dapp listing; @SerializedName binds JSON keys such as name, url and logo to
 * the renamed fields, while ranking and the two network fields bind under their own names.
 */
package com.wallet.crypto.utcapp.entity;

import com.google.gson.annotations.SerializedName;

public class DappItem
{
    public String ranking;
    public String networkSymbol;
    public String networkName;
    @SerializedName("name")
    public String dappName;
    @SerializedName("description")
    public String dappDescription;
    @SerializedName("type")
    public String dappType;
    @SerializedName("screenshot")
    public String[] dappScreenshot;  //商家截图
    @SerializedName("url")
    public String dappUrl;   // 商家连接 H5
    @SerializedName("contractAddress")
    public String dappContractAddress;
    /**
     * The day-prefixed JSON keys land in dapp24 fields; all metrics stay strings, so callers parse
     * any numbers themselves.
     */
    @SerializedName("dayActive")
    public String dapp24Active;
    @SerializedName("dayTransactionBalance")
    public String dapp24TransactionBalance;
    @SerializedName("dayTransactionCount")
    public String dapp24TransactionCount;
    @SerializedName("logo")
    public String dappLogoSrc;
}
