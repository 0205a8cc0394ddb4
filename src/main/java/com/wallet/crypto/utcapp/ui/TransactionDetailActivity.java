package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.util.BalanceUtils;
import com.wallet.crypto.utcapp.viewmodel.TransactionDetailViewModel;
import com.wallet.crypto.utcapp.viewmodel.TransactionDetailViewModelFactory;

import java.math.BigInteger;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class TransactionDetailActivity extends BaseActivity {
    @Inject
    TransactionDetailViewModelFactory transactionDetailViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        toolbar();
        setCenterTitle(getString(R.string.title_transaction_detail));
        Transaction transaction = (Transaction) getIntent().getSerializableExtra(C.EXTRA_TRANSACTION);
        TransactionDetailViewModel viewModel = ViewModelProviders.of(this, transactionDetailViewModelFactory)
                .get(TransactionDetailViewModel.class);
        viewModel.defaultNetwork().observe(this, network -> {
            text(R.id.value, BalanceUtils.weiToEth(new BigInteger(transaction.value)).toPlainString() + " " + network.symbol);
            if (transaction.gasUsed != null) {
                BigInteger fee = new BigInteger(transaction.gasUsed).multiply(new BigInteger(transaction.gasPrice));
                text(R.id.fee, BalanceUtils.weiToEth(fee).toPlainString() + " " + network.symbol);
            }
        });
        text(R.id.hash, transaction.hash);
        text(R.id.from, transaction.from);
        text(R.id.to, transaction.to);
        text(R.id.block_number, transaction.isPending ? getString(R.string.pending) : String.valueOf(transaction.blockNumber));
        text(R.id.time, DateFormat.format("yyyy-MM-dd HH:mm:ss", transaction.timeStamp * 1000).toString());
        findViewById(R.id.more_detail).setOnClickListener(v -> viewModel.showMoreDetails(this, transaction));
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
