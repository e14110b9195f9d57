package app.factory4;

import android.content.Context;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Builds a new RecordMapper on every get(), taking the Context and TimeProvider from the two
 * providers at that moment.
 */
public final class ContextBoundFactory implements Factory<RecordMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeProvider> dataProvider;

  public ContextBoundFactory(Provider<Context> contextProvider,
      Provider<TimeProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public RecordMapper get() {
    return new RecordMapper(contextProvider.get(), dataProvider.get());
  }

  /**
   * Passes both arguments to the constructor as the Context and TimeProvider providers.
   */
  public static ContextBoundFactory create(InstanceFactory contextProvider,
      StateHolderFactory dataProvider) {
    return new ContextBoundFactory(contextProvider, (Provider) dataProvider);
  }
}
