/*
 * Inflates a two-button deposit layout. On either tap it builds a link from a string resource,
 * adds the wallet's address as a query parameter and hands the link to a listener, which decides
 * what to do with it.
 */
package com.wallet.crypto.utcapp.widget;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Wallet;

/** The places to buy coin; each link carries the wallet's address. */
public class DepositView extends FrameLayout implements View.OnClickListener {
    private final Wallet wallet;
    private OnDepositClickListener onDepositClickListener;

    public DepositView(Context context, Wallet wallet) {
        super(context);
        this.wallet = wallet;
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_deposit, this, true);
        findViewById(R.id.action_deposit_exchange).setOnClickListener(this);
        findViewById(R.id.action_deposit_card).setOnClickListener(this);
    }

    public void setOnDepositClickListener(OnDepositClickListener onDepositClickListener) {
        this.onDepositClickListener = onDepositClickListener;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the exchange button falls through to the card URL; only the two
        // buttons have this view as their listener.
        int url = v.getId() == R.id.action_deposit_exchange ? R.string.deposit_exchange_url : R.string.deposit_card_url;
        Uri uri = Uri.parse(getContext().getString(url)).buildUpon()
                .appendQueryParameter("address", wallet.address).build();
        // With no listener set, a tap builds the link and then does nothing with it.
        if (onDepositClickListener != null) {
            onDepositClickListener.onDepositClick(v, uri);
        }
    }

    public interface OnDepositClickListener {
        void onDepositClick(View view, Uri uri);
    }
}
