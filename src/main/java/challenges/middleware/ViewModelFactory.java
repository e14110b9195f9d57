/*
 * Dagger factory whose get() reads every provider again on each call and assembles one SyriTec
 * from the results. The field names do not describe their contents, so go by the declared generic
 * types; create, the constructor and get() all keep one positional order. Two pairs of fields
 * share a type, so SyriTec receives two ChallengesQueryUseCase values and two
 * ChallengesContentUseCase values, each pair from separate providers. The factory itself caches
 * nothing between calls.
 */
package challenges.middleware;

import analytics4.IntercomManager;
import analytics4.ValueCallback;
import app.analytics8.ValueCallbackFactory;
import app.challenges2.ChallengesContentUseCase;
import app.challenges2.ChallengesContentUseCaseFactory;
import app.challenges2.ChallengesQueryUseCase;
import app.challenges2.ChallengesQueryUseCaseFactory;
import app.challenges2.GetChallengeProgressUseCase;
import app.challenges2.GetChallengeProgressUseCaseFactory;
import app.challenges2.UpdateChallengeProgressUseCase;
import app.challenges2.UpdateChallengeProgressUseCaseFactory;
import app.datastore.DataStoreProvider;
import app.di.factories10.AssignPurchaseToUserUseCase;
import app.di.factories10.FetchSkuDetailsUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.preview.BannerConfigFactory;
import app.purchases.PurchaseRepository;
import app.purchases.PurchasesModule;
import app.trainings.index.AppComponent;
import mappers.SkuInfoMapper;
import skuinfo.SkuInfoMapperFactory;
import challenge.source.ChallengePurchaseResolver;
import challenge.source.ChallengeStartDates;
import challenge.source.ChallengeStartDatesProvider;
import challenges.navigation.ChallengesRouter;
import challenges.navigation.ChallengesRouterProvider;
import challenges.SyriTec;
import challengedata.ChallengeContentProvider;
import challengedata.ChallengeContentStore;
import challengedata.ChallengeSettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Each get() builds a new SyriTec from nineteen typed providers, moduleKeys, a
 * repository from the PurchasesModule holder and a fresh ChallengePurchaseResolver.
 */
public final class ViewModelFactory implements Factory {

    /**
     * adsConfig yields the SkuInfoMapper, bannerConfig the FetchSkuDetailsUseCase and timeProvider
     * the AssignPurchaseToUserUseCase.
     */
    public final Provider<SkuInfoMapper> adsConfig;
    /**
     * analyticsTracker is the clock, and cacheState, pricingRepo and featureGate give the settings
     * store, the start dates and the localized strings.
     */
    public final Provider<TimeProvider> analyticsTracker;
    public final Provider<FetchSkuDetailsUseCase> bannerConfig;
    public final Provider<ChallengeSettingsStore> cacheState;
    public final Provider<UiEffectDispatcher> clientInfo;
    public final Provider<ValueCallback> consentState;
    public final Provider<DalnoLorPrefs> deviceInfo;
    public final Provider<ChallengesContentUseCase> featureFlags;
    public final Provider<LocalizedStrings> featureGate;
    /**
     * localeSettings and ratingSettings share the ChallengesQueryUseCase type, and featureFlags
     * and regionSettings share ChallengesContentUseCase. Which member of each pair feeds which
     * SyriTec parameter is fixed only by position, so swapping a pair swaps which provider's value
     * each parameter gets.
     */
    public final Provider<ChallengesQueryUseCase> localeSettings;
    public final Provider<GetChallengeProgressUseCase> networkState;
    public final Provider<ChallengeStartDates> pricingRepo;
    public final Provider<ChallengesQueryUseCase> ratingSettings;
    public final Provider<ChallengesContentUseCase> regionSettings;
    public final Provider<ChallengesRouter> sessionStore;
    public final Provider<IntercomManager> storage;
    public final Provider<AssignPurchaseToUserUseCase> timeProvider;
    public final Provider<UpdateChallengeProgressUseCase> userSession;
    /**
     * Unlike the other fields, moduleKeys is held as its ChallengeContentProvider type, and get()
     * casts what it returns to ChallengeContentStore.
     */
    public final ChallengeContentProvider moduleKeys;
    public final Provider<ActionDispatcher> accountStore;

    /**
     * The parameters are raw Providers assigned to typed fields without a check, so a provider
     * that yields the wrong type fails with ClassCastException only when get() reads it.
     */
    public ViewModelFactory(Provider featureFlags, Provider ratingSettings, Provider userSession, Provider accountStore, Provider sessionStore, Provider bannerConfig, Provider adsConfig, Provider clientInfo, Provider networkState, Provider timeProvider, Provider storage, Provider cacheState, Provider pricingRepo, Provider analyticsTracker, Provider featureGate, ChallengeContentProvider moduleKeys, Provider consentState, Provider deviceInfo, Provider localeSettings, Provider regionSettings) {
        this.featureFlags = featureFlags;
        this.ratingSettings = ratingSettings;
        this.userSession = userSession;
        this.accountStore = accountStore;
        this.sessionStore = sessionStore;
        this.bannerConfig = bannerConfig;
        this.adsConfig = adsConfig;
        this.clientInfo = clientInfo;
        this.networkState = networkState;
        this.timeProvider = timeProvider;
        this.storage = storage;
        this.cacheState = cacheState;
        this.pricingRepo = pricingRepo;
        this.analyticsTracker = analyticsTracker;
        this.featureGate = featureGate;
        this.moduleKeys = moduleKeys;
        this.consentState = consentState;
        this.deviceInfo = deviceInfo;
        this.localeSettings = localeSettings;
        this.regionSettings = regionSettings;
    }

