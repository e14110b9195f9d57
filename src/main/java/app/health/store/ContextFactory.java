/*
 * Creates a SleepGoalDataStore around the Context from the provider on every get() call.
 */
package app.health.store;

import android.content.Context;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<Context> contextProvider;

  public ContextFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Takes a Dagger InstanceFactory, which always returns the one instance it was built with, so
   * every store made here receives the same Context.
   */
  public static ContextFactory create(InstanceFactory contextProvider) {
    return new ContextFactory(contextProvider);
  }

  @Override
  public Object get() {
    return new SleepGoalDataStore(contextProvider.get());
  }
}
