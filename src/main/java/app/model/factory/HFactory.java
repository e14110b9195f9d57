package app.model.factory;

import app.domain.model.TimeProvider;
import app.time.TimeProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HFactory implements Factory {
  public final Provider<TimeProvider> timeProvider;

  public HFactory(Provider<TimeProvider> provider) {
    this.timeProvider = provider;
  }

  public static HFactory create(TimeProviderFactory timeProviderFactory) {
    // Casting to raw Provider throws here if the factory is not one; its element type goes unchecked.
    return new HFactory((Provider) timeProviderFactory);
  }

  @Override
  public final Object get() {
    return new UserMapper(this.timeProvider.get());
  }
}
