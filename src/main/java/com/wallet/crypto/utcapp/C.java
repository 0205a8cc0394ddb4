package com.wallet.crypto.utcapp;

public class C {
    public static final int REQUESTNETWORK = 1100;
    public static final int NEEDCLEAR = 1101;
    public static final int RESULT_SHOW_TRANSACTION = 1102;
    public static final int REQUESTSEND = 1103;
    public static final int RESULT_SEND_SUCCESS = 1104;
    public static final int IMPORT_REQUEST_CODE = 1001;

    public static final String EXTRA_WALLET = "WALLET";
    public static final String EXTRA_TRANSACTION = "TRANSACTION";

    /** Set by MainActivity from the device, or by the dapp browser from the first wallet seen. */
    public static String uuid;
}
