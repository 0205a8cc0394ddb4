/*
 * Fills the eight dependency fields of a BrowserFragment from Providers, one Provider per field.
 * The Providers are stored at construction, either through create or through the constructor.
 * injectMembers then calls get() on each one and hands the value to a static setter, which writes
 * it straight onto the fragment. These setters assign the fields directly from another class in
 * the same package, so those BrowserFragment fields can't be private. Renaming or moving one of
 * them needs the matching setter changed too.
 */
package com.wallet.crypto.utcapp.ui.dapp.fragment;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.interact.UrlHandlerInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModelFactory;
import com.wallet.crypto.utcapp.ui.dapp.interact.JsInjectorInteract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Its only state is the Providers, so one instance can inject any number of fragments, and each
 * injection pulls its own values.
 */
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  /**
   * Each Provider field is read only in injectMembers. Whether get() returns a shared or a new
   * object depends on the scope the Provider was bound with.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  private final Provider<JsInjectorInteract> jsInjectorInteractProvider;

  private final Provider<PreferenceRepositoryType> preferenceRepositoryProvider;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  private final Provider<UrlHandlerInteract> urlHandlerInteractProvider;

  private final Provider<DappViewModelFactory> viewModelFactoryProvider;

  public BrowserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Gson> gsonProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<JsInjectorInteract> jsInjectorInteractProvider,
      Provider<PreferenceRepositoryType> preferenceRepositoryProvider,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<UrlHandlerInteract> urlHandlerInteractProvider,
      Provider<DappViewModelFactory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.ethereumNetworkRepositoryProvider = ethereumNetworkRepositoryProvider;
    this.jsInjectorInteractProvider = jsInjectorInteractProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.urlHandlerInteractProvider = urlHandlerInteractProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<BrowserFragment>. It
   * passes its arguments to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<BrowserFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Gson> gsonProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<JsInjectorInteract> jsInjectorInteractProvider,
      Provider<PreferenceRepositoryType> preferenceRepositoryProvider,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<UrlHandlerInteract> urlHandlerInteractProvider,
      Provider<DappViewModelFactory> viewModelFactoryProvider) {
    return new BrowserFragment_MembersInjector(
        fragmentInjectorProvider,
        gsonProvider,
        ethereumNetworkRepositoryProvider,
        jsInjectorInteractProvider,
        preferenceRepositoryProvider,
        walletRepositoryProvider,
        urlHandlerInteractProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Every Provider is asked for a value on each injection. If one get() throws, the fields set
    // before it keep their new values and the ones after it stay unset.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectEthereumNetworkRepository(instance, ethereumNetworkRepositoryProvider.get());
    injectJsInjectorInteract(instance, jsInjectorInteractProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectWalletRepository(instance, walletRepositoryProvider.get());
    injectUrlHandlerInteract(instance, urlHandlerInteractProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter sets one field without an injector instance. It simply overwrites the
   * field, so calling it twice keeps the last value.
   */
  public static void injectFragmentInjector(
      BrowserFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectGson(BrowserFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEthereumNetworkRepository(
      BrowserFragment instance, EthereumNetworkRepositoryType ethereumNetworkRepository) {
    instance.ethereumNetworkRepository = ethereumNetworkRepository;
  }

  public static void injectJsInjectorInteract(
      BrowserFragment instance, JsInjectorInteract jsInjectorInteract) {
    instance.jsInjectorInteract = jsInjectorInteract;
  }

  public static void injectPreferenceRepository(
      BrowserFragment instance, PreferenceRepositoryType preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectWalletRepository(
      BrowserFragment instance, WalletRepositoryType walletRepository) {
    instance.walletRepository = walletRepository;
  }

  public static void injectUrlHandlerInteract(
      BrowserFragment instance, UrlHandlerInteract urlHandlerInteract) {
    instance.urlHandlerInteract = urlHandlerInteract;
  }

  public static void injectViewModelFactory(
      BrowserFragment instance, DappViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
