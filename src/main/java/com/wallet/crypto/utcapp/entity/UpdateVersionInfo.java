/*
 * Plain holder for an update's version code and name, its url and its description.
 */
package com.wallet.crypto.utcapp.entity;

public class UpdateVersionInfo {
    public int versionCode;
    public String versionName;
    public String url;
    public String description;
}
