package bracelets.welcome;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.bracelets.mapping.BandLocalizationHolder;
import app.bracelets.mapping.BandLocalizationHolderFactory;
import app.chat.factory.GlobalStateMachine;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new WelcomeBraceletsViewModel on every get(). Nothing is cached
 * here.
 */
public final class WelcomeViewModelFactory implements Factory<WelcomeBraceletsViewModel> {
    public final BandLocalizationHolderFactory contextProvider;
    public final Provider<ActionDispatcher> bleRepositoryProvider;
    public final Provider<BluetoothHelper> analyticsProvider;
    public final Provider<PermissionManager> settingsProvider;
    public final Provider<UiEffectsProvider> permissionProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<GlobalStateMachine> welcomeStateProvider;

    /**
     * The parameter order differs from both the field order and the view model's argument order.
     * Most Provider parameters are untyped, so call sites must match by position.
     */
    public WelcomeViewModelFactory(dagger.internal.DelegateFactory welcomeStateProvider, BandLocalizationHolderFactory contextProvider, Provider bleRepositoryProvider, Provider settingsProvider, Provider analyticsProvider, Provider permissionProvider, StateHolderFactory timeProvider) {
        this.welcomeStateProvider = welcomeStateProvider;
        this.contextProvider = contextProvider;
        this.bleRepositoryProvider = bleRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionProvider = permissionProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final WelcomeBraceletsViewModel get() {
        // The contextProvider result is cast to BandLocalizationHolder, so a provider yielding
        // another type fails here with ClassCastException. Arguments follow the view model's
        // constructor order, not this factory's.
        return new WelcomeBraceletsViewModel(welcomeStateProvider.get(), (BandLocalizationHolder) contextProvider.get(), bleRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), permissionProvider.get(), timeProvider.get());
    }
}
