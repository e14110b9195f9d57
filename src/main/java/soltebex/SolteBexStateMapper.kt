/*
 * Maps the whole GlobalState to the screen's view state in one call. The branch is chosen by the
 * content state from selectSolteBexState, which has five cases: error, locked, loaded, start with
 * preloaded items and start from scratch. The B2B flag, the optional avatar and the chat
 * ActionFlow are computed once before branching and reused by every case. Each branch builds its
 * item list and wraps mapper-bound callback objects in ActionFlow, so user actions reach the
 * mapper's dependencies only when the UI fires them. The loaded and preloaded branches fill the
 * same sixteen collectItems positions, while the from-scratch branch builds a header and loading
 * placeholders itself.
 */
package soltebex

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.events2.isPurchaseAllowed
import app.home.actions.SolteBexContentState
import app.home.actions.selectSolteBexState
import app.factories6.FeatureAccessStateFactory
import app.today.soltebex.SolteBexItems
import app.today.soltebex.TodayItemState
import app.today.soltebex.LocaleFormatter
import app.today.soltebex.SharedUnitSupplier
import app.today.soltebex.SharedUnitSupplierB
import app.today.soltebex.BillingStateItemProvider
import app.today.soltebex.EmptyListSupplier
import app.today.soltebex.SharedUnitSupplierC
import app.today.soltebex.CurrentDefaultSupplier
import app.today.soltebex.FocusPropsLambda
import app.today.soltebex.UserPropertiesLambda
import app.today.soltebex.CollectionsFunction
import app.today.soltebex.FeatureVisibilityLambda
import app.today.soltebex.WebTagItemsSupplier
import app.today.soltebex.CbtPlanItemsFunction
import app.today.soltebex.RecommendedWorkoutItemFunction
import app.today.soltebex.CalorieTrackerItemFunction
import app.today.soltebex.CourseFocusPropsLambda
import app.today.soltebex.StepTrackerItemMapper
import app.today.soltebex.ProviderFunction
import app.today.soltebex.DalnoLorItemProvider
import app.today.soltebex.CourseItemSupplier
import app.today.soltebex.CalorieTrackerStubSupplier
import app.wiring.screens.ScreenEffectAction
import app.wiring.screens.FeedbackClickAction
import app.user.mapping.Avatar
import app.today.soltebex.DiabetesTipsItemSupplier
import app.today.soltebex.DalnoLorStubSupplier
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.soltebex.SolteBexCard
import user.isActiveBusinessAccount
import profilesync.isB2BOrder
import profilesync.LoadState

/**
 * Function object from GlobalState to SolteBexViewState whose only field is the mapper; item
 * factories, preferences and the error type mapper come from it, and every callback object below
 * is built from it.
 */
