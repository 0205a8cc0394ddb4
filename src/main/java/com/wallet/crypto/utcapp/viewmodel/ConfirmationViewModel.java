/*
 * Drives the send-confirmation and token-creation screens. prepareType fills in the gas settings
 * and loads the default wallet and its balance. createTransaction then reads the wallet and gas
 * from that LiveData state and hands a transfer to CreateTransactionInteract, posting it on
 * sendTransaction(). createContract deploys a token contract using the wallet and lastNonce, so
 * prepareType and getNonce must have delivered before it runs. Failures of these calls go to
 * onError, while a failed balance lookup is posted on getBalanceError() instead.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.GasSettings;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.TokenInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.router.GasSettingsRouter;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

/** Serves the send confirmation and the token creation screens. */
public class ConfirmationViewModel extends BaseViewModel {
    /** The compiled StandardToken contract (see src/main/solidity), shipped as a class-path resource. */
    private static final String TOKEN_BYTECODE = "/contracts/StandardToken.bin";

    /**
     * Set by onCreatedTransaction for both the plain and the token transfer.
     */
    private final MutableLiveData<Transaction> newTransaction = new MutableLiveData<>();
    /**
     * Set once a deployment returns the new contract address.
     */
    private final MutableLiveData<Token> newContract = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<GasSettings> gasSettings = new MutableLiveData<>();
    /**
     * Filled by getNonce and read by createContract; null until a nonce lookup succeeds.
     */
    private final MutableLiveData<BigInteger> lastNonce = new MutableLiveData<>();
    /**
     * Balance failures are posted here directly, not through onError, so they neither clear
     * progress nor appear on error().
     */
    private final MutableLiveData<Throwable> balanceError = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> defaultWalletBalance = new MutableLiveData<>();

    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final GasSettingsRouter gasSettingsRouter;
    private final GetDefaultWalletBalance getDefaultWalletBalance;

    ConfirmationViewModel(FindDefaultWalletInteract findDefaultWalletInteract,
                          FetchGasSettingsInteract fetchGasSettingsInteract,
                          CreateTransactionInteract createTransactionInteract,
                          GasSettingsRouter gasSettingsRouter,
                          GetDefaultWalletBalance getDefaultWalletBalance) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.gasSettingsRouter = gasSettingsRouter;
        this.getDefaultWalletBalance = getDefaultWalletBalance;
    }

    public LiveData<Wallet> defaultWallet() { return defaultWallet; }
    public LiveData<Transaction> sendTransaction() { return newTransaction; }
    public LiveData<Token> sendContract() { return newContract; }
    public LiveData<BigInteger> lastNonce() { return lastNonce; }
    public LiveData<Throwable> getBalanceError() { return balanceError; }
    public LiveData<Map<String, String>> defaultWalletBalance() { return defaultWalletBalance; }
    /**
     * Returned as MutableLiveData, unlike the other getters, so a screen can write gas settings
     * into it; prepareType then keeps that value.
     */
    public MutableLiveData<GasSettings> gasSettings() { return gasSettings; }

    /**
     * Sets the default gas for this kind of transaction unless gas is set already (for instance by
     * the gas screen), then loads the default wallet and its balance.
     */
    public void prepareType(String type) {
        // Gas settings already present are kept, so a value written in from the gas screen
        // survives a repeated prepareType call.
        if (gasSettings.getValue() == null) {
            gasSettings.setValue(fetchGasSettingsInteract.fetch(type));
        }
        disposable = findDefaultWalletInteract.find().subscribe(wallet -> {
            defaultWallet.setValue(wallet);
            // The balance is requested only after the wallet arrives, because the lookup needs
            // that wallet.
            getDefaultWalletBalance.get(wallet).subscribe(defaultWalletBalance::setValue, balanceError::setValue);
        }, this::onError);
    }

    public void openGasSettings(Activity context) {
        gasSettingsRouter.open(context, gasSettings.getValue());
    }

    /** Posts on lastNonce() the nonce the address's next transaction on the network takes. */
    public void getNonce(String fromAddress, EthereumNetworkRepositoryType networkRepository) {
        progress.setValue(true);
        disposable = createTransactionInteract.getNonce(fromAddress).subscribe(lastNonce::setValue, this::onError);
    }

    /** Sends value to an address, or calls a token's transfer when a contract is given. */
    public void createTransaction(String to, String contractAddress, BigInteger subunitAmount) {
        // Both values are read from LiveData, so prepareType must have delivered them first; with
        // no gas settings, reading gas.gasPrice throws a NullPointerException.
        GasSettings gas = gasSettings.getValue();
        Wallet from = defaultWallet.getValue();
        progress.setValue(true);
        // A null contract address selects a plain transfer: subunitAmount goes straight to the
        // recipient with empty data.
        if (contractAddress == null) {
            disposable = createTransactionInteract.create(from, to, subunitAmount, gas.gasPrice, gas.gasLimit, "", null)
                    .subscribe(this::onCreatedTransaction, this::onError);
        } else {
            // For a token, the transaction goes to the contract with zero value. Its data is the
            // ABI call transfer(address,uint256): a 4-byte selector followed by the recipient and
            // the amount, each padded to 32 bytes. The amount is already in subunits, so 1.5
            // tokens with 18 decimals arrives as 1500000000000000000.
            String data = FunctionEncoder.encode(new Function("transfer",
                    Arrays.asList(new Address(to), new Uint256(subunitAmount)), Collections.emptyList()));
            disposable = createTransactionInteract.create(from, contractAddress, BigInteger.ZERO, gas.gasPrice, gas.gasLimit, data, null)
                    .subscribe(this::onCreatedTransaction, this::onError);
        }
    }

    /** Deploys the standard token; its constructor mints initSupply whole tokens to the sender. */
    public void createContract(String from, String name, String symbol, BigInteger initSupply, int decimals,
                               BigInteger gasPrice, BigInteger gasLimit) {
        progress.setValue(true);
        // Deployment data is the bytecode hex followed by the ABI-encoded constructor arguments in
        // this order: name, symbol, decimals as uint8, and initSupply as uint256.
        String data = readBytecode() + FunctionEncoder.encodeConstructor(Arrays.asList(
                new Utf8String(name), new Utf8String(symbol), new Uint8(decimals), new Uint256(initSupply)));
        // Gas price and limit come from the arguments here, not from gasSettings, and the nonce is
        // whatever getNonce last posted.
        disposable = createTransactionInteract.createContract(defaultWallet.getValue(), data, gasPrice, gasLimit, lastNonce.getValue())
                .subscribe(address -> {
                    progress.setValue(false);
                    // The new token records initSupply in decimal as its total supply and is
                    // passed null as its second value.
                    newContract.setValue(new Token(new TokenInfo(address, name, symbol, decimals, initSupply.toString()), null));
                }, this::onError);
    }

    /**
     * Success handler shared by both branches of createTransaction.
     */
    private void onCreatedTransaction(Transaction transaction) {
        progress.setValue(false);
        newTransaction.setValue(transaction);
    }

    private static String readBytecode() {
        try (InputStream in = ConfirmationViewModel.class.getResourceAsStream(TOKEN_BYTECODE)) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // resource as one token; trim removes surrounding whitespace such as a final newline.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().trim();
        } catch (Exception e) {
            throw new IllegalStateException("No token bytecode", e);
        }
    }
}
