/*
 * Supplies Dagger with a ReferralProgramMiddlewareImpl from eight injected values plus one made
 * locally. create() accepts concrete factories and forwards them to the constructor, which stores
 * seven as typed providers and keeps SessionFactory concrete. get() resolves them in constructor
 * order, builds a ClickIdProvider with new, and passes all nine to the middleware constructor.
 * Each call yields a new middleware and a new ClickIdProvider.
 */
package app.moretab.redux;

import app.analytics4.FeedbackFactory;
import app.analytics4.ScreenEventTracker;
import app.deeplink4.MoreTabCoordinator;
import app.deeplink4.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import di.factory.ClickIdProvider;
import referral.GetReferralCodeUseCase;
import referral.GetReferralCodeUseCaseFactory;
import referral.GetReferralGiftInfoUseCase;
import referral.GetReferralGiftInfoUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import session.injection.SessionFactory;
import session.injection.StoreUrlHolder;
import app.redux.ActionDispatcher;

public final class QuinaryFactory implements Factory<ReferralProgramMiddlewareImpl> {
    /**
     * Kept as the concrete SessionFactory. Its get() returns the StoreUrlHolder that becomes the
     * eighth middleware argument.
     */
    public final SessionFactory storeUrlHolderProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<MoreTabCoordinator> moreTabCoordinatorProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<GetReferralCodeUseCase> getReferralCodeUseCaseProvider;
    public final Provider<GetReferralGiftInfoUseCase> getReferralGiftInfoUseCaseProvider;
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;

    public QuinaryFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<MoreTabCoordinator> moreTabCoordinatorProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<TimeProvider> timeProviderProvider, Provider<GetReferralCodeUseCase> getReferralCodeUseCaseProvider, Provider<GetReferralGiftInfoUseCase> getReferralGiftInfoUseCaseProvider, Provider<ScreenEventTracker> screenEventTrackerProvider, SessionFactory storeUrlHolderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.moreTabCoordinatorProvider = moreTabCoordinatorProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.getReferralCodeUseCaseProvider = getReferralCodeUseCaseProvider;
        this.getReferralGiftInfoUseCaseProvider = getReferralGiftInfoUseCaseProvider;
        this.screenEventTrackerProvider = screenEventTrackerProvider;
        this.storeUrlHolderProvider = storeUrlHolderProvider;
    }

    /**
     * Slots pair by position. The deep-link ProviderFactory fills the MoreTabCoordinator slot,
     * StateHolderFactory the TimeProvider slot, and FeedbackFactory the ScreenEventTracker slot,
     * the same pairings OctonaryFactory's constructor accepts. The ActionDispatcher and
     * LocalizedStrings providers pass through as they are.
     */
    public static QuinaryFactory create(Provider<ActionDispatcher> actionDispatcherProvider, ProviderFactory moreTabCoordinatorProvider, Provider<LocalizedStrings> localizedStringsProvider, StateHolderFactory timeProviderProvider, GetReferralCodeUseCaseFactory getReferralCodeUseCaseProvider, GetReferralGiftInfoUseCaseFactory getReferralGiftInfoUseCaseProvider, FeedbackFactory screenEventTrackerProvider, SessionFactory storeUrlHolderProvider) {
        return new QuinaryFactory(actionDispatcherProvider, moreTabCoordinatorProvider, localizedStringsProvider, timeProviderProvider, getReferralCodeUseCaseProvider, getReferralGiftInfoUseCaseProvider, screenEventTrackerProvider, storeUrlHolderProvider);
    }

    @Override
    public final ReferralProgramMiddlewareImpl get() {
        // Values are requested in constructor order. A throwing provider stops get() before the
        // ClickIdProvider or the middleware is created.
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        MoreTabCoordinator moreTabCoordinator = moreTabCoordinatorProvider.get();
        LocalizedStrings localizedStrings = localizedStringsProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        GetReferralCodeUseCase getReferralCodeUseCase = getReferralCodeUseCaseProvider.get();
        GetReferralGiftInfoUseCase getReferralGiftInfoUseCase = getReferralGiftInfoUseCaseProvider.get();
        ScreenEventTracker screenEventTracker = screenEventTrackerProvider.get();
        StoreUrlHolder storeUrlHolder = storeUrlHolderProvider.get();
        // Constructed here on every call rather than injected, so each middleware has its own
        // ClickIdProvider. OctonaryFactory instead takes one from a static holder.
        ClickIdProvider clickIdProvider = new ClickIdProvider();
        // The nine arguments are positional and must match the ReferralProgramMiddlewareImpl
        // constructor, with ClickIdProvider last.
        return new ReferralProgramMiddlewareImpl(actionDispatcher, moreTabCoordinator, localizedStrings, timeProvider, getReferralCodeUseCase, getReferralGiftInfoUseCase, screenEventTracker, storeUrlHolder, clickIdProvider);
    }
}

//QuinaryFactory provides ReferralProgramMiddlewareImpl
//Injects: ActionDispatcher, MoreTabCoordinator, LocalizedStrings, TimeProvider, GetReferralCodeUseCase, GetReferralGiftInfoUseCase, ScreenEventTracker, StoreUrlHolder, ClickIdProvider