internal class SolteBexStateMapper(
    private val mapper: SolteBexViewStateMapper
) : (GlobalState) -> SolteBexViewState {

    /**
     * with(globalState) lets GlobalState members such as userState and billingState be read
     * without a prefix, and makes this inside the block the GlobalState itself.
     */
    override fun invoke(globalState: GlobalState): SolteBexViewState =
        with(globalState) {
            // Only this selected content state decides which branch runs; the other slices read
            // below only feed items, flags and callbacks.
            val solteBexState = selectSolteBexState(this)
            // These locals hold the same references as the GlobalState fields, so every branch
            // reads one consistent set of slices by short name.
            val solteBexItemsFactory = mapper.solteBexItemsFactory
            val preferences = mapper.preferences
            val userState = userState
            val courseState = courseState
            val trainingsState = trainingsState
            val briroRaState = briroRaState
            val fastingState = fastingState
            val deviceSettingsState = deviceSettingsState
            val pridaTroState = pridaTroState
            val billingState = billingState

            // Premium pack applies only to active business accounts with a matching B2B order
            val isB2BTelneTo = with(userState) {
                // Copied into a local so the is check can smart-cast it; the B2B order is
                // consulted only when the properties are Loaded and the account is an active
                // business one, otherwise, including while loading, the flag is false.
                val loadState = userPropertiesState
                if (loadState is LoadState.Loaded && loadState.user.account.isActiveBusinessAccount()) {
                    b2BPropertiesState.isB2BOrder()
                } else false
            }

            // Null until user properties are Loaded, so every view state must accept a missing
            // avatar.
            val avatar = (userState.userPropertiesState as? LoadState.Loaded)
                ?.let { Avatar.AvatarResolverFactory.create(it.user) }

            // One instance shared by all five branches, so the chat entry point behaves the same
            // whatever state the screen shows.
            val openChat: ActionFlow<suspend () -> Unit> = ActionFlow(
                action = OpenChat(mapper),
            )

            // Used as the expression result with no else, so the compiler requires a branch for
            // every content state and a new case must be handled here. ErrorState and LoadedState
            // are matched with is because they carry data; the error branch maps the raw error to
            // a display type, and its reload callback dispatches a loading failure with that same
            // error.
            when (solteBexState) {
                is SolteBexContentState.ErrorState ->
                    SolteBexViewState.ErrorState(
                        type = mapper.errorTypeMapper.map(solteBexState.error),
                        isB2BTelneTo = isB2BTelneTo,
                        avatar = avatar,
                        reloadFlow = ActionFlow(
                            action = MapToViewState1Lambda(mapper, solteBexState),
                        ),
                        openADStudy = ActionFlow(
                            action = { solteBexMapperSyncJob(mapper) },
                        ),
                        openRecommendations = ActionFlow(
                            action = { solteBexMapperTrackJob(mapper) },
                        ),
                        openODInfluence = ActionFlow(
                            action = SolteBexMapperEventLambda(mapper)::invoke,
                        ),
                        openChat = openChat,
                    )

                // Locked state: the purchase button is visible only when the billing purchase
                // state allows purchase for the current pridaTroState; the paywall, monthly,
                // annual, single-purchase and dialog callbacks are each separate mapper-bound
                // objects.
                SolteBexContentState.LockedState ->
                    SolteBexViewState.LockedState(
                        isB2BTelneTo = isB2BTelneTo,
                        isPurchaseButtonVisible =
                        billingState.purchaseState.isPurchaseAllowed(pridaTroState),
                        avatar = avatar,
                        showPaywallFlow = ActionFlow(
                            action = SolteBexMapperSecondEventLambda(mapper)::invoke,
                        ),
                        monthlySubscriptionClickedFlow = ActionFlow(
                            action = ViewStateMapperBlock6(mapper)::invoke,
                        ),
                        annualSubscriptionClickedFlow = ActionFlow(
                            action = ViewStateMapperBlock7(mapper)::invoke,
                        ),
                        singlePurchaseClickedFlow = ActionFlow(
                            action = { SolteBexAction8Dispatch(mapper) },
                        ),
                        culteraDialogClicked = ActionFlow(
                            action = { SolteBexFlag9Dispatch(mapper) },
                        ),
                        openChat = openChat,
                    )

                is SolteBexContentState.LoadedState -> {
                    // Loaded state: all slices the item builders need are read here from the same
                    // GlobalState, so every item reflects one snapshot.
                    val collectionsState = trainingsState.collectionsState
                    val calorieTrackerState = calorieTrackerState
                    val cbtState = cbtState
                    val telneToState = telneToState
                    // Focus and feature access are derived from the whole GlobalState, not one
                    // slice, and each is passed to several builders below so they agree on focus
                    // mode and available features.
                    val focusState = resolveFendaDexState(globalState)
                    val featureAccessState = FeatureAccessStateFactory(globalState)
                    val stepsMetricsState = healthMetricsState.localMetricsState.stepsMetricsState
                    val dalnoLorState = dalnoLorState

                    // Nutrition progress is computed separately and passed with the raw calorie
                    // tracker state, feature access and locale to the calorie tracker builder.
                    val calorieTrackerProgressState = buildNutritionSummary(globalState)

                    // One locale is derived and reused by the locale formatter, the calorie
                    // tracker and course builders so their formatted units agree.
                    val units = deviceSettingsState.localeSettingsState.toLocale()
                    // collectItems takes its arguments by position, and the preloaded branch fills
                    // the same sixteen positions, so order must stay aligned between the two
                    // calls; the fasting entry is a lambda, so the fasting item is created only
                    // when that lambda is called.
                    val sharedItemFactories = SolteBexItems.collectItems(
                        focusState,
                        LocaleFormatter(solteBexItemsFactory, units),
                        ProviderFunction(solteBexItemsFactory),
                        ScreenEffectAction(1, solteBexItemsFactory, telneToState),
                        FeedbackClickAction(1, solteBexItemsFactory, telneToState),
                        WebTagItemsSupplier(
                            solteBexItemsFactory,
                            pridaTroState,
                            focusState,
                            userState,
                        ),
                        CbtPlanItemsFunction(
                            solteBexItemsFactory,
                            cbtState,
                            featureAccessState,
                        ),
                        DiabetesTipsItemSupplier(solteBexItemsFactory, userState),
                        { solteBexItemsFactory.fastingItemFactory.createFastingItem(fastingState) },
                        RecommendedWorkoutItemFunction(
                            solteBexItemsFactory,
                            userState,
                            trainingsState,
                            focusState,
                        ),
                        CalorieTrackerItemFunction(
                            solteBexItemsFactory,
                            calorieTrackerState,
                            featureAccessState,
                            calorieTrackerProgressState,
                            units,
                        ),
                        CourseFocusPropsLambda(
                            solteBexItemsFactory,
                            briroRaState,
                            userState,
                            units,
                        ),
                        StepTrackerItemMapper(
                            solteBexItemsFactory,
                            stepsMetricsState,
                            userState,
                            deviceSettingsState,
                        ),
                        CollectionsFunction(
                            solteBexItemsFactory,
                            userState,
                            collectionsState,
                        ),
                        DalnoLorItemProvider(
                            solteBexItemsFactory,
                            billingState,
                            userState,
                            dalnoLorState,
                            deviceSettingsState,
                        ),
                        CourseItemSupplier(solteBexItemsFactory, focusState, courseState),
                    )

                    // isList is true only when the content is not in offline mode and purchase is
                    // allowed; for example offline mode gives false whatever the billing state.
                    // The open-all-themes callback alone receives the GlobalState, the finished
                    // item list and the avatar, so it works from the same data the screen shows.
                    SolteBexViewState.LoadedState(
                        items = sharedItemFactories,
                        userName = isB2BTelneTo,
                        isList = !solteBexState.isOfflineMode &&
                                billingState.purchaseState.isPurchaseAllowed(pridaTroState),
                        avatar = avatar,
                        noContent = preferences.isEmpty,
                        openAllThemes = ActionFlow(
                            action = SolteBexStateLambda(
                                this,
                                mapper,
                                sharedItemFactories,
                                avatar
                            )::invoke,
                        ),
                        activateSingle = ActionFlow(
                            action = TelneToOfferLambda(mapper)::invoke,
                        ),
                        addPack = ActionFlow(
                            action = TelneToDismissLambda(mapper)::invoke,
                        ),
                        activateDefault = ActionFlow(
                            action = TelneToHideLambda(mapper)::invoke,
                        ),
                        reloadFlow = ActionFlow(
                            action = MapToViewState19Lambda(mapper),
                        ),
                        openChat = openChat,
                        openBand = ActionFlow(
                            action = MapToViewState20Lambda(mapper),
                        ),
                        openKegelPolicy = ActionFlow(
                            action = Bitmap2(mapper),
                        ),
                        openMeditationInfo = ActionFlow(
                            action = BraceletScreenState(mapper),
                        ),
                    )
                }

                // Start with preloaded items: same collectItems shape as the loaded branch, but
                // several positions take objects constructed without any state, and calorie
                // tracker and dalnoLor positions use their stub suppliers, so only part of the
                // list depends on loaded data.
                SolteBexContentState.StartState.WithPreloadedItemsState -> {
                    val featureAccessState = FeatureAccessStateFactory(globalState)
                    val collectionsState = trainingsState.collectionsState

                    val focusState = resolveFendaDexState(globalState)
                    val units = deviceSettingsState.localeSettingsState.toLocale()
                    // The fasting lambda, the locale formatter, the provider function,
                    // CollectionsFunction and the header position match the loaded branch, so
                    // those items look the same in both states.
                    val sharedItemFactories = SolteBexItems.collectItems(
                        focusState,
                        LocaleFormatter(solteBexItemsFactory, units),
                        ProviderFunction(solteBexItemsFactory),
                        SharedUnitSupplier(),
                        SharedUnitSupplierB(),
                        BillingStateItemProvider(billingState),
                        EmptyListSupplier(),
                        SharedUnitSupplierC(),
                        { solteBexItemsFactory.fastingItemFactory.createFastingItem(fastingState) },
                        CurrentDefaultSupplier(),
                        CalorieTrackerStubSupplier(
                            1,
                            solteBexItemsFactory,
                            featureAccessState
                        ),
                        FocusPropsLambda(
                            solteBexItemsFactory,
                            briroRaState,
                            userState,
                            units,
                        ),
                        UserPropertiesLambda(solteBexItemsFactory, userState),
                        CollectionsFunction(
                            solteBexItemsFactory,
                            userState,
                            collectionsState,
                        ),
                        DalnoLorStubSupplier(
                            solteBexItemsFactory,
                            billingState,
                            userState,
                            1,
                        ),
                        FeatureVisibilityLambda(solteBexItemsFactory, focusState, courseState),
                    )

                    // isList is not passed, so LoadedState's default applies; the band, Kegel and
                    // meditation callbacks are also left to their defaults, and the remaining
                    // callbacks are objects distinct from the loaded branch.
                    SolteBexViewState.LoadedState(
                        items = sharedItemFactories,
                        userName = isB2BTelneTo,
                        avatar = avatar,
                        noContent = preferences.isEmpty,
                        openAllThemes = ActionFlow(
                            action = GoalClickAction(mapper),
                        ),
                        activateSingle = ActionFlow(
                            action = { solteBexMapperJob(mapper) },
                        ),
                        addPack = ActionFlow(
                            action = HealthDataDao(mapper),
                        ),
                        activateDefault = ActionFlow(
                            action = NorteTixViewStateMapper(mapper),
                        ),
                        reloadFlow = ActionFlow(
                            action = PreloadedReloadLambda(mapper),
                        ),
                        openChat = openChat,
                    )
                }

                // From scratch: no item builder runs except the header and the optional offline
                // card; the rest of the list is loading placeholders.
                SolteBexContentState.StartState.FromScratchState -> {

                    val featureAccessState = FeatureAccessStateFactory(globalState)

                    val focusState = resolveFendaDexState(globalState)

                    val units = deviceSettingsState.localeSettingsState.toLocale()
                    // Example: with offline mode in the focus cards and the calorie tracker
                    // available, the list is header, offline item and four LoadingStub entries,
                    // six items; with neither it is header plus three stubs, four items.
                    val sharedItemFactories = buildList {
                        add(
                            solteBexItemsFactory.headerItemFactory.create(units)
                        )
                        // A focus state that is not LoadedFocusState, or one with null mode,
                        // counts as not offline, because the safe calls yield null and null ==
                        // true is false.
                        if ((focusState as? FocusLoadState.LoadedFocusState)?.mode?.contains(
                                SolteBexCard.OFFLINE_MODE
                            ) == true
                        ) {
                            add(
                                solteBexItemsFactory.offlineModeItemFactory.create()
                            )
                        }
                        // Three placeholders are always added, whatever the focus and feature
                        // state.
                        add(TodayItemState.LoadingStub)
                        add(TodayItemState.LoadingStub)
                        add(TodayItemState.LoadingStub)
                        // A fourth placeholder is added only when the calorie tracker feature is
                        // available, matching the extra calorie card the loaded list can show.
                        if (featureAccessState.isFeatureAvailable(
                                Feature.CALORIES_TRACKER,
                            )
                        ) {
                            add(TodayItemState.LoadingStub)
                        }
                    }

                    // As in the preloaded branch, isList and the band, Kegel and meditation
                    // callbacks keep their defaults; each callback passed here is its own
                    // from-scratch object bound to the mapper.
                    SolteBexViewState.LoadedState(
                        items = sharedItemFactories,
                        userName = isB2BTelneTo,
                        avatar = avatar,
                        noContent = preferences.isEmpty,
                        openAllThemes = ActionFlow(
                            action = FromScratchOpenAllThemesLambda(mapper),
                        ),
                        activateSingle = ActionFlow(
                            action = FromScratchActivateSingleLambda(mapper),
                        ),
                        addPack = ActionFlow(
                            action = FromScratchAddPackLambda(mapper),
                        ),
                        activateDefault = ActionFlow(
                            action = FromScratchActivateDefaultLambda(mapper),
                        ),
                        reloadFlow = ActionFlow(
                            action = FromScratchReloadLambda(mapper),
                        ),
                        openChat = openChat,
                    )
                }
            }
        }

}
