/*
 * Provider for DappViewModule.urlHandlerInteract, which takes no arguments; get calls the module
 * method each time and rejects a null result with a NullPointerException.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.UrlHandlerInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UrlHandlerInteract through DappViewModule.urlHandlerInteract.
 */
public final class DappViewModule_UrlHandlerInteractFactory implements Factory<UrlHandlerInteract> {
  private final DappViewModule module;

  public DappViewModule_UrlHandlerInteractFactory(DappViewModule module) {
    this.module = module;
  }

  @Override
  public UrlHandlerInteract get() {
    return provideInstance(module);
  }

  public static UrlHandlerInteract provideInstance(DappViewModule module) {
    return proxyUrlHandlerInteract(module);
  }

  public static DappViewModule_UrlHandlerInteractFactory create(DappViewModule module) {
    return new DappViewModule_UrlHandlerInteractFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the value without building a factory.
   */
  public static UrlHandlerInteract proxyUrlHandlerInteract(DappViewModule instance) {
    return Preconditions.checkNotNull(
        instance.urlHandlerInteract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
