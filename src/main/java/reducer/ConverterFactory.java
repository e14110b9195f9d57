/*
 * Dagger factory that returns a new FirmwareUpdateReducer on every get(). Its holder keeps one
 * shared factory instance.
 */
package reducer;

import dagger.internal.Factory;

public final class ConverterFactory implements Factory {

    public static final class ConverterFactoryHolder {

        public static final ConverterFactory INSTANCE = new ConverterFactory();
    }

    @Override
    public final Object get() {
        return new FirmwareUpdateReducer();
    }
}