    /**
     * Check this positional mapping onto the constructor before any reorder: appComponent becomes
     * timeProvider (AssignPurchaseToUserUseCase), dataStoreProvider becomes cacheState
     * (ChallengeSettingsStore), stateHolderFactory becomes analyticsTracker (TimeProvider),
     * bannerConfigFactory becomes bannerConfig, and skuInfoMapperFactory becomes adsConfig.
     * ServiceFactory wires dataStoreProvider and stateHolderFactory to the same two types.
     */
    public static ViewModelFactory create(ChallengesContentUseCaseFactory contentUseCaseFactory, ChallengesQueryUseCaseFactory queryUseCaseFactory, UpdateChallengeProgressUseCaseFactory updateProgressUseCaseFactory, Provider dispatcherProvider, ChallengesRouterProvider routerProvider, BannerConfigFactory bannerConfigFactory, SkuInfoMapperFactory skuInfoMapperFactory, Provider uiEffectDispatcherProvider, GetChallengeProgressUseCaseFactory progressUseCaseFactory, AppComponent appComponent, Provider intercomManagerProvider, DataStoreProvider dataStoreProvider, ChallengeStartDatesProvider startDatesProvider, StateHolderFactory stateHolderFactory, Provider localizedStringsProvider, ChallengeContentProvider contentProvider, ValueCallbackFactory valueCallbackFactory, Provider dalnoLorPrefsProvider, ChallengesQueryUseCaseFactory secondQueryUseCaseFactory, ChallengesContentUseCaseFactory secondContentUseCaseFactory) {
        // The second query and content use case factories come last, in localeSettings and
        // regionSettings.
        return new ViewModelFactory(contentUseCaseFactory, queryUseCaseFactory, updateProgressUseCaseFactory, dispatcherProvider, routerProvider, bannerConfigFactory, skuInfoMapperFactory, uiEffectDispatcherProvider, progressUseCaseFactory, appComponent, intercomManagerProvider, dataStoreProvider, startDatesProvider, stateHolderFactory, localizedStringsProvider, contentProvider, valueCallbackFactory, dalnoLorPrefsProvider, secondQueryUseCaseFactory, secondContentUseCaseFactory);
    }

    @Override
    public final Object get() {
        // Providers are read in the order SyriTec takes its arguments, so any provider with side
        // effects runs in that sequence on every call.
        ChallengesContentUseCase challengesContentUseCase = this.featureFlags.get();
        ChallengesQueryUseCase challengesQueryUseCase = this.ratingSettings.get();
        UpdateChallengeProgressUseCase updateChallengeProgressUseCase = this.userSession.get();
        ActionDispatcher actionDispatcher = this.accountStore.get();
        ChallengesRouter challengesRouter = this.sessionStore.get();
        FetchSkuDetailsUseCase fetchSkuDetailsUseCase = this.bannerConfig.get();
        SkuInfoMapper skuInfoMapper = this.adsConfig.get();
        UiEffectDispatcher uiEffectDispatcher = this.clientInfo.get();
        GetChallengeProgressUseCase getChallengeProgressUseCase = this.networkState.get();
        AssignPurchaseToUserUseCase assignPurchaseToUserUseCase = this.timeProvider.get();
        // The purchase repository is not injected: it comes from the static
        // PurchasesModule.InstanceHolder on each call and is cast to PurchaseRepository, so the
        // constructor cannot replace it.
        PurchaseRepository purchaseRepository = (PurchaseRepository)PurchasesModule.InstanceHolder.INSTANCE.get();
        IntercomManager intercomManager = this.storage.get();
        ChallengeSettingsStore challengeSettingsStore = this.cacheState.get();
        ChallengeStartDates challengeStartDates = this.pricingRepo.get();
        TimeProvider clock = this.analyticsTracker.get();
        LocalizedStrings localizedStrings = this.featureGate.get();
        // The cast is needed because moduleKeys is not typed as a Provider of
        // ChallengeContentStore.
        ChallengeContentStore challengeContentStore = (ChallengeContentStore)this.moduleKeys.get();
        ValueCallback valueCallback = this.consentState.get();
        DalnoLorPrefs dalnoLorPrefs = this.deviceInfo.get();
        // Of the 22 arguments, localeSettings and regionSettings are read inline after all the
        // others, since Java evaluates arguments left to right. The ChallengePurchaseResolver is
        // created new on each call instead of coming from a provider.
        return new SyriTec(challengesContentUseCase, challengesQueryUseCase, updateChallengeProgressUseCase, actionDispatcher, challengesRouter, fetchSkuDetailsUseCase, skuInfoMapper, uiEffectDispatcher, getChallengeProgressUseCase, assignPurchaseToUserUseCase, purchaseRepository, intercomManager, challengeSettingsStore, challengeStartDates, clock, localizedStrings, challengeContentStore, valueCallback, dalnoLorPrefs, this.localeSettings.get(), this.regionSettings.get(), new ChallengePurchaseResolver());
    }
}
