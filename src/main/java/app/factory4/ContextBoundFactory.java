/*
 * Supplies RecordMapper instances for dependency injection. Each get() call asks both stored
 * providers for a Context and a TimeProvider and builds a new RecordMapper from them, so this
 * factory caches nothing itself.
 */
package app.factory4;

import android.content.Context;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextBoundFactory implements Factory<RecordMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public ContextBoundFactory(Provider<Context> contextProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public RecordMapper get() {
    return new RecordMapper(contextProvider.get(), timeProviderProvider.get());
  }

  public static ContextBoundFactory create(InstanceFactory contextProvider,
      StateHolderFactory timeProviderProvider) {
    // StateHolderFactory is passed through an unchecked cast to a raw Provider so it fits the
    // Provider<TimeProvider> parameter. Its element type is checked only when get() hands the
    // value to RecordMapper.
    return new ContextBoundFactory(contextProvider, (Provider) timeProviderProvider);
  }
}
