/*
 * Shows a confirmation screen for deploying a new token contract and drives it from password check
 * to result. Token name, initial supply, decimals and symbols come from the launching intent,
 * while the wallet, balance, gas, nonce and contract results arrive from two view models through
 * LiveData observers. After the password is accepted, the flow runs getNonce, then onNonce, which
 * checks the local store for a pending transaction with the same nonce, then onSend, then
 * createContract, and finally onContract, which shows the new address and saves the token. A
 * single dialog field holds the current dialog, and onStop, onResume and hideDialog share the
 * isStopProgress flag so a dialog dismissed while stopped is shown again.
 */
package com.wallet.crypto.utcapp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.ErrorEnvelope;
import com.wallet.crypto.utcapp.entity.GasSettings;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.RealmTransactionSource;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.util.BalanceUtils;
import com.wallet.crypto.utcapp.util.PasswordCheckDialog;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModel;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModelFactory;
import com.wallet.crypto.utcapp.viewmodel.ConfirmationViewModel;
import com.wallet.crypto.utcapp.viewmodel.ConfirmationViewModelFactory;
import com.wallet.crypto.utcapp.widget.DepositView;

import dagger.android.AndroidInjection;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import javax.inject.Inject;

public class ConfirmationCreateActivity extends BaseActivity {

    /**
     * Built in onCreate from the injected factory; its LiveData feeds every observer registered
     * there.
     */
    ConfirmationViewModel viewModel;
    @Inject
    ConfirmationViewModelFactory confirmationViewModelFactory;
    @Inject
    protected AddTokenViewModelFactory addTokenViewModelFactory;
    @Inject
    EthereumNetworkRepositoryType ethereumNetworkRepository;
    private TextView fromAddressText;
    private TextView toAddressText;
    private TextView valueText;
    private TextView gasPriceText;
    private TextView gasLimitText;
    private TextView networkFeeText;
    private Button sendButton;

    private TextView buyButton;

    private BigInteger amount;
    private String contractAddress;
    private int decimals;
    private String symbol;

    private boolean confirmationForTokenTransfer = false;
    /**
     * True when the intent carries no TO_ADDRESS; onSend builds a contract only while this is set.
     */
    private boolean confirmationForTokenCreate = false;

    /**
     * Holds whichever progress, nonce-warning or result dialog was built last; onStop, onResume
     * and hideDialog all act on it.
     */
    AlertDialog dialog;
    private AddTokenViewModel addTokenViewModel;
    PasswordCheckDialog passwordCheckDialog;
    /**
     * Plain decimal string of the balance for networkSymbol; it starts at "0", so the fee check
     * compares against zero until a balance arrives.
     */
    private String walletMainTokenBalance="0";
    private TextView showWalletTotalBalanceText;
    private String networkSymbol;

    private TextView tokenNameText;
    private TextView initSupplyText;
    /**
     * Queried in onNonce for pending transactions that share the nonce about to be used.
     */
    RealmTransactionSource transactionLocalSource = new RealmTransactionSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Inject fields must be filled before the view models below are built from the
        // injected factories.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_create);

        toolbar();

