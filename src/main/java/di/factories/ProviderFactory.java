/*
 * Dagger factory whose get() builds one of two objects from the same provider, chosen by a mode
 * fixed at construction. Mode 0 wraps a Context in an InstallAppVersionDataStore, and any other
 * mode wraps an ActionDispatcher in a DietTypesActionHolder.
 */
package di.factories;

import android.content.Context;

import app.redux.ActionDispatcher;
import app.onboarding.diet.DietTypesActionHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ProviderFactory implements Factory {
    // Selects which instance this factory builds from the provided dependency.
    public final int switching_field;
    /**
     * Left untyped because each mode casts its value to a different type.
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int n) {
        this.switching_field = n;
        this.provider = provider;
    }

    /**
     * create always picks mode 0, so the delegate passed here must supply a Context.
     */
    public static ProviderFactory create(InstanceFactory providerDelegate) {
        return new ProviderFactory(providerDelegate, 0);
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                Context context = (Context) this.provider.get();
                return new InstallAppVersionDataStore(context);
            }
            // The provider's value is cast to suit the mode, so a provider of the wrong type for
            // its mode throws ClassCastException here.
            default: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.provider.get();
                return new DietTypesActionHolder(actionDispatcher);
            }
        }
    }
}
