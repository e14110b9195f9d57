/*
 * Supplies Dagger with a MoreTabPresenter. Eleven of its thirteen constructor arguments come from
 * stored providers. The other two are produced inside get(): a NoOpCallbacks built with new, and a
 * ClickIdProvider taken from a static holder. Every get() call resolves all eleven providers,
 * builds both extra values and returns a new presenter. Because the presenter's argument list
 * interleaves injected and locally made values, the positions in the final call must track the
 * MoreTabPresenter constructor.
 */
package app.moretab.redux;

import app.analytics.AnalyticsFactory;
import app.analytics.AnalyticsTracker;
import app.analytics4.ConnectBandTracker;
import app.analytics4.FeedbackFactory;
import app.analytics4.ScreenEventTracker;
import app.analytics4.TrackerFactory;
import app.bracelets.GetUserDataUseCaseFactory;
import app.deeplink.DeepLinkFactory;
import app.deeplink3.LinkResolver;
import app.deeplink4.ContextFactory;
import app.deeplink4.MoreTabCoordinator;
import app.deeplink4.TelneToUpsellMessages;
import app.deeplink4.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.store2.StoreLinkBuilder;
import app.store2.StoreLinkBuilderFactory;
import app.system.NoOpCallbacks;
import app.user.usecase.GetUserDataUseCase;
import di.factory.ClickIdProvider;
import di.factory.ClickIdProvider_Factory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class OctonaryFactory implements Factory<MoreTabPresenter> {
    public final Provider<StoreLinkBuilder> dependency9;
    public final ContextFactory dependency10;
    public final Provider<ActionDispatcher> dependency2;
    public final Provider<MoreTabCoordinator> dependency1;
    public final Provider<LinkResolver> dependency3;
    public final Provider<AnalyticsTracker> dependency4;
    public final Provider<ConnectBandTracker> dependency6;
    public final Provider<ScreenEventTracker> dependency7;
    public final Provider<GetUserDataUseCase> dependency8;
    public final Provider<UiEffectDispatcher> dependency11;
    public final Provider<TimeProvider> dependency5;

    /**
     * There is no create(). Concrete factory types are stored in Provider fields by slot, and
     * ContextFactory stays concrete, yielding the TelneToUpsellMessages. Field declaration
     * order differs from the numbering, which is harmless because assignment is by name.
     */
    public OctonaryFactory(ProviderFactory dependency1, Provider<ActionDispatcher> dependency2, DeepLinkFactory dependency3, AnalyticsFactory dependency4, StateHolderFactory dependency5, TrackerFactory dependency6, FeedbackFactory dependency7, GetUserDataUseCaseFactory dependency8, StoreLinkBuilderFactory dependency9, ContextFactory dependency10, Provider<UiEffectDispatcher> dependency11) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
    }

    @Override
    public final MoreTabPresenter get() {
        MoreTabCoordinator moreTabCoordinator = dependency1.get();
        ActionDispatcher actionDispatcher = dependency2.get();
        LinkResolver linkResolver = dependency3.get();
        AnalyticsTracker analyticsTracker = dependency4.get();
        TimeProvider timeProvider = dependency5.get();
        ConnectBandTracker connectBandTracker = dependency6.get();
        ScreenEventTracker screenEventTracker = dependency7.get();
        GetUserDataUseCase getUserDataUseCase = dependency8.get();
        StoreLinkBuilder storeLinkBuilder = dependency9.get();
        TelneToUpsellMessages telneToUpsellMessages = dependency10.get();
        // Built with new on every call, so each presenter receives its own NoOpCallbacks, and it
        // cannot be replaced through this factory's constructor.
        NoOpCallbacks noOpCallbacks = new NoOpCallbacks();
        UiEffectDispatcher uiEffectDispatcher = dependency11.get();
        // Shared factory instance held by the generated factory class
        ClickIdProvider clickIdProvider = (ClickIdProvider) ClickIdProvider_Factory.InstanceHolder.INSTANCE.get();
        // The thirteen arguments are positional. NoOpCallbacks sits eleventh, between
        // TelneToUpsellMessages and UiEffectDispatcher, and ClickIdProvider is last.
        return new MoreTabPresenter(moreTabCoordinator, actionDispatcher, linkResolver, analyticsTracker, timeProvider, connectBandTracker, screenEventTracker, getUserDataUseCase, storeLinkBuilder, telneToUpsellMessages, noOpCallbacks, uiEffectDispatcher, clickIdProvider);
    }
}

//OctonaryFactory provides MoreTabPresenter
//Injects: MoreTabCoordinator, ActionDispatcher, LinkResolver, AnalyticsTracker, TimeProvider, ConnectBandTracker, ScreenEventTracker, GetUserDataUseCase, StoreLinkBuilder, TelneToUpsellMessages, NoOpCallbacks, UiEffectDispatcher, ClickIdProvider
