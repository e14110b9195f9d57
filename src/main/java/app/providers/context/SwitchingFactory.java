/*
 * Dagger factory whose kind field chooses which object get() builds from the same pair of
 * providers. Kind 0 builds a Navigator and any other kind builds a FitnessActivityViewStateMapper,
 * so both providers must supply the types the chosen branch casts to.
 */
package app.providers.context;

import app.redux.ActionDispatcher;
import android.content.Context;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import onboarding.fitness.state.FitnessActivityViewStateMapper;

public final class SwitchingFactory implements dagger.internal.Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchingFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * create always yields kind 0 and puts instance first, which get() reads as the
     * DeepLinkNavigator, and the delegate second, which it reads as the Context. Swapping them
     * makes the casts in get() fail.
     */
    public static SwitchingFactory create(InstanceFactory providerDelegate, Provider instance) {
        return new SwitchingFactory(instance, providerDelegate, 0);
    }

    @Override
    public final Object get() {
        // kind selects which of the two bindings this factory builds
        switch (kind) {
            case 0:
                app.navigation9.DeepLinkNavigator deepLinkNavigator = (app.navigation9.DeepLinkNavigator) firstProvider.get();
                Context context = (Context) secondProvider.get();

                return new Navigator(context, deepLinkNavigator);
            default:
                // For other kinds, firstProvider must supply an ActionDispatcher and
                // secondProvider LocalizedStrings. The mapper constructor takes them in the
                // reverse order.
                ActionDispatcher actionDispatcher = (ActionDispatcher) firstProvider.get();
                app.locale.formatting.LocalizedStrings localizedStrings = (app.locale.formatting.LocalizedStrings) secondProvider.get();

                return new FitnessActivityViewStateMapper(localizedStrings, actionDispatcher);
        }
    }
}
