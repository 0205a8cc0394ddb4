/*
 * Builds a wallet's token list for the default network: stored token infos are read locally,
 * enriched with price and image from the token service, and paired with balances read from the
 * node by eth_call. The work runs on RxJava's io scheduler, blocking on the service and on the
 * node once per token. Adding a token only writes to local storage.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.TokenInfo;
import com.wallet.crypto.utcapp.entity.TokensResponse;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.service.TaijiTokensType;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.core.DefaultBlockParameterName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class TokenRepository implements TokenRepositoryType {
    private final TokenLocalSource localSource;
    private final EthereumNetworkRepositoryType networkRepository;
    private final TaijiTokensType tokensService;

    public TokenRepository(TokenLocalSource localSource, EthereumNetworkRepositoryType networkRepository,
                           TaijiTokensType tokensService) {
        this.localSource = localSource;
        this.networkRepository = networkRepository;
        this.tokensService = tokensService;
    }

    @Override
    public Single<Token[]> fetch(Wallet wallet) {
        // The network is read when fetch is called, not when the Single is subscribed, so a later
        // network change does not affect an already built Single.
        NetworkInfo network = networkRepository.getDefaultNetwork();
        return localSource.fetch(network, wallet).map(infos -> {
            String[] contracts = new String[infos.length];
            for (int i = 0; i < infos.length; i++) contracts[i] = infos[i].address;
            TokensResponse prices = infos.length == 0 ? null
                    : tokensService.fetchTokens(network.symbol, contracts).onErrorReturnItem(new TokensResponse()).blockingGet();
            Token[] tokens = new Token[infos.length];
            for (int i = 0; i < infos.length; i++) {
                TokenInfo info = infos[i];
                if (prices != null && prices.tokens != null) {
                    for (TokenInfo priced : prices.tokens) {
                        if (info.address.equalsIgnoreCase(priced.address)) {
                            // This changes only the freshly parsed objects; nothing here writes
                            // the prices back to local storage.
                            info.price = priced.price;
                            info.image = priced.image;
                        }
                    }
                }
                // The balance is the raw uint256 from the contract, not scaled by any decimals; a
                // failing node call errors the whole Single.
                tokens[i] = new Token(info, new BigDecimal(balanceOf(wallet.address, info.address)));
            }
            return tokens;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable addToken(Wallet wallet, TokenInfo tokenInfo) {
        return localSource.put(networkRepository.getDefaultNetwork(), wallet, tokenInfo);
    }

    /**
     * Encodes balanceOf(owner) for the contract, sends it as an eth_call at the latest block and
     * decodes one uint256; an empty decode counts as zero.
     */
    private BigInteger balanceOf(String owner, String contract) throws Exception {
        Function function = new Function("balanceOf", Collections.singletonList(new Address(owner)),
                Collections.singletonList(new TypeReference<Uint256>() {}));
        String result = networkRepository.web3j().ethCall(
                org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(owner, contract, FunctionEncoder.encode(function)),
                DefaultBlockParameterName.LATEST).send().getValue();
        List<Type> values = FunctionReturnDecoder.decode(result, function.getOutputParameters());
        return values.isEmpty() ? BigInteger.ZERO : (BigInteger) values.get(0).getValue();
    }
}
