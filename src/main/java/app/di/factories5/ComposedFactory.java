/*
 * Builds a RemoteConfigRemoteStoreImpl from four providers. Each get reads the Gson,
 * RemoteConfigManager2, LocalConfigStore and LocalizedStrings providers once each, in that order,
 * and returns a new store built from them.
 */
package app.di.factories5;

import app.locale.formatting.LocalizedStrings;

import com.google.gson.Gson;

import sdk.management.firebase.RemoteConfigManager2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposedFactory implements Factory {
  public final Provider<Gson> gsonProvider;

  /**
   * Supplies the RemoteConfigManager2 that is passed second to the store.
   */
  public final Provider<RemoteConfigManager2> api;

  /**
   * Supplies a LocalConfigStore, not a context, which is passed third to the store.
   */
  public final Provider<LocalConfigStore> contextProvider;

  /**
   * Supplies the LocalizedStrings that is passed last to the store.
   */
  public final Provider<LocalizedStrings> clockProvider;

  public ComposedFactory(Provider<Gson> gsonProvider,
      Provider<RemoteConfigManager2> api, Provider<LocalConfigStore> contextProvider,
      Provider<LocalizedStrings> clockProvider) {
    this.gsonProvider = gsonProvider;
    this.api = api;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    Gson gson = gsonProvider.get();
    RemoteConfigManager2 manager = api.get();
    LocalConfigStore context = contextProvider.get();
    LocalizedStrings clock = clockProvider.get();
    return new RemoteConfigRemoteStoreImpl(gson, manager, context, clock);
  }
}
