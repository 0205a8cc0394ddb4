package com.wallet.crypto.utcapp.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.entity.MainToken;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.util.BalanceUtils;
import com.wallet.crypto.utcapp.util.ImageLoader;

import java.math.BigDecimal;

/** Home's list: the main coin with its pay and collect buttons, then one row per token. */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {
    private static final int MAIN = 0;
    private static final int TOKEN = 1;

    private final OnTokenClickListener onTokenClickListener;
    private final View.OnClickListener onPayClickListener;
    private final View.OnClickListener onCollectClickListener;
    private final OnDappClickListener onDappClickListener;
    private MainToken mainToken;
    private Token[] tokens = new Token[0];

    public HomeAdapter(OnTokenClickListener onTokenClickListener, View.OnClickListener onPayClickListener,
                       View.OnClickListener onCollectClickListener, OnDappClickListener onDappClickListener) {
        this.onTokenClickListener = onTokenClickListener;
        this.onPayClickListener = onPayClickListener;
        this.onCollectClickListener = onCollectClickListener;
        this.onDappClickListener = onDappClickListener;
    }

    public void setMainTokens(MainToken mainToken, Token[] tokens) {
        this.mainToken = mainToken == null ? new MainToken() : mainToken;
        this.tokens = tokens == null ? new Token[0] : tokens;
        notifyDataSetChanged();
    }

    public void clear() {
        mainToken = null;
        tokens = new Token[0];
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? MAIN : TOKEN;
    }

    @Override
    public int getItemCount() {
        return mainToken == null ? 0 : 1 + tokens.length;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == MAIN ? R.layout.item_main_token : R.layout.item_token;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            ImageLoader.load((ImageView) view.findViewById(R.id.main_token_logo), mainToken.image);
            text(view, R.id.main_token_symbol, mainToken.networkSymbol);
            text(view, R.id.main_token_amount, plain(mainToken.amount));
            text(view, R.id.main_token_total, mainToken.currencySymbol + " " + plain(mainToken.total));
            text(view, R.id.main_token_price, mainToken.currencySymbol + " " + plain(mainToken.price));
            view.findViewById(R.id.action_pay).setOnClickListener(onPayClickListener);
            view.findViewById(R.id.action_collect).setOnClickListener(onCollectClickListener);
        } else {
            Token token = tokens[position - 1];
            text(view, R.id.token_symbol, token.tokenInfo.symbol);
            text(view, R.id.token_amount, token.balance == null ? "0"
                    : BalanceUtils.subunitToBase(token.balance.toBigInteger(), token.tokenInfo.decimals).toPlainString());
            view.setOnClickListener(v -> onTokenClickListener.onTokenClick(v, token));
        }
    }

    private static String plain(BigDecimal value) {
        return value == null ? "0" : value.toPlainString();
    }

    private static void text(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnTokenClickListener {
        void onTokenClick(View view, Token token);
    }

    public interface OnDappClickListener {
        void onDappClick(View view, DappItem item);
    }
}
