package app.bracelets.steps;

import androidx.health.platform.client.proto.y1_2;
import dagger.internal.Factory;

/**
 * Returns a new y1_2 on each call; the Holder shares only the factory.
 */
public final class ClientFactory implements Factory {
    @Override
    public final Object get() {
        return new y1_2();
    }

    /** Holds the shared factory instance. */
    public static final class Holder {
        public static final ClientFactory INSTANCE = new ClientFactory();
    }
}
