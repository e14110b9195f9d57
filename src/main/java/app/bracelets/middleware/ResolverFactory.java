/*
 * Builds a new BatteryLevelReporter on each get() from a SwitchingProvider, whose result is cast
 * to BatteryLevelWrapper, and an action dispatcher provider.
 */
package app.bracelets.middleware;

import app.di.context.BatteryLevelWrapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.bracelets.notifications.SwitchingProvider;

// Factory
public final class ResolverFactory implements Factory<BatteryLevelReporter> {

    /**
     * Kept under its concrete SwitchingProvider type, so get() must cast; a result of another type
     * throws a ClassCastException there.
     */
    public final SwitchingProvider batteryLevelProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    /**
     * dispatcherProvider arrives raw, so its ActionDispatcher type is not checked until get().
     */
    public ResolverFactory(SwitchingProvider batteryLevelProvider, Provider dispatcherProvider) {
        this.batteryLevelProvider = batteryLevelProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public BatteryLevelReporter get() {
        return new BatteryLevelReporter((BatteryLevelWrapper) batteryLevelProvider.get(), dispatcherProvider.get());
    }

    public static ResolverFactory create(SwitchingProvider batteryLevelProvider, Provider dispatcherProvider) {
        // Forwards both arguments unchanged, in constructor order.
        return new ResolverFactory(batteryLevelProvider, dispatcherProvider);
    }
}
