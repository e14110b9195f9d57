/*
 * Wraps the analytics factory: each get() builds a new BluetoothStateAnalytics around the value
 * configProvider returns, cast to BraceletAnalytics, and a result of another type fails that cast
 * with a ClassCastException.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import dagger.internal.Factory;

// Factory
public final class WrapperFactory implements Factory<BluetoothStateAnalytics> {

    public final ProviderFactory configProvider;

    public WrapperFactory(ProviderFactory configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public BluetoothStateAnalytics get() {
        return new BluetoothStateAnalytics((BraceletAnalytics) configProvider.get());
    }

    public static WrapperFactory create(ProviderFactory configProvider) {
        return new WrapperFactory(configProvider);
    }
}
