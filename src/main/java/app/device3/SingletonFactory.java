package app.device3;

import dagger.internal.Factory;

/**
 * A stateless factory shared through Holder.INSTANCE. Each get() still returns a new
 * ApiLevelChecker.
 */
public final class SingletonFactory implements Factory {

    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public final Object get() {
        return new ApiLevelChecker();
    }
}
