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

/**
 * Produces a new ReferralProgramMiddlewareImpl on every get(). It takes eight injected
 * dependencies but passes nine constructor arguments.
 */
public final class QuinaryFactory implements Factory<ReferralProgramMiddlewareImpl> {
    public final SessionFactory dependency8;
    public final Provider<ActionDispatcher> dependency1;
    public final Provider<MoreTabCoordinator> dependency2;
    public final Provider<LocalizedStrings> dependency3;
    public final Provider<TimeProvider> dependency4;
    public final Provider<GetReferralCodeUseCase> dependency5;
    public final Provider<GetReferralGiftInfoUseCase> dependency6;
    public final Provider<ScreenEventTracker> dependency7;

    /**
     * The eighth slot is the concrete SessionFactory, whose get() returns the StoreUrlHolder.
     * ActionDispatcher comes first here, not seventh.
     */
    public QuinaryFactory(Provider<ActionDispatcher> dependency1, Provider<MoreTabCoordinator> dependency2, Provider<LocalizedStrings> dependency3, Provider<TimeProvider> dependency4, Provider<GetReferralCodeUseCase> dependency5, Provider<GetReferralGiftInfoUseCase> dependency6, Provider<ScreenEventTracker> dependency7, SessionFactory dependency8) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
    }

    /**
     * Positional forwarding. ProviderFactory fills the MoreTabCoordinator slot, StateHolderFactory
     * the TimeProvider slot and FeedbackFactory the ScreenEventTracker slot.
     */
    public static QuinaryFactory create(Provider<ActionDispatcher> dependency1, ProviderFactory dependency2, Provider<LocalizedStrings> dependency3, StateHolderFactory dependency4, GetReferralCodeUseCaseFactory dependency5, GetReferralGiftInfoUseCaseFactory dependency6, FeedbackFactory dependency7, SessionFactory dependency8) {
        return new QuinaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final ReferralProgramMiddlewareImpl get() {
        ActionDispatcher actionDispatcher = dependency1.get();
        MoreTabCoordinator moreTabCoordinator = dependency2.get();
        LocalizedStrings localizedStrings = dependency3.get();
        TimeProvider timeProvider = dependency4.get();
        GetReferralCodeUseCase getReferralCodeUseCase = dependency5.get();
        GetReferralGiftInfoUseCase getReferralGiftInfoUseCase = dependency6.get();
        ScreenEventTracker screenEventTracker = dependency7.get();
        StoreUrlHolder storeUrlHolder = dependency8.get();
        // Created directly, not injected, so each middleware built here gets its own
        // ClickIdProvider. MoreTabPresenter instead takes its instance from
        // ClickIdProvider_Factory.
        ClickIdProvider clickIdProvider = new ClickIdProvider();
        // The order must match the ReferralProgramMiddlewareImpl constructor, with clickIdProvider
        // last.
        return new ReferralProgramMiddlewareImpl(actionDispatcher, moreTabCoordinator, localizedStrings, timeProvider, getReferralCodeUseCase, getReferralGiftInfoUseCase, screenEventTracker, storeUrlHolder, clickIdProvider);
    }
}

//QuinaryFactory provides ReferralProgramMiddlewareImpl
//Injects: ActionDispatcher, MoreTabCoordinator, LocalizedStrings, TimeProvider, GetReferralCodeUseCase, GetReferralGiftInfoUseCase, ScreenEventTracker, StoreUrlHolder, ClickIdProvider
