package com.wallet.crypto.utcapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.util.BalanceUtils;
import com.wallet.crypto.utcapp.viewmodel.TransactionsViewModel;
import com.wallet.crypto.utcapp.viewmodel.TransactionsViewModelFactory;

import java.math.BigInteger;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/** The default wallet's transactions on the default network, newest first. */
public class TransactionsFragment extends Fragment {
    @Inject
    TransactionsViewModelFactory transactionsViewModelFactory;
    private TransactionsViewModel viewModel;
    private LinearLayout list;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.transaction_list);
        view.findViewById(R.id.try_again).setOnClickListener(v -> viewModel.prepare());
        viewModel = ViewModelProviders.of(this, transactionsViewModelFactory).get(TransactionsViewModel.class);
        viewModel.progress().observe(getViewLifecycleOwner(), this::onProgress);
        viewModel.error().observe(getViewLifecycleOwner(), e -> show(R.id.try_again));
        viewModel.transactions().observe(getViewLifecycleOwner(), this::onTransactions);
        if (getUserVisibleHint()) viewModel.prepare();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewModel != null) {
            viewModel.prepare();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == C.REQUESTNETWORK && resultCode == C.NEEDCLEAR && viewModel != null) {
            list.removeAllViews();
            viewModel.prepare();
        }
    }

    private void onProgress(Boolean loading) {
        if (loading) show(R.id.progress);
    }

    private void show(int stateId) {
        for (int id : new int[]{R.id.progress, R.id.empty, R.id.try_again}) {
            getView().findViewById(id).setVisibility(id == stateId ? View.VISIBLE : View.GONE);
        }
    }

    private void onTransactions(Transaction[] transactions) {
        show(transactions.length == 0 ? R.id.empty : 0);
        list.removeAllViews();
        Wallet wallet = viewModel.defaultWallet().getValue();
        String symbol = viewModel.defaultNetwork().getValue().symbol;
        for (Transaction transaction : transactions) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_transaction, list, false);
            boolean sent = wallet.sameAddress(transaction.from);
            text(row, R.id.transaction_direction, getString(sent ? R.string.sent : R.string.received));
            text(row, R.id.transaction_address, sent ? transaction.to : transaction.from);
            text(row, R.id.transaction_value, (sent ? "-" : "+")
                    + BalanceUtils.weiToEth(new BigInteger(transaction.value)).toPlainString() + " " + symbol);
            text(row, R.id.transaction_time, DateFormat.format("yyyy-MM-dd HH:mm", transaction.timeStamp * 1000).toString());
            row.findViewById(R.id.transaction_pending).setVisibility(transaction.isPending ? View.VISIBLE : View.GONE);
            row.setOnClickListener(v -> viewModel.showDetails(getContext(), transaction));
            list.addView(row);
        }
    }

    private static void text(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