        fromAddressText = findViewById(R.id.text_from);
        toAddressText = findViewById(R.id.text_to);
        valueText = findViewById(R.id.text_value);
        gasPriceText = findViewById(R.id.text_gas_price);
        gasLimitText = findViewById(R.id.text_gas_limit);
        networkFeeText = findViewById(R.id.text_network_fee);
        sendButton = findViewById(R.id.send_button);
        buyButton = findViewById(R.id.action_buy);
        String str = getString(R.string.click_bug);
        String substring = getString(R.string.click_bug_tx);
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The click_bug string must contain click_bug_tx, because the span covers its first
        // occurrence; the size 12 is in density-independent pixels because the second argument is
        // true.
        style.setSpan(new AbsoluteSizeSpan(12, true),
                str.indexOf(substring),
                str.indexOf(substring) + substring.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)),
                str.indexOf(substring),
                str.indexOf(substring) + substring.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        buyButton.setText(style);

        tokenNameText = findViewById(R.id.text_name);
        initSupplyText = findViewById(R.id.text_supply);
        showWalletTotalBalanceText = findViewById(R.id.send_wallet_totle_balance);

        sendButton.setOnClickListener(v -> {
            onPasswordCheck();
        });
        String addr = getIntent().getStringExtra("TO_ADDRESS");
        contractAddress = getIntent().getStringExtra("CONTRACT_ADDRESS");
        // Defaults to 18 when the intent has no DECIMALS extra.
        decimals = getIntent().getIntExtra("DECIMALS", 18);
        String tokenName = getIntent().getStringExtra("TOKEN_NAME");
        String initSupply = getIntent().getStringExtra("INIT_SUPPLY");
        tokenNameText.setText(tokenName);
        initSupplyText.setText(initSupply);
        // No destination address means this screen creates a token contract.
        confirmationForTokenCreate = (addr == null);

        symbol = getIntent().getStringExtra("SYMBOL");
        // Symbol falls back to ETH and networkSymbol falls back to symbol; networkSymbol picks the
        // balance entry and labels the fee.
        symbol = (symbol == null) ? "ETH" : symbol;
        networkSymbol = getIntent().getStringExtra("NETWORK_SYMBOL");
        networkSymbol = (networkSymbol == null) ? symbol : networkSymbol;
        toAddressText.setText(addr);


        valueText.setText(symbol);
        valueText.setTextColor(ContextCompat.getColor(this, R.color.red));


        viewModel = ViewModelProviders.of(this, confirmationViewModelFactory)
                .get(ConfirmationViewModel.class);
        // Balance results and balance errors both end in onGasSettings, so the fee and send button
        // are refreshed either way.
        viewModel.defaultWallet().observe(this, this::onDefaultWallet);
        viewModel.sendTransaction().observe(this, this::onTransaction);
        viewModel.sendContract().observe(this, this::onContract);
        viewModel.progress().observe(this, this::onProgress);
        viewModel.error().observe(this, this::onError);
        viewModel.lastNonce().observe(this,this::onNonce);
        viewModel.getBalanceError().observe(this,this::onBalanceError);
        viewModel.defaultWalletBalance().observe(this,this::onBalance);


        // Second view model, used only to save the token once the contract result arrives.
        addTokenViewModel = ViewModelProviders
                .of(this, addTokenViewModelFactory)
                .get(AddTokenViewModel.class);
        addTokenViewModel.error().observe(this, this::onError);
        addTokenViewModel.result().observe(this, this::onSaved);


        passwordCheckDialog = new PasswordCheckDialog(this);

        buyButton.setOnClickListener(view->this.openExchangeDialog(view));
    }

    private void onBalanceError(Throwable throwable) {
        // On a balance failure the fee display is still refreshed, using the last balance string
        // held.
        this.onGasSettings(viewModel.gasSettings().getValue());
    }

    private void openExchangeDialog(View view) {
        // The deposit sheet needs a loaded default wallet; without one a toast is shown instead.
        Wallet wallet = viewModel.defaultWallet().getValue();
        if (wallet == null) {
            Toast.makeText(this, getString(R.string.error_wallet_not_selected), Toast.LENGTH_SHORT).show();
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            DepositView depositView = new DepositView(this, wallet);
            depositView.setOnDepositClickListener((v, uri) -> this.onDepositClick(v, uri));
            dialog.setContentView(depositView);
            dialog.show();
        }

    }

    private void onDepositClick(View view, Uri uri) {
        new ExternalBrowserRouter()
                .open(this, uri);
    }



    /**
     * A missing or empty entry keeps the previous balance; a non-numeric one makes BigDecimal
     * throw. A value such as "1.5E+2" is stored as "150" by toPlainString.
     */
    private void onBalance(Map<String,String> balances) {
        if (!TextUtils.isEmpty( balances.get(networkSymbol) )) {
            BigDecimal amount = new BigDecimal( balances.get(networkSymbol) );
            walletMainTokenBalance = amount.toPlainString();
        }
        GasSettings settings = viewModel.gasSettings().getValue();
        onGasSettings(settings);

    }

    /**
     * Reached after getNonce. With no pending transaction on this nonce it sends at once. If one
     * is pending and the gas-add check passes, OK sends. If the check fails, the dialog only tells
     * the user to raise the gas price and OK sends nothing.
     */
    private void onNonce(BigInteger nonce) {
        GasSettings settings = viewModel.gasSettings().getValue();

        boolean gasAdd = false;
        boolean confirmSend = false;
        String confirmMessage = "";

        boolean has = transactionLocalSource.isHasSameNoncePending(ethereumNetworkRepository.getDefaultNetwork(),viewModel.defaultWallet().getValue(), nonce.intValue());

        if(has){
            // The current gas price is passed as a decimal wei string for the store to compare
            // against the pending entry.
            boolean gasAdded  = transactionLocalSource.isGasAddCheckPending(ethereumNetworkRepository.getDefaultNetwork(),viewModel.defaultWallet().getValue(), nonce.intValue(),settings.gasPrice.toString());
            
            if(gasAdded){
                gasAdd = true;
                confirmSend = true;
                confirmMessage  =  getString(R.string.has_transaction_pending_will_over);
            }else{
                confirmSend = true;
                confirmMessage  =  getString(R.string.has_transaction_pending_need_add_gasprice);
            }
        }

        // Closes the progress dialog and also clears isStopProgress before any warning dialog
        // replaces it.
        onProgress(false);


        if(confirmSend){
            // Only send on confirmation when the pending transaction can be replaced
            boolean sendOnConfirm = gasAdd;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            dialog = builder.setTitle(R.string.tips)
                    .setMessage(confirmMessage)
                    .setPositiveButton(R.string.button_ok, (dialog1, id) -> {
                        if(sendOnConfirm){
                            onSend();

                        }
                    }).setNeutralButton(R.string.cancel, (dialog1, id) -> {

                    }).create();
            dialog.show();
        }else{
            onSend();

        }



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.confirmation_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_edit is handled; gas values chosen elsewhere return through
        // onActivityResult.
        switch (item.getItemId()) {
            case R.id.action_edit:
                viewModel.openGasSettings(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The gas type is prepared again on each resume.
        viewModel.prepareType("DEFAULT_CREATE_TOKEN_GAS_TYPE");

        // If a contract result arrived while the screen was stopped, its dialog was dismissed in
        // onStop, so it is shown again. Otherwise, a dialog dismissed in onStop that no later step
        // has closed is shown again.
        if (viewModel!=null
                && viewModel.sendContract() != null
                && viewModel.sendContract().getValue() != null
                && viewModel.sendContract().getValue().tokenInfo!=null
                && viewModel.sendContract().getValue().tokenInfo.address!=null ) {
            onContract(viewModel.sendContract().getValue());
        }else if(isStopProgress){
            dialog.show();
        }

        // Cleared after the check so a later resume does not show the same dialog twice.
        isStopProgress = false;
    }

    private boolean isStopProgress = false;

    @Override
    protected void onStop() {
        super.onStop();

        // Only a dialog still on screen is noted, so onResume can show it again.
        if(this.dialog!=null && this.dialog.isShowing()){
            this.dialog.dismiss();
            isStopProgress = true;
        }
    }

    /**
     * Any current dialog is closed first, so the dialog field never leaves an older dialog
     * showing.
     */
    private void onProgress(boolean shouldShowProgress) {
        hideDialog();

        if (shouldShowProgress) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the progress dialog stays up until another step replaces or hides
            // it.
            dialog = builder.setTitle(R.string.title_dialog_creating)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            dialog.show();
        }
    }

    private void hideDialog() {
        // A step that closes the dialog also drops the one noted in onStop.
        isStopProgress = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is created lazily if missing; a correct password starts the nonce fetch that
     * leads to onNonce.
     */
    private void onPasswordCheck(){

        if (passwordCheckDialog==null){
            passwordCheckDialog = new PasswordCheckDialog(this);
        }

        passwordCheckDialog.CheckPwDialog(this, new PasswordCheckDialog.OnPasswordCheckListener() {
            @Override
            public void onCheckSuccess(String msg) {
                // Uses the address shown on screen, so onDefaultWallet must already have filled it
                // in.
                viewModel.getNonce(fromAddressText.getText().toString(),ethereumNetworkRepository);
            }
        });
    }


    /**
     * Uses the current gas settings; the supply text must parse as a whole number for BigInteger.
     * In transfer mode nothing is sent.
     */
    private void onSend() {
        GasSettings settings = viewModel.gasSettings().getValue();
        if (confirmationForTokenCreate) {
            viewModel.createContract(
                    fromAddressText.getText().toString(),
                    tokenNameText.getText().toString(),
                    symbol,
                    new BigInteger(initSupplyText.getText().toString()),
                    decimals,settings.gasPrice,settings.gasLimit
            );
        }

    }

    private void onDefaultWallet(Wallet wallet) {
        fromAddressText.setText(wallet.address);
    }

    /**
     * Both buttons close the screen; Copy first puts the hash, or an empty string when the result
     * is null, on the clipboard.
     */
    private void onTransaction(Transaction transaction) {
        hideDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.setTitle(R.string.transaction_succeeded)
                .setMessage(transaction != null ? transaction.hash : "")
                .setPositiveButton(R.string.button_ok, (dialog1, id) -> {
                    finish();
                }).setNeutralButton(R.string.copy, (dialog1, id) -> {
                    ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("transaction hash", transaction != null ? transaction.hash : ""));
                    finish();
                }).create();
        dialog.show();
    }

    /**
     * Runs from the sendContract observer and from onResume when a result is already held; the
     * save below runs on each call.
     */
    private void onContract(Token token) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.setTitle(R.string.transaction_succeeded)
                .setMessage(token.tokenInfo.address)
                .setPositiveButton(R.string.button_ok, (dialog1, id) -> {
                    finish();
                }).setNeutralButton(R.string.copy, (dialog1, id) -> {
                    ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("contract address", token.tokenInfo.address));
                    finish();
                }).create();
        // The user must press OK or Copy to leave this dialog, and both of them finish the
        // activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();



        // The supply is scaled to base units, so a totalSupply of 1000 with 2 decimals is saved as
        // 1000 × 10^2 = "100000".
        addTokenViewModel.save(
                token.tokenInfo.address,
                token.tokenInfo.name,
                token.tokenInfo.symbol,
                token.tokenInfo.decimals,
                (new BigDecimal(token.tokenInfo.totalSupply))
                        .multiply(new BigDecimal(10).pow(token.tokenInfo.decimals)).toPlainString()
        );
    }

    /**
     * The save result is observed but not used.
     */
    private void onSaved(boolean saved) {
    }

    private void onGasSettings(GasSettings gasSettings) {

        if(!TextUtils.isEmpty(this.walletMainTokenBalance)){
            String showMessage =
                    getString(R.string.balance)+":"+this.walletMainTokenBalance+" " + networkSymbol;

            this.showWalletTotalBalanceText.setText( showMessage );
        }

        // The button is re-enabled first so that an earlier "not enough" state is cleared before
        // it is checked again.
        this.sendButton.setEnabled(true);
        this.sendButton.setText(getString(R.string.action_send));
        this.buyButton.setVisibility(View.GONE);

        String gasPrice = BalanceUtils.weiToGwei(gasSettings.gasPrice) + " Gwei";
        gasPriceText.setText(gasPrice);
        // The fee is gas price × gas limit in wei, converted to whole units; 20,000,000,000 ×
        // 100,000 = 2×10^15 wei, shown as 0.002 followed by networkSymbol.
        String networkFee = BalanceUtils.weiToEth(gasSettings.gasPrice.multiply(gasSettings.gasLimit)).toPlainString() + " "+ this.networkSymbol;


        boolean enoughGas = true;
        // Any parse or arithmetic failure leaves enoughGas true, so the send button stays enabled.
        try{

            BigDecimal price  =  BalanceUtils.weiToEth(gasSettings.gasPrice.multiply(gasSettings.gasLimit));
            BigDecimal decimalBalance = TextUtils.isEmpty(this.walletMainTokenBalance)
                    ?new BigDecimal(0):new BigDecimal(this.walletMainTokenBalance);

            // A balance below the fee disables sending and shows the deposit link.
            if (decimalBalance.compareTo(price)<0){
                enoughGas = false;
            }

        }catch (Exception e){
        }

        if(!enoughGas){
            this.buyButton.setVisibility(View.VISIBLE);
            this.sendButton.setText(getString(R.string.wallet_balance_not_enough));
            this.sendButton.setEnabled(false);
        }

        networkFeeText.setText(networkFee);

    }

    /**
     * This dialog is not stored in the dialog field, so onStop and hideDialog never dismiss it.
     */
    private void onError(ErrorEnvelope error) {
        hideDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.error_transaction_failed)
                .setMessage(error.message)
                .setPositiveButton(R.string.button_ok, (dialog1, id) -> {
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; GAS_PRICE and GAS_LIMIT must be decimal
        // strings. Later reads of gasSettings in onNonce, onSend and onGasSettings use the new
        // values.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            BigInteger gasPrice = new BigInteger(data.getStringExtra("GAS_PRICE"));
            BigInteger gasLimit = new BigInteger(data.getStringExtra("GAS_LIMIT"));
            GasSettings settings = new GasSettings(gasPrice, gasLimit);
            viewModel.gasSettings().setValue(settings);
        }
    }

}
