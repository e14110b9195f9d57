/*
 * Maps the app-wide GlobalState to the calorie tracker screen's view state, taking the screen
 * dependencies from the function reference's receiver. invoke first works out flags that both
 * results share: whether the calorie tracker tab is in the loaded focus mode, whether the user is
 * tagged for the AI tracker, and the Health Connect banner type with its access source. It then
 * branches on the nutrition summary. An Available summary yields a full State with rounded
 * nutrition totals, four fixed meal sections and navigation calls wrapped in ActionFlow. An Idle
 * summary yields a smaller Idle state that keeps only the shared flags plus the paywall and upsell
 * actions.
 */
package app.calorie.lambdas

import actions.ActionFlow
import app.calorietracker.domain.CalorieTrackerEntry
import app.chat.factory.GlobalState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.hasMainTagIn
import app.di4.toAccessSource
import app.events2.isPurchaseAllowed
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import com.jalvivo.obvibex.reduxcore.calories.shouldShowAiCalorieTracker
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

/**
 * Function reference whose receiver must be a CalorieTrackerScreenDependencies; the constructor
 * arguments go unchanged to FunctionReferenceImpl, and the Function1 type lets it serve as a
 * (GlobalState) -> CalorieTrackerViewState mapper.
 */
class CalorieTrackerStateMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function1<GlobalState, CalorieTrackerViewState> {
    override fun invoke(p1: GlobalState): CalorieTrackerViewState {
        val globalState = p1
        // The cast throws ClassCastException if the reference was built with any other receiver,
        // so whoever creates it must bind the dependencies object.
        val dependencies = this.receiver as CalorieTrackerScreenDependencies
        val localizationProvider = dependencies.localizationProvider
        val fendaDexState = resolveFendaDexState(globalState)
        val pridaTroState = globalState.pridaTroState
        // Any focus state other than LoadedFocusState becomes null here, and that makes
        // calorieTrackerInTabs false below.
        val currFocusState = fendaDexState as? FocusLoadState.LoadedFocusState
        val availableTabs = currFocusState?.mode
        // This single value feeds both showCalorieTracker and showPersonalisationAndHealthConnect,
        // in both branches.
        val calorieTrackerInTabs = availableTabs?.containsTab(BottomTabItem.CALORIE_TRACKER) ?: false
        val permissionAccessGranted = isPurchaseAllowed(globalState.billingState.purchaseState, pridaTroState)
        // All four checks must pass; for example, a Resolved state with the AiCalorieTracker main
        // tag but an unsupported language still gives false. The is-check also smart-casts
        // pridaTroState so that hasMainTagIn can be called on it.
        val isUserTaggedForCalorieTracker = permissionAccessGranted &&
            pridaTroState is PridaTroState.Resolved &&
            pridaTroState.hasMainTagIn(WebTagGroup.AiCalorieTracker) &&
            localizationProvider.isLanguageSupported()
        val healthConnectBannerTypeProvider = dependencies.healthConnectBannerTypeProvider
        val healthConnectPermissionsState = globalState.healthMetricsState.permissionsState
        // The screenVariant and barcode flags further down call FeatureAccessStateFactory.create
        // again on the same globalState instead of reusing this value.
        val featureAccessState = FeatureAccessStateFactory.create(globalState)
        val bannerType = healthConnectBannerTypeProvider.getBannerType(
            HealthConnectCallSource.CALORIE_TRACKER,
            healthConnectPermissionsState,
            featureAccessState,
        )
        val isPartialPermission = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS
        // isReadPermission is true only for PARTIAL_PERMISSIONS or NO_PERMISSIONS and gates
        // healthConnectBanner at the end of the Available branch; any other banner type leaves the
        // banner null.
        val isReadPermission = isPartialPermission || bannerType == HealthConnectBannerType.NO_PERMISSIONS
        // Used as the initial value of the healthConnectAccessSource ActionFlow in both branches.
        val accessSource = bannerType.toAccessSource()
        // canTrackCalorie sets showAiCalorieTracker in both branches and is separate from the
        // feature flag that picks screenVariant.
        val canTrackCalorie = shouldShowAiCalorieTracker(globalState)
        val nutDetailsSummary = globalState.buildNutritionSummary()
        // Only Available and Idle are handled; the type of the summary decides whether the full or
        // the reduced view state is built.
        return when (nutDetailsSummary) {
            is CaloriesState.Available -> {
                // Precondition: whenever the summary is Available, calorieTrackerState must be
                // Loaded, otherwise this cast throws ClassCastException.
                val calorieTrackerState = globalState.calorieTrackerState as CalorieTrackerState.Loaded
                // Totals are rounded with roundToInt, which rounds ties upward, so 1849.5 kcal
                // shows as 1850. Only Dish entries from today's history are kept, grouped by
                // mealType and laid out as exactly four meals in breakfast, lunch, dinner, snack
                // order. A meal with no dishes gets an empty list, while its mealImages is null
                // when the map has no key for it. Each item's title comes from
                // dishes.getValue(dishId), which throws NoSuchElementException if the dish id is
                // missing from the map.
                CalorieTrackerViewState.State(
                    showAiCalorieTracker = canTrackCalorie,
                    healthConnectAccessSource = ActionFlow(accessSource) { source ->
                        dependencies.navigateActions.navigateToHealthConnectUpsell.invoke(source)
                    },
                    openPaywall = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToPaywall.invoke()
                    },
                    showCalorieTracker = calorieTrackerInTabs,
                    showPersonalisationAndHealthConnect = calorieTrackerInTabs,
                    openCalorieTrackerOnboarding = ActionFlow<Unit>(null) {
                        dependencies.navigateActions
                            .navigateToCalorieTrackerOnboardingFeatureIntro
                            .invoke()
                    },
                    currentCalories = nutDetailsSummary.caloriesValue.current.kcal.roundToInt(),
                    calorieGoal = nutDetailsSummary.caloriesValue.goal.kcal.roundToInt(),
                    carbs = CalorieTrackerViewState.State.Macro(
                        current = nutDetailsSummary.carbsValue.current.grams.roundToInt(),
                        goal = nutDetailsSummary.carbsValue.goal.grams.roundToInt(),
                    ),
                    fat = CalorieTrackerViewState.State.Macro(
                        current = nutDetailsSummary.fatValue.current.grams.roundToInt(),
                        goal = nutDetailsSummary.fatValue.goal.grams.roundToInt(),
                    ),
                    protein = CalorieTrackerViewState.State.Macro(
                        current = nutDetailsSummary.proteinValue.current.grams.roundToInt(),
                        goal = nutDetailsSummary.proteinValue.goal.grams.roundToInt(),
                    ),
                    mealsSummary = calorieTrackerState.todayHistoryEntries
                        .filterIsInstance<CalorieTrackerEntry.Dish>()
                        .groupBy(CalorieTrackerEntry.Dish::mealType)
                        .mapValues { (_, dishEntries) ->
                            dishEntries.map { summaryItem ->
                                CalorieTrackerViewState.State.MealItem(
                                    id = summaryItem.id,
                                    title = calorieTrackerState.dishes.getValue(summaryItem.dishId).name,
                                    subtitle = localizationProvider.getString(
                                        when (calorieTrackerState.calorieUnit) {
                                            // The string resource is chosen by the state's
                                            // calorieUnit and formatted with the dish's
                                            // amountConsumed rounded to a whole number, so 152.6
                                            // becomes "153".
                                            CalorieUnit.KCAL -> R.string.calorie_tracker_new_unit_kcal
                                            CalorieUnit.CAL -> R.string.calorie_tracker_new_unit_cal
                                        },
                                        summaryItem.amountConsumed.roundToInt().toString(),
                                    ),
                                )
                            }
                        }.let { mealTypeViewState ->
                            listOf(
                                CalorieTrackerViewState.State.Meal(
                                    mealType = CalorieTrackerMealType.BREAKFAST,
                                    emoji = "\uD83E\uDD51",
                                    title = localizationProvider
                                        .getString(R.string.calorie_tracker_new_breakfast),
                                    mealItems = mealTypeViewState[CalorieTrackerMealType.BREAKFAST]
                                        ?: emptyList(),
                                    mealImages = calorieTrackerState
                                        .mealTypeImages[CalorieTrackerMealType.BREAKFAST],
                                ),
                                CalorieTrackerViewState.State.Meal(
                                    mealType = CalorieTrackerMealType.LUNCH,
                                    emoji = "\uD83C\uDF2E",
                                    title = localizationProvider
                                        .getString(R.string.calorie_tracker_new_lunch),
                                    mealItems = mealTypeViewState[CalorieTrackerMealType.LUNCH]
                                        ?: emptyList(),
                                    mealImages = calorieTrackerState
                                        .mealTypeImages[CalorieTrackerMealType.LUNCH],
                                ),
                                CalorieTrackerViewState.State.Meal(
                                    mealType = CalorieTrackerMealType.DINNER,
                                    emoji = "\uD83E\uDD59",
                                    title = localizationProvider
                                        .getString(R.string.calorie_tracker_new_dinner),
                                    mealItems = mealTypeViewState[CalorieTrackerMealType.DINNER]
                                        ?: emptyList(),
                                    mealImages = calorieTrackerState
                                        .mealTypeImages[CalorieTrackerMealType.DINNER],
                                ),
                                CalorieTrackerViewState.State.Meal(
                                    mealType = CalorieTrackerMealType.SNACK,
                                    emoji = "\uD83C\uDF6A",
                                    title = localizationProvider
                                        .getString(R.string.calorie_tracker_new_snacks),
                                    mealItems = mealTypeViewState[CalorieTrackerMealType.SNACK]
                                        ?: emptyList(),
                                    mealImages = calorieTrackerState
                                        .mealTypeImages[CalorieTrackerMealType.SNACK],
                                ),
                            )
                        },
                    openSelectedMeal = ActionFlow<CalorieTrackerMealType>(null) { type ->
                        dependencies.navigateActions.navigateToSelectedMeal.invoke(type)
                    },
                    screenVariant = if (FeatureAccessStateFactory.create(globalState)
                            .isEnabled(Feature.AI_CALORIE_TRACKER)
                    ) {
                        // AI when the AI_CALORIE_TRACKER feature is enabled, otherwise STANDARD.
                        CalorieTrackerViewState.ScreenVariant.AI
                    } else {
                        CalorieTrackerViewState.ScreenVariant.STANDARD
                    },
                    openLoggingMealOptionsSheet = ActionFlow<Unit>(null) {
                        // Unlike most actions here, this one calls the dependencies'
                        // openLoggingOptionSheet directly rather than going through
                        // navigateActions.
                        dependencies.openLoggingOptionSheet.invoke()
                    },
                    onLoggingOptionSelected = ActionFlow<CalorieTrackerLoggingOption>(null) { option ->
                        dependencies.navigateActions.navigateToLoggingOptionFromCalorieTracker.invoke(option)
                    },
                    isAiCalorieTrackerBarcodeEnabled = FeatureAccessStateFactory.create(globalState)
                        .isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE),
                    openRecentProduct = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToRecentProduct.invoke()
                    },
                    calorieUnit = calorieTrackerState.calorieUnit,
                    openHistoryEntry = ActionFlow(calorieTrackerState) {
                        // Uses calorieUnit from the Loaded state captured while this view state
                        // was built, not from any later global state.
                        dependencies.navigateActions.navigateToHistoryEntry.invoke(
                            calorieTrackerState.calorieUnit,
                        )
                    },
                    openFavoriteProduct = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToFavoriteProduct.invoke()
                    },
                    openCalorieProgress = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToCalorieProgress.invoke()
                    },
                    isAiCalorieTrackerTagged = isUserTaggedForCalorieTracker,
                    openCamera = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToCamera.invoke()
                    },
                    // The banner is only shown while Health Connect permissions are missing or partial
                    healthConnectBanner = CalorieTrackerViewState.State.HealthConnectBanner(
                        bannerType = bannerType,
                        openManageHealthConnect = ActionFlow<Unit>(null) {
                            dependencies.navigateActions.openHealthConnectSystemScreen.invoke()
                        },
                        openGrandAccessPage = ActionFlow<Unit>(null) {
                            // Always passes the CALORIE_TRACKER call source, whereas
                            // healthConnectAccessSource forwards whatever source value its flow
                            // supplies.
                            dependencies.navigateActions.navigateToHealthConnectUpsell.invoke(
                                HealthConnectCallSource.CALORIE_TRACKER,
                            )
                        },
                        openUpdateAvailable = ActionFlow<Unit>(null) {
                            // The update, learn-more and legacy-info actions call lambdas on the
                            // dependencies directly rather than navigateActions.
                            dependencies.openHealthConnectUpdate.invoke()
                        },
                        openLearnMore = ActionFlow<Unit>(null) {
                            dependencies.openHealthConnectLearnMore.invoke()
                        },
                        openLegacyCalorieTrackingInfo = ActionFlow<Unit>(null) {
                            dependencies.openLegacyCalorieTrackingInfo.invoke()
                        },
                    ).takeIf { isReadPermission },
                )
            }

            // Idle has no nutrition values, meals, banner or other actions; its fields repeat the
            // first five fields of State, with the same values.
            CaloriesState.Idle -> {
                CalorieTrackerViewState.Idle(
                    showAiCalorieTracker = canTrackCalorie,
                    healthConnectAccessSource = ActionFlow(accessSource) { source ->
                        dependencies.navigateActions.navigateToHealthConnectUpsell.invoke(source)
                    },
                    openPaywall = ActionFlow<Unit>(null) {
                        dependencies.navigateActions.navigateToPaywall.invoke()
                    },
                    showCalorieTracker = calorieTrackerInTabs,
                    showPersonalisationAndHealthConnect = calorieTrackerInTabs,
                )
            }
        }
    }
}
