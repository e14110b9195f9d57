/*
 * Factory that builds a new IntercomSideEffects on each get() from the repository provider's value
 * and a ConnectivityMonitor.
 */
package app.events2;

import app.connectivity.contract.ConnectivityMonitor;
import app.middleware.DeepLinkInteractorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionProviderFactory implements Factory<IntercomSideEffects> {
  public final DeepLinkInteractorProvider repositoryProvider;

  public final Provider<ConnectivityMonitor> configProvider;

  public SessionProviderFactory(DeepLinkInteractorProvider repositoryProvider,
      Provider<ConnectivityMonitor> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * The repository provider's value is cast to DeepLinkInteractor; any other runtime type throws
   * ClassCastException here.
   */
  @Override
  public IntercomSideEffects get() {
    return new IntercomSideEffects((DeepLinkInteractor) repositoryProvider.get(), configProvider.get());
  }
}
