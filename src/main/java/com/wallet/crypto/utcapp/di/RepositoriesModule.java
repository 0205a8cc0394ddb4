/*
 * Every binding is @Singleton, so the component builds each object once and hands that same
 * instance to every dependent. The preference repository feeds the network and wallet
 * repositories. The keystore service feeds the wallet and transaction repositories, and the
 * network repository and the token service feed the token and transaction repositories. Context,
 * OkHttpClient and Gson come from bindings outside this module.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepository;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.SharedPreferenceRepository;
import com.wallet.crypto.utcapp.repository.TokenLocalSource;
import com.wallet.crypto.utcapp.repository.TokenRepository;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.TransactionRepository;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepository;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;
import com.wallet.crypto.utcapp.service.TaijiTokensService;
import com.wallet.crypto.utcapp.service.TaijiTokensType;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/** The app-wide repositories and services. */
@Module
public class RepositoriesModule {
    @Singleton
    @Provides
    PreferenceRepositoryType providePreferenceRepository(Context context) {
        // Built on the Context; the network and wallet repositories both receive this one
        // instance.
        return new SharedPreferenceRepository(context);
    }

    @Singleton
    @Provides
    AccountKeystoreService provideAccountKeyStoreService(Context context) {
        // The keystore lives in a directory named keystore under the app's internal files
        // directory, so its path is <filesDir>/keystore.
        return new AccountKeystoreService(new File(context.getFilesDir(), "keystore"));
    }

    @Singleton
    @Provides
    EthereumNetworkRepositoryType provideEthereumNetworkRepository(
            Context context, PreferenceRepositoryType preferenceRepository, OkHttpClient httpClient) {
        // Uses the shared OkHttpClient and the preference repository above.
        return new EthereumNetworkRepository(context, preferenceRepository, httpClient);
    }

    @Singleton
    @Provides
    WalletRepositoryType provideWalletRepository(PreferenceRepositoryType preferenceRepository,
            AccountKeystoreService accountKeystoreService, EthereumNetworkRepositoryType networkRepository) {
        return new WalletRepository(preferenceRepository, accountKeystoreService, networkRepository);
    }

    @Singleton
    @Provides
    TaijiTokensType provideTaijiTokensService(Context context, OkHttpClient httpClient, Gson gson) {
        // The base URL is read from the api_base_url string resource once, when the singleton is
        // built; a later change takes effect only in a new component.
        return new TaijiTokensService(httpClient, gson, context.getString(R.string.api_base_url));
    }

    @Singleton
    @Provides
    TokenLocalSource provideTokenLocalSource(Context context, Gson gson) {
        // The local token store uses the Context and the shared Gson.
        return new TokenLocalSource(context, gson);
    }

    @Singleton
    @Provides
    TokenRepositoryType provideTokenRepository(TokenLocalSource tokenLocalSource,
            EthereumNetworkRepositoryType networkRepository, TaijiTokensType tokensService) {
        // Combines the local token store, the network repository and the remote token service.
        return new TokenRepository(tokenLocalSource, networkRepository, tokensService);
    }

    @Singleton
    @Provides
    TransactionRepositoryType provideTransactionRepository(EthereumNetworkRepositoryType networkRepository,
            AccountKeystoreService accountKeystoreService, TaijiTokensType tokensService) {
        // Takes the network repository, the shared keystore service and the token service.
        return new TransactionRepository(networkRepository, accountKeystoreService, tokensService);
    }
}
