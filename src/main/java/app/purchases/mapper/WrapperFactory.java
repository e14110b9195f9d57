/*
 * Creates a new WebPurchaseGroupMapper on each get call, passing in a TimeProvider fetched fresh
 * from the wrapped provider.
 */
package app.purchases.mapper;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapperFactory implements Factory {
  public final Provider<TimeProvider> loggerProvider;

  public WrapperFactory(StateHolderFactory loggerProvider) {
    // Unchecked cast: a wrong element type fails only inside get.
    this.loggerProvider = (Provider<TimeProvider>) (Provider) loggerProvider;
  }

  @Override
  public final Object get() {
    TimeProvider logger = loggerProvider.get();
    return new WebPurchaseGroupMapper(logger);
  }
}
