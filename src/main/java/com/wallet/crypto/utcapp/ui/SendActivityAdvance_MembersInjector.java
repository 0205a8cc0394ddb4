/*
 * Dagger member injector for SendActivityAdvance: it holds a provider of SendViewModelFactory and,
 * when injectMembers runs, asks that provider for a factory and writes it into the activity's
 * sendViewModelFactory field.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.viewmodel.SendViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendActivityAdvance_MembersInjector implements MembersInjector<SendActivityAdvance> {
  private final Provider<SendViewModelFactory> sendViewModelFactoryProvider;

  public SendActivityAdvance_MembersInjector(
      Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    this.sendViewModelFactoryProvider = sendViewModelFactoryProvider;
  }

  public static MembersInjector<SendActivityAdvance> create(
      Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    return new SendActivityAdvance_MembersInjector(sendViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendActivityAdvance instance) {
    // A fresh get call is made on every injection, so which instance arrives depends on the
    // provider's scoping.
    injectSendViewModelFactory(instance, sendViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be visible from this package rather than
   * private.
   */
  public static void injectSendViewModelFactory(SendActivityAdvance instance,
      SendViewModelFactory sendViewModelFactory) {
    instance.sendViewModelFactory = sendViewModelFactory;
  }
}
