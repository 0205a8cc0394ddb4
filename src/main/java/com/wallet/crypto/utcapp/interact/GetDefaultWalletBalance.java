/*
 * Builds a wallet's display balance by zipping two requests: its balance in wei and the price
 * ticker for the default network's symbol. A failed price request becomes an empty TokensResponse,
 * so the balance still arrives, while a failed balance request fails the whole Single.
 */
package com.wallet.crypto.utcapp.interact;

import android.text.TextUtils;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.TokensResponse;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.TokenLocalSource;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.service.TaijiTokensType;
import com.wallet.crypto.utcapp.util.BalanceUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * The balance map of a wallet: the main coin's amount in whole units under the network symbol, its
 * price under "PRICE", amount times price under "$" and the coin's logo under "MAIN_TOKEN_LOGO".
 * Without a price from the API only the amount is there.
 */
public class GetDefaultWalletBalance {
    private final WalletRepositoryType walletRepository;
    private final EthereumNetworkRepositoryType networkRepository;
    private final TaijiTokensType tokensService;
    private final TokenLocalSource tokenLocalSource;

    @Inject
    public GetDefaultWalletBalance(WalletRepositoryType walletRepository, EthereumNetworkRepositoryType networkRepository,
                                   TaijiTokensType tokensService, TokenLocalSource tokenLocalSource) {
        this.walletRepository = walletRepository;
        this.networkRepository = networkRepository;
        this.tokensService = tokensService;
        this.tokenLocalSource = tokenLocalSource;
    }

    public Single<Map<String, String>> get(Wallet wallet) {
        // The network is read once when get is called, not on subscription, so the symbol stays
        // fixed for this Single even if the default changes before subscribe.
        NetworkInfo network = networkRepository.getDefaultNetwork();
        return Single.zip(walletRepository.balanceInWei(wallet),
                tokensService.fetchPrice(network.symbol).onErrorReturnItem(new TokensResponse()),
                (wei, ticker) -> {
                    Map<String, String> balance = new HashMap<>();
                    BigDecimal amount = BalanceUtils.weiToEth(wei);
                    balance.put(network.symbol, amount.toPlainString());
                    // A null or empty price leaves out both PRICE and "$". A price that is not a
                    // decimal number throws NumberFormatException inside the zipper, and that
                    // fails the Single.
                    if (!TextUtils.isEmpty(ticker.price)) {
                        BigDecimal price = new BigDecimal(ticker.price);
                        balance.put("PRICE", price.toPlainString());
                        // For example, an amount of 1.5 at a price of 2.10 gives 3.150, since
                        // BigDecimal adds the scales; toPlainString keeps large or tiny values out
                        // of exponent notation.
                        balance.put("$", amount.multiply(price).toPlainString());
                    }
                    // The logo is added even when there is no price.
                    if (ticker.image != null) balance.put("MAIN_TOKEN_LOGO", ticker.image);
                    return balance;
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
