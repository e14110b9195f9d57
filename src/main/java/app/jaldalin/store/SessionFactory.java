package app.jaldalin.store;

import dagger.internal.Factory;

/**
 * Returns the JaldaLinReducer object on every call. The holder supplies a single shared factory.
 */
public final class SessionFactory implements Factory<JaldaLinReducer> {

  @Override
  public final JaldaLinReducer get() {
    return JaldaLinReducer.INSTANCE;
  }

  public static final class SessionFactoryHolder {
    public static final SessionFactory INSTANCE = new SessionFactory();
  }
}
