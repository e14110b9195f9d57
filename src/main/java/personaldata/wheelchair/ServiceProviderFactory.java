/*
 * Dagger factory whose get builds a new object on each call from its single provider. Id 0 wraps
 * an ActionDispatcher in a WithdrawWheelchairConsentViewStateMapper, and any other id passes a
 * Context to BleScannerImpl.
 */
package personaldata.wheelchair;

import android.content.Context;

import app.redux.ActionDispatcher;
import ble.BleScannerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ServiceProviderFactory implements Factory {
    // Selects which of the two merged factories this instance represents.
    public final int classId;
    public final Provider simulationProvider;

    /**
     * Takes the provider first and the id second.
     */
    public ServiceProviderFactory(Provider provider, int i) {
        this.classId = i;
        this.simulationProvider = provider;
    }

    /**
     * Always uses id 1, so the factory it returns yields BleScannerImpl and the provider must
     * supply a Context.
     */
    public static ServiceProviderFactory create(InstanceFactory provider) {
        return new ServiceProviderFactory(provider, 1);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new WithdrawWheelchairConsentViewStateMapper((ActionDispatcher) this.simulationProvider.get());
            default:
                return new BleScannerImpl((Context) this.simulationProvider.get());
        }
    }
}
