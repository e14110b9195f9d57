package app.model.factory;

import app.domain.model.TimeProvider;
import app.time.TimeProviderFactory;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class HFactory implements d_2 {
  public final h_2<TimeProvider> timeProvider;

  public HFactory(h_2<TimeProvider> provider) {
    this.timeProvider = provider;
  }

  public static HFactory create(TimeProviderFactory timeProviderFactory) {
    // Casting to raw h_2 throws here if the factory is not one; its element type goes unchecked.
    return new HFactory((h_2) timeProviderFactory);
  }

  @Override
  public final Object get() {
    return new UserMapper(this.timeProvider.get());
  }
}
