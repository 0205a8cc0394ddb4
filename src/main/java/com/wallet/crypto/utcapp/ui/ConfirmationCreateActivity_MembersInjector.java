/*
 * Fills the three @Inject fields of ConfirmationCreateActivity from Dagger providers.
 * injectMembers asks each provider once and passes the result to a static setter that assigns the
 * field directly, so those fields must stay visible within the package.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModelFactory;
import com.wallet.crypto.utcapp.viewmodel.ConfirmationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationCreateActivity_MembersInjector implements MembersInjector<ConfirmationCreateActivity> {
  /**
   * One provider per injected field, held for the life of this injector.
   */
  private final Provider<ConfirmationViewModelFactory> confirmationViewModelFactoryProvider;

  private final Provider<AddTokenViewModelFactory> addTokenViewModelFactoryProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  public ConfirmationCreateActivity_MembersInjector(
      Provider<ConfirmationViewModelFactory> confirmationViewModelFactoryProvider,
      Provider<AddTokenViewModelFactory> addTokenViewModelFactoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider) {
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
    this.addTokenViewModelFactoryProvider = addTokenViewModelFactoryProvider;
    this.ethereumNetworkRepositoryProvider = ethereumNetworkRepositoryProvider;
  }

  /**
   * Static factory that returns a new injector around the same three providers.
   */
  public static MembersInjector<ConfirmationCreateActivity> create(
      Provider<ConfirmationViewModelFactory> confirmationViewModelFactoryProvider,
      Provider<AddTokenViewModelFactory> addTokenViewModelFactoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider) {
    return new ConfirmationCreateActivity_MembersInjector(confirmationViewModelFactoryProvider, addTokenViewModelFactoryProvider, ethereumNetworkRepositoryProvider);
  }

  /**
   * Called through AndroidInjection.inject in onCreate, before the activity builds its view
   * models.
   */
  @Override
  public void injectMembers(ConfirmationCreateActivity instance) {
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
    injectAddTokenViewModelFactory(instance, addTokenViewModelFactoryProvider.get());
    injectEthereumNetworkRepository(instance, ethereumNetworkRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the provider returns is stored.
   */
  public static void injectConfirmationViewModelFactory(ConfirmationCreateActivity instance,
      ConfirmationViewModelFactory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }

  public static void injectAddTokenViewModelFactory(ConfirmationCreateActivity instance,
      AddTokenViewModelFactory addTokenViewModelFactory) {
    instance.addTokenViewModelFactory = addTokenViewModelFactory;
  }

  public static void injectEthereumNetworkRepository(ConfirmationCreateActivity instance,
      EthereumNetworkRepositoryType ethereumNetworkRepository) {
    instance.ethereumNetworkRepository = ethereumNetworkRepository;
  }
}
