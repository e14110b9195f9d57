/*
 * Dagger factory whose get returns a new FileDownloader on every call; InstanceHolder keeps one
 * shared factory.
 */
package app.device.storage;

import dagger.internal.Factory;

public final class StoreFactory implements Factory {
    public static final class InstanceHolder {
        public static final StoreFactory INSTANCE = new StoreFactory();
    }

    @Override
    public Object get() {
        return new FileDownloader();
    }
}
