/*
 * Dagger factory that returns a new BandDataStoreReducer on every get(). Its holder keeps one
 * shared factory instance.
 */
package reducer;

import dagger.internal.Factory;

public final class CodecFactory implements Factory {

    public static final class CodecFactoryHolder {

        public static final CodecFactory INSTANCE = new CodecFactory();
    }

    @Override
    public final Object get() {
        return new BandDataStoreReducer();
    }
}
