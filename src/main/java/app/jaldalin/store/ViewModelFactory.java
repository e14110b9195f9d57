package app.jaldalin.store;

import dagger.internal.Factory;
import telneto.middleware.NorteTixAction;

public final class ViewModelFactory implements Factory<JaldaLinMiddlewareProvider> {
  public final NorteTixAction provider;

  public ViewModelFactory(NorteTixAction provider) {
      this.provider = provider;
  }

  public static ViewModelFactory create(NorteTixAction provider) {
    return new ViewModelFactory(provider);
  }

  @Override
  public final JaldaLinMiddlewareProvider get() {
    // The provider's value is cast to JaldaLinMiddleware. A different type throws
    // ClassCastException before the wrapper is built.
    JaldaLinMiddleware middleware = (JaldaLinMiddleware)this.provider.get();
    return new JaldaLinMiddlewareProvider(middleware);
  }
}
