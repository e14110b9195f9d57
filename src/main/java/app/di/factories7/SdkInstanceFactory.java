/*
 * Dagger factory that calls CoreInstance.getInstance() again on every get call instead of storing
 * the result. It returns that result after passing it to Preconditions.d.
 */
package app.di.factories7;

import app.sdk.core.CoreInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkInstanceFactory implements Factory {
    @Override
    public final Object get() {
        CoreInstance instance = CoreInstance.getInstance();
        Preconditions.d(instance);
        return instance;
    }
}
