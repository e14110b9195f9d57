/*
 * Builds a new PlaybackReducer on each get, using the TimeProvider that its clock provider
 * returns.
 */
package app.viewmodel.provider;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderWrapperFactory implements Factory {
  public final Provider<TimeProvider> clockProvider;

  public ProviderWrapperFactory(StateHolderFactory clock) {
    // The double cast is unchecked; a wrong element type fails only when get passes the value on.
    this.clockProvider = (Provider<TimeProvider>) (Provider) clock;
  }

  @Override
  public final Object get() {
    return new PlaybackReducer(clockProvider.get());
  }
}
