/*
 * Builds a SolteBexMiddleware from an items middleware, a content middleware and a
 * notification-permission middleware. Each of the three comes from its own injected provider, and
 * the class keeps no state beyond those providers.
 */
package app.home.actions;

import app.analytics3.ContentMiddlewareProvider;
import app.analytics3.ItemsMiddlewareProvider;
import app.analytics3.NotificationPermissionMiddleware;
import app.analytics3.NotificationPermissionProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory; each get call resolves all three dependencies and builds a new
 * SolteBexMiddleware.
 */
public final class ViewModelFactory implements Factory {
  public final Provider<SolteBexItemsMiddleware> repositoryProvider;

  public final ContentMiddlewareProvider stateProvider;

  public final NotificationPermissionProvider dispatcherProvider;

  public ViewModelFactory(ItemsMiddlewareProvider repositoryProvider,
      ContentMiddlewareProvider stateProvider,
      NotificationPermissionProvider dispatcherProvider) {
    // Unchecked cast through a raw Provider, so a provider of the wrong element type is only
    // caught by a ClassCastException when get assigns its result.
    this.repositoryProvider = (Provider<SolteBexItemsMiddleware>) (Provider) repositoryProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    SolteBexItemsMiddleware repository = repositoryProvider.get();
    // The content provider is not typed, so its result is cast, and a different runtime type
    // throws ClassCastException here.
    SolteBexContentMiddleware state = (SolteBexContentMiddleware) stateProvider.get();
    NotificationPermissionMiddleware dispatcher =
        (NotificationPermissionMiddleware) dispatcherProvider.get();
    // No caching: every call returns a distinct middleware instance.
    return new SolteBexMiddleware(repository, state, dispatcher);
  }
}
