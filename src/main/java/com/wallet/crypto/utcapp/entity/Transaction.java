package com.wallet.crypto.utcapp.entity;

import java.io.Serializable;

/** Values are decimal strings in wei; timeStamp is in seconds. */
public class Transaction implements Serializable {
    public String hash;
    public String from;
    public String to;
    public String value;
    public String gasPrice;
    public String gasUsed;
    public String gasLimit;
    public long nonce;
    public long blockNumber;
    public long timeStamp;
    public boolean isPending;
}
