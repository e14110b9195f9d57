/*
 * Builds a SedentaryReminderHandler on each get() from an ActionDispatcher, a sedentary-reminder
 * query, analytics and a PolicyNavigator. create() receives the query factory second but moves it
 * to the last position of the constructor call.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import bracelets.SedentaryReminderQuery;
import braceletsmodule.SedentaryReminderQueryFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;

public final class StreamFactory implements Factory {
  public final Provider<ActionDispatcher> dbProvider;

  public final SedentaryReminderQueryFactory handle;

  public final Provider<BraceletAnalytics> authStoreProvider;

  public final Provider<PolicyNavigator> configProvider;

  public StreamFactory(Provider dbProvider, Provider authStoreProvider, Provider configProvider,
      SedentaryReminderQueryFactory handle) {
    this.dbProvider = dbProvider;
    this.handle = handle;
    this.authStoreProvider = authStoreProvider;
    this.configProvider = configProvider;
  }

  public static StreamFactory create(Provider dbProvider,
      SedentaryReminderQueryFactory handle, ProviderFactory authStoreProvider,
      BraceletFactory configProvider) {
    return new StreamFactory(dbProvider, authStoreProvider, configProvider, handle);
  }

  @Override
  public final Object get() {
    // handle is stored as a concrete factory, so its untyped result is cast to
    // SedentaryReminderQuery. It is passed second here, matching the handler's parameter order
    // rather than the constructor's.
    return new SedentaryReminderHandler(dbProvider.get(), (SedentaryReminderQuery) handle.get(), authStoreProvider.get(), configProvider.get());
  }
}
