/*
 * Input-free Dagger factory returning a new SessionImpl per get; Holder shares one factory, built
 * on first use.
 */
package viewmodel2;

import dagger.internal.Factory;

public final class SessionProvider implements Factory {
    @Override
    public final Object get() {
        return new SessionImpl();
    }

    public static final class Holder {
        public static final SessionProvider instance = new SessionProvider();
    }

}
