package app.di.factories5;

import app.locale.formatting.LocalizedStrings;

import com.google.gson.j_2;

import sdk.management.firebase.RemoteConfigManager2;

public final class ComposedFactory implements dagger.internal.d_2 {
  public final dagger.internal.h_2<j_2> gsonProvider;

  public final dagger.internal.h_2<RemoteConfigManager2> api;

  public final dagger.internal.h_2<LocalConfigStore> contextProvider;

  public final dagger.internal.h_2<LocalizedStrings> clockProvider;

  public ComposedFactory(dagger.internal.h_2<j_2> gsonProvider,
      dagger.internal.h_2<RemoteConfigManager2> api, dagger.internal.h_2<LocalConfigStore> contextProvider,
      dagger.internal.h_2<LocalizedStrings> clockProvider) {
    this.gsonProvider = gsonProvider;
    this.api = api;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Builds a new RemoteConfigRemoteStoreImpl on every get. Providers are read in field order and
   * passed positionally. contextProvider holds a LocalConfigStore and clockProvider holds
   * LocalizedStrings.
   */
  @Override
  public final Object get() {
    j_2 gson = gsonProvider.get();
    RemoteConfigManager2 manager = api.get();
    LocalConfigStore context = contextProvider.get();
    LocalizedStrings clock = clockProvider.get();
    return new RemoteConfigRemoteStoreImpl(gson, manager, context, clock);
  }
}
