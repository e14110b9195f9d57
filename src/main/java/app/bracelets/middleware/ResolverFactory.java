package app.bracelets.middleware;

import app.di.context.BatteryLevelWrapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.bracelets.notifications.SwitchingProvider;

// Factory
public final class ResolverFactory implements Factory<BatteryLevelReporter> {

    public final SwitchingProvider tokenProvider;
    public final Provider<ActionDispatcher> clockProvider;

    /**
     * clockProvider arrives raw, so its ActionDispatcher type is not checked until get().
     */
    public ResolverFactory(SwitchingProvider tokenProvider, Provider clockProvider) {
        this.tokenProvider = tokenProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public BatteryLevelReporter get() {
        // The SwitchingProvider result is cast to BatteryLevelWrapper, and a new reporter is built
        // on every call.
        return new BatteryLevelReporter((BatteryLevelWrapper) tokenProvider.get(), clockProvider.get());
    }

    public static ResolverFactory create(SwitchingProvider tokenProvider, Provider clockProvider) {
        return new ResolverFactory(tokenProvider, clockProvider);
    }
}
