/*
 * Turns the app-wide state held by GlobalStateMachine into one ScreenState for the trainings
 * screen, and sends view events to ActionDispatcher. Global states first pass through
 * FocusStateFlow, which drops every state whose focus is not loaded. They then pass through
 * ScreenStateFlow, whose collector rebuilds the whole screen state from each state that gets
 * through. It produces offline content or a no-downloads state, default content with optional
 * office, recovery and recommendation sections, an error state, or a loading state. The result is
 * shared as a StateFlow started eagerly in viewModelScope, and the three initial load events are
 * dispatched when the view model is created.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.TrainingsScreenOpened
import app.collections.ViewEvent
import app.trainings.SupportClickedFunction
import app.trainings.ClearCommandReference
import app.collections.CaltaTixEvent
import app.collections.WorkoutsLoadState
import app.collections.WorkoutsLoadState2
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import app.di.factory4.matchesWhitelist
import app.di4.toAccessSource
import app.factories6.FeatureAccessStateFactory
import app.home.actions.shouldShowUpsell
import app.mediacache.CacheIndexState
import app.workout.offline.WorkoutListState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState as FendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import tagmatch.TagMatch
import profilesync.LoadState
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import user.hasDiabetes
import user.hasMobilityLimitation
import user.isActiveBusinessAccount
import app.redux.ActionDispatcher
import workout.recommendation.WorkoutRecommendationProps
import workout.recommendation.WorkoutRecommendationsContent
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import actions.ActionFlow as ReduceAction
import app.trainings.ScreenState
import app.trainings.TrainingsViewStateMapper
import app.trainings.MapToViewStateHealthConnectAction
import app.trainings.MapToViewStateHealthConnectSyncAction
import app.trainings.MapToViewStateStep11
import app.trainings.ScreenViewedSourceLambda
import app.trainings.ScreenViewedWithCountLambda
import app.trainings.TrainingsHealthConnectLambda8
import app.trainings.TrainingsHealthConnectLambda9
import healthmetrics.HealthConnectAction
import trainings.recovery.MapToContentStep2
import trainings.recovery.MapToContentStep3
import trainings.recovery.MapToContentStep4
import trainings.recovery.MapToContentStep5
import workout.recommendation.MapWorkoutToContentAction
import workout.recommendation.WorkoutStatusMapper
import kotlinx.coroutines.flow.stateIn
import trainings.b2bcontent.B2bTrainingsContent
import trainings.recovery.RecoveryTrainingsContent

/**
 * Observes the [store] state, maps it to [ScreenState] and dispatches
 * [TrainingsScreenOpened], [CollectionsEvent.DetailsLoad] and [CaltaTixEvent.Load] on init.
 */
class TrainingsViewModel(
    private val actionDispatcher: ActionDispatcher,
    private val mapper: TrainingsViewStateMapper,
    store: GlobalStateMachine,
) : ViewModel() {

    // global state → filter focus ready → map state
    val state: StateFlow<ScreenState> = ScreenStateFlow(FocusStateFlow(store.state).distinctUntilChanged(), this)
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ScreenState.Loading(isBottomTab = true, screenViewed = ReduceAction(null, EmptyAsyncSource())),
        )

    /**
     * Property initializers and init blocks run in textual order, so the eager state collection
     * already exists when these load events go out. Each event goes through dispatch, so each one
     * gets its own coroutine.
     */
    init {
        dispatch(TrainingsScreenOpened)
        dispatch(CollectionsEvent.Load)
        dispatch(CaltaTixEvent.Load)
    }

    /**
     * Launches a new coroutine in viewModelScope for each event, so callers need not suspend. Work
     * still pending is cancelled with the scope when the view model is cleared.
     */
    fun dispatch(viewEvent: ViewEvent) {
        viewModelScope.launch { actionDispatcher.dispatch(viewEvent) }
    }

    /** The screen's support icon (TrainingsScreenContent's `onSupportClick`): asks for support (SupportClickedFunction). */
    fun supportClicked() = SupportClickedFunction(this)()

    /**
     * The screen's back (TrainingsScreenContent's `onBackClick`, shown when the tab is not a bottom tab): BackClicked
     * (ClearCommandReference).
     */
    fun backClicked() = ClearCommandReference(this)()

    /** Passes only states whose feature focus is loaded. */
    private class FocusStateFlow(private val source: Flow<GlobalState>) : Flow<GlobalState> {
        // Wraps the downstream collector so the filter runs inside the upstream collect. Nothing
        // is buffered, and each upstream state is checked as it arrives.
        override suspend fun collect(collector: FlowCollector<GlobalState>) {
            source.collect(FocusStateFilterCollector(collector))
        }
    }

    /**
     * Forwards a global state unchanged only when resolveFendaDexState yields LoadedFocusState.
     * Other states emit nothing, so the screen keeps its last value until focus has loaded.
     */
    private class FocusStateFilterCollector(
        private val collector: FlowCollector<GlobalState>,
    ) : FlowCollector<GlobalState> {
        override suspend fun emit(value: GlobalState) {
            // A focus state that is not loaded makes the safe cast null, and the early return
            // drops the value.
            val focusState = resolveFendaDexState(value) as? FendaDexState.LoadedFocusState ?: return
            collector.emit(value)
        }
    }

    /** Maps GlobalState to ScreenState. */
    private class ScreenStateFlow(
        private val source: Flow<GlobalState>,
        private val viewModel: TrainingsViewModel,
    ) : Flow<ScreenState> {
        /**
         * Uses the same wrapping as FocusStateFlow, but this collector maps instead of filtering,
         * so each incoming GlobalState produces exactly one ScreenState.
         */
        override suspend fun collect(collector: FlowCollector<ScreenState>) {
            source.collect(ScreenStateMapCollector(collector, viewModel))
        }
    }

    private class ScreenStateMapCollector(
        private val collector: FlowCollector<ScreenState>,
        private val viewModel: TrainingsViewModel,
    ) : FlowCollector<GlobalState> {
        /**
         * Rebuilds the complete screen state from scratch for every filtered global state. Nothing
         * carries over between emissions, so every callback wrapper is created anew each time.
         */
        override suspend fun emit(value: GlobalState) {
            val globalState = value
            val mapper = viewModel.mapper
            // This hard cast depends on FocusStateFilterCollector having already removed states
            // without a loaded focus. Any other source feeding ScreenStateFlow could throw
            // ClassCastException here.
            val focusState = resolveFendaDexState(globalState) as FendaDexState.LoadedFocusState
            val focusTabs = focusState.mode
            // Feature access is derived once per emission and is only used to pick the Health
            // Connect banner type below.
            val featureAccessState = FeatureAccessStateFactory.create(globalState)
            val healthVisitState = globalState.healthMetricsState.healthConnectState
            val trainingsState = globalState.trainingsState
            val collectionsState = trainingsState.collectionsState
            val savedWorkoutsState = trainingsState.savedWorkoutsState
            val cachedVideosState = globalState.cacheState.mediaCacheState.videosCacheState
            val recommendationsState = trainingsState.recommendationsState
            val activityHistoryState = trainingsState.activityHistoryState
            val userState = globalState.userState
            val pridaTroState = globalState.pridaTroState
            val billingState = globalState.billingState
            val deviceSettingsState = globalState.deviceSettingsState
            val userPropertiesState = userState.userPropertiesState
            // True when the focus tabs contain the TRAINING bottom tab. It becomes isBottomTab for
            // every state built below, except the offline content state, which takes no such flag.
            val isForOfflineMode = focusTabs.containsTab(BottomTabItem.TRAINING)
            // The banner type for the TRAININGS call source drives the banner shown. Through
            // isPartialPermissions and toAccessSource, it also supplies the arguments for the
            // screen-viewed and banner callbacks.
            val bannerType = mapper.healthConnectBannerTypeProvider.bannerTypeFor(
                callSource = HealthConnectCallSource.TRAININGS,
                uiState = healthVisitState,
                featureAccessState = featureAccessState,
            )
            val isPartialPermissions = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS
            val accessSource = bannerType.toAccessSource()
            // The offline branch needs an OfflineMode focus plus loaded collections, saved
            // workouts and cache index. User properties, recommendations and activity history are
            // not required. If focus is offline but one of these three is not loaded, the next
            // condition also fails, so the result is error or loading.
            val screenState = if (collectionsState is CollectionsState.Loaded &&
                savedWorkoutsState is WorkoutListState.Loaded &&
                cachedVideosState is CacheIndexState.Loaded &&
                focusTabs is FendaDexTabs.OfflineMode
            ) {
                val collectionItems = mapper.collectionsMapper.mapCollections(
                    collections = collectionsState.collections,
                    workoutsMetadata = savedWorkoutsState.metadata,
                    cachedVideosIndex = cachedVideosState.cachedVideosIndex,
                    focusTabs = focusTabs,
                    detailsSource = CollectionDetailsSource.DefaultList,
                )
                // An empty mapped list produces NoDownloadsForOffline instead of an empty content
                // screen.
                if (collectionItems.isNotEmpty()) {
                    ScreenState.ContentState.OfflineMode(
                        collections = collectionItems,
                        screenViewed = ReduceAction(null, ScreenViewedSourceLambda(mapper, accessSource)),
                        healthConnectBannerType = bannerType,
                        onHealthConnectSetupClick = ReduceAction(null, MapToViewStateHealthConnectSyncAction(mapper, isPartialPermissions)),
                        onHealthConnectBannerCloseClick = ReduceAction(null, MapToViewStateHealthConnectAction(mapper, isPartialPermissions)),
                        onHealthConnectBannerKeepClick = ReduceAction(null, TrainingsHealthConnectLambda9(mapper, isPartialPermissions)::invoke),
                        onHealthConnectBannerViewed = ReduceAction(null) { mapper.actionDispatcher.dispatch(HealthConnectAction.SyncHealthConnectViewed(HealthConnectCallSource.TRAININGS, isPartialPermissions)) },
                        onHealthConnectBannerDontShowClick = ReduceAction(null, TrainingsHealthConnectLambda8(mapper, isPartialPermissions)::invoke),
                    )
                } else {
                    ScreenState.NoDownloadsForOffline(
                        screenViewed = ReduceAction(null, ScreenViewedSourceLambda(mapper, accessSource)),
                        isBottomTab = isForOfflineMode,
                    )
                }
            } else if (collectionsState is CollectionsState.Loaded &&
                savedWorkoutsState is WorkoutListState.Loaded &&
                cachedVideosState is CacheIndexState.Loaded &&
                userPropertiesState is LoadState.Loaded &&
                recommendationsState is WorkoutsLoadState2.Loaded &&
                activityHistoryState is WorkoutsLoadState.Loaded
            ) {
                // The default branch requires all six load states. Its sections are chained:
                // recovery is built only when the office content is null, and recommendations only
                // when recovery is null. So at most one of the three header sections is non-null.
                val b2bContentMapper = mapper.b2bTrainingsContentMapper
                val collections = collectionsState.collections
                val userInfo = userPropertiesState.user
                val savedWorkouts = savedWorkoutsState.metadata
                val cachedVideos = cachedVideosState.cachedVideosIndex
                val localizationProvider = b2bContentMapper.localizationProvider
                // Office content is considered only when pridaTroState is Resolved; otherwise this
                // section is null.
                val b2bTrainingsContent = if (pridaTroState is PridaTroState.Resolved) {
                    // The first matching branch wins, so the male whitelist beats the female one,
                    // and right-to-left is checked before fallback. For example, an active
                    // business account with gender FEMALE, no whitelist match, not right-to-left
                    // and fallback enabled gives 123.
                    val collectionId: Int? = when {
                        pridaTroState.matchesWhitelist(WebTagGroup.OfficeWorkoutsMale) || (
                            userInfo.account.isActiveBusinessAccount() && userInfo.gender == Gender.MALE
                        ) -> if (localizationProvider.isRightToLeft) 104 else if (localizationProvider.isFallbackEnabled) 124 else 99

                        // NON_BINARY shares the female branch. Any other gender without a
                        // whitelist match gets null, and the office section is skipped.
                        pridaTroState.matchesWhitelist(WebTagGroup.OfficeWorkoutsFemale) || (
                            userInfo.account.isActiveBusinessAccount() && userInfo.gender in listOf(Gender.FEMALE, Gender.NON_BINARY)
                        ) -> if (localizationProvider.isRightToLeft) 105 else if (localizationProvider.isFallbackEnabled) 123 else 100

                        else -> null
                    }
                    // If the chosen id is not among the loaded collections, or the mapper returns
                    // an empty list, the office content is null and the recovery section gets its
                    // chance.
                    if (collectionId != null) {
                        collections.find {
                            it.id == collectionId
                        }?.let { collectionItem ->
                            b2bContentMapper.collectionItemsMapper.mapCollections(
                                listOf(collectionItem), savedWorkouts, cachedVideos, focusTabs, CollectionDetailsSource.Recommendations
                            ).firstOrNull()?.let { collection ->
                                B2bTrainingsContent(
                                    title = localizationProvider.getString(R.string.trainings_header_title_office),
                                    subtitle = localizationProvider.getString(R.string.trainings_header_subtitle_office),
                                    card = collection,
                                )
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Recovery content is built only when no office content was produced.
                val recoveryTrainingsContent = if (b2bTrainingsContent == null) {
                    val recoveryContentMapper = mapper.recoveryTrainingsContentMapper
                    val localizationProvider = recoveryContentMapper.localizationProvider
                    if (pridaTroState is PridaTroState.Resolved) {
                        // Without the recovery-limitations tag: the first recovery limitation in the
                        // user's profile picks a single collection by gender
                        val collectionIds: List<Int> = if (
                            !pridaTroState.matchesWhitelist(WebTagGroup.Recovery)
                        ) {
                            // Only three limitation kinds map in this branch; BACK_PAIN and
                            // KNEE_PAIN map only in the tagged branch. For example, dormeVia
                            // [KNEE_PAIN, MENISCUS_RECOVERY] with gender FEMALE skips KNEE_PAIN
                            // and gives [152].
                            userInfo.dormeVia.firstNotNullOfOrNull { limitation ->
                                when (limitation) {
                                    // Any gender other than MALE, including NON_BINARY, gets the
                                    // second id.
                                    EltaLio.ANKLE_SPRAIN_RECOVERY -> when (userInfo.gender) {
                                        Gender.MALE -> 156
                                        else -> 151
                                    }

                                    EltaLio.CAST_REMOVING_RECOVERY -> when (userInfo.gender) {
                                        Gender.MALE -> 155
                                        else -> 150
                                    }

                                    EltaLio.MENISCUS_RECOVERY -> when (userInfo.gender) {
                                        Gender.MALE -> 157
                                        else -> 152
                                    }

                                    else -> null
                                }?.let {
                                    listOf(
                                        it
                                    )
                                }
                            } ?: emptyList()

                        // With the tag: the access map's recovery tag picks a collection for every listed limitation
                        } else {
                            // Takes the first forMeTag matching either main recovery tag. A null
                            // access map or no matching tag gives an empty id list, so no recovery
                            // section appears.
                            val forMeTag = pridaTroState.getAccessMap()?.forMeTags?.find { tag ->
                                TagMatch.matches(PridaTro.recoveryMaleMain, tag) || TagMatch.matches(PridaTro.recoveryFemaleMain, tag)
                            }
                            if (forMeTag != null) {
                                val ids = mutableListOf<Int>()
                                // Gender is not read here; the tag decides, and the male tag is
                                // tested first in each case. Ids are added in dormeVia order. For
                                // example, a female tag with [BACK_PAIN, ANKLE_SPRAIN_RECOVERY]
                                // gives [153, 151].
                                userInfo.dormeVia.forEach { limitation ->
                                    when (limitation) {
                                        EltaLio.ANKLE_SPRAIN_RECOVERY -> when {
                                            TagMatch.matches(PridaTro.recoveryMaleMain, forMeTag) -> 156
                                            TagMatch.matches(PridaTro.recoveryFemaleMain, forMeTag) -> 151
                                            else -> null
                                        }
                                        EltaLio.CAST_REMOVING_RECOVERY -> when {
                                            TagMatch.matches(PridaTro.recoveryMaleMain, forMeTag) -> 155
                                            TagMatch.matches(PridaTro.recoveryFemaleMain, forMeTag) -> 150
                                            else -> null
                                        }
                                        EltaLio.MENISCUS_RECOVERY -> when {
                                            TagMatch.matches(PridaTro.recoveryMaleMain, forMeTag) -> 157
                                            TagMatch.matches(PridaTro.recoveryFemaleMain, forMeTag) -> 152
                                            else -> null
                                        }
                                        EltaLio.BACK_PAIN -> when {
                                            TagMatch.matches(PridaTro.recoveryMaleMain, forMeTag) -> 158
                                            TagMatch.matches(PridaTro.recoveryFemaleMain, forMeTag) -> 153
                                            else -> null
                                        }
                                        EltaLio.KNEE_PAIN -> when {
                                            TagMatch.matches(PridaTro.recoveryMaleMain, forMeTag) -> 159
                                            TagMatch.matches(PridaTro.recoveryFemaleMain, forMeTag) -> 154
                                            else -> null
                                        }
                                        else -> null
                                    }?.let { ids.add(it) }
                                }
                                ids
                            } else {
                                emptyList()
                            }
                        }

                        // The ids only filter the loaded collections. Ids with no loaded
                        // collection drop out, so the section can hold fewer cards than ids, even
                        // none. The cards follow the order of collections, not the order of the
                        // ids.
                        if (collectionIds.isNotEmpty()) {
                            val title = localizationProvider.getString(R.string.trainings_header_title_recovery)
                            val description = localizationProvider.getString(R.string.trainings_header_description_recovery)
                            val collectionItems = collections
                                .filter { it.id in collectionIds }
                                .let {
                                    recoveryContentMapper.collectionItemsMapper.mapCollections(it, savedWorkouts, cachedVideos, focusTabs, CollectionDetailsSource.Recommendations)
                                }
                            RecoveryTrainingsContent(
                                title = title,
                                subtitle = description,
                                collections = ArrayList(collectionItems),
                                onInfoClick = ReduceAction(null, MapToContentStep2(recoveryContentMapper)),
                                onViewed = ReduceAction(null, MapToContentStep3(recoveryContentMapper)),
                                onPopupViewed = ReduceAction(null, MapToContentStep4(recoveryContentMapper)),
                                onGotItClick = ReduceAction(null, MapToContentStep5(recoveryContentMapper)),
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Computed outside the recommendations branch because the screen-viewed choice at
                // the end also reads it, even when recommendations are null.
                val isAllowedToShowUpsell = shouldShowUpsell(billingState, userState, deviceSettingsState)
                // Recommendations appear only when neither office nor recovery content exists.
                val recommendationsContent: WorkoutRecommendationsContent? = if (recoveryTrainingsContent == null) {
                    val recommendationsContentMapper = mapper.recommendationsContentMapper
                    val workoutRecommendations = recommendationsState.workouts
                    // A custom locale from device settings wins; otherwise the JVM default locale
                    // is used to format the duration number.
                    val languageCode = when (val localeSettingsState = deviceSettingsState.localeSettingsState) {
                        is LocaleSettingsState.CustomLocale -> localeSettingsState.locale
                        else -> Locale.getDefault()
                    }
                    val recommendationsLocalization = recommendationsContentMapper.localizationProvider
                    if (workoutRecommendations.isNotEmpty()) {
                        // At most three recommended workouts are shown
                        val workoutItems = workoutRecommendations.take(3).map { recommendation ->
                            val status = WorkoutStatusMapper.resolveStatus(
                                recommendation.workoutId,
                                activityHistoryState,
                                isAllowedToShowUpsell,
                            )
                            // Minutes are truncated, then raised to at least 1. So 30 seconds
                            // formats as 1, and 150 seconds formats as 2.
                            WorkoutRecommendationProps(
                                recommendation.title,
                                recommendation.imageUrl,
                                NumberFormatter.formatNumber(recommendation.duration.toMinutes().toInt().coerceAtLeast(1), languageCode),
                                recommendationsContentMapper.activityItemsFactory.getActivityTitle(recommendation.activityType),
                                recommendation.trainingType,
                                status,
                                ReduceAction(null, MapWorkoutToContentAction(recommendationsContentMapper, recommendation, status)),
                            )
                        }
                        // Activity titles feed the intro subtitle. Their count equals the item
                        // count, which is 1 to 3 because the list is non-empty and capped by
                        // take(3).
                        val activityTypeNames = workoutItems.map { it.activityType }
                        val completedCount = workoutItems.count { it.status == WorkoutStatus.COMPLETED }
                        // The count of completed items never exceeds the size, so the coercion
                        // never triggers. For example, three items with one COMPLETED leave 2.
                        val workoutsLeft = (workoutItems.size - completedCount).coerceAtLeast(0)
                        // When nothing is completed, the intro subtitle is used. A mobility
                        // limitation is checked before diabetes, and both take precedence over the
                        // activity-type wording.
                        val subtitle = if (workoutsLeft == workoutItems.size) {
                            if (userInfo.hasMobilityLimitation()) {
                                recommendationsLocalization.getString(R.string.training_recommendation_workout_subtitle_special_needs)
                            } else if (userInfo.hasDiabetes()) {
                                recommendationsLocalization.getString(R.string.training_recommendation_workout_subtitle_diabetes)
                            } else {
                                // A size outside 1 to 3 cannot occur after take(3) on a non-empty
                                // list, so the throwing branch is not reached.
                                when (activityTypeNames.size) {
                                    1 -> recommendationsLocalization.getString(
                                        R.string.training_recommendation_workout_subtitle_one,
                                        activityTypeNames[0],
                                    )

                                    2 -> recommendationsLocalization.getString(
                                        R.string.training_recommendation_workout_subtitle_two,
                                        activityTypeNames[0],
                                        activityTypeNames[1],
                                    )

                                    3 -> recommendationsLocalization.getString(
                                        R.string.training_recommendation_workout_subtitle_three,
                                        activityTypeNames[0],
                                        activityTypeNames[1],
                                        activityTypeNames[2],
                                    )

                                    else -> throw IllegalStateException("Invalid activity type")
                                }
                            }
                        } else if (workoutsLeft == 0) {
                            // All shown workouts are completed.
                            recommendationsLocalization.getString(R.string.training_recommendation_workout_subtitle_done)
                        } else if (workoutsLeft == 1) {
                            recommendationsLocalization.getString(R.string.training_recommendation_workout_subtitle_left_one)
                        } else if (workoutsLeft == 2) {
                            recommendationsLocalization.getString(R.string.training_recommendation_workout_subtitle_left_two)
                        } else {
                            // Here workoutsLeft is below the size, which is at most 3, so only the
                            // values 0 to 2 reach this chain.
                            throw IllegalStateException("Invalid workouts count")
                        }
                        // The info click event comes straight from the mapper, not from a
                        // per-render wrapper.
                        WorkoutRecommendationsContent(subtitle, ArrayList(workoutItems), recommendationsContentMapper.infoClickEvent)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Hides office collections from the main list. With the male whitelist, not
                // right-to-left and no fallback, it excludes 100, 105, 123, 104 and 124, leaving
                // only 99, the id chosen above in that case.
                val excludedCollectionIds = if (pridaTroState is PridaTroState.Resolved) {
                    when {
                        pridaTroState.matchesWhitelist(WebTagGroup.OfficeWorkoutsMale) -> listOf(
                            100,
                            105,
                            123,
                            *(if (mapper.localizationProvider.isRightToLeft) listOf(99, 124) else if (mapper.localizationProvider.isFallbackEnabled) listOf(99, 104) else listOf(104, 124)).toTypedArray()
                        )

                        // Mirrors the male case. For example, with right-to-left it excludes 99,
                        // 104, 124, 100 and 123, so only 105 stays in the list.
                        pridaTroState.matchesWhitelist(WebTagGroup.OfficeWorkoutsFemale) -> listOf(
                            99,
                            104,
                            124,
                            *(if (mapper.localizationProvider.isRightToLeft) listOf(100, 123) else if (mapper.localizationProvider.isFallbackEnabled) listOf(100, 105) else listOf(105, 123)).toTypedArray()
                        )

                        else -> listOf(
                            100,
                            99,
                            105,
                            104,
                            124,
                            123,
                        )
                    }
                } else {
                    // An unresolved state excludes nothing, so the office collections can appear
                    // in the list if their displayOnList flag allows it.
                    emptyList()
                }
                // Collections with displayOnList false are hidden. Recovery ids are not excluded,
                // so a recovery collection can appear both in its section and in this list.
                val collectionItems = collections.filter { it.displayOnList && (it.id !in excludedCollectionIds) }.let {
                    mapper.collectionsMapper.mapCollections(
                        it,
                        savedWorkouts,
                        cachedVideos,
                        focusTabs,
                        CollectionDetailsSource.DefaultList,
                    )
                }
                // The counted screen-viewed variant is used only when recommendations exist and
                // upsell is not allowed.
                val shouldShowBanner = recommendationsContent != null && !isAllowedToShowUpsell
                ScreenState.ContentState.DefaultMode(
                    b2bContent = b2bTrainingsContent,
                    recoveryContent = recoveryTrainingsContent,
                    recommendations = recommendationsContent,
                    collections = collectionItems,
                    isBottomTab = isForOfflineMode,
                    screenViewed = if (shouldShowBanner) {
                        // The non-null assertion holds because shouldShowBanner already requires
                        // recommendationsContent to be non-null.
                        ReduceAction(null, ScreenViewedWithCountLambda(mapper, recommendationsContent!!, accessSource))
                    } else {
                        ReduceAction(null, ScreenViewedSourceLambda(mapper, accessSource))
                    },
                    healthConnectBannerType = bannerType,
                    onHealthConnectSetupClick = ReduceAction(null, MapToViewStateHealthConnectSyncAction(mapper, isPartialPermissions)),
                    onHealthConnectBannerCloseClick = ReduceAction(null, MapToViewStateHealthConnectAction(mapper, isPartialPermissions)),
                    onHealthConnectBannerKeepClick = ReduceAction(null, TrainingsHealthConnectLambda9(mapper, isPartialPermissions)::invoke),
                    onHealthConnectBannerViewed = ReduceAction(null) { mapper.actionDispatcher.dispatch(HealthConnectAction.SyncHealthConnectViewed(HealthConnectCallSource.TRAININGS, isPartialPermissions)) },
                    onHealthConnectBannerDontShowClick = ReduceAction(null, TrainingsHealthConnectLambda8(mapper, isPartialPermissions)::invoke),
                )
            } else {
                // Reached when neither content branch matched. Only these three states are checked
                // for errors; other unloaded states lead to Loading.
                val collectionsError = collectionsState is CollectionsState.Error
                val recommendationsError = recommendationsState is WorkoutsLoadState2.Error
                val activityHistoryError = activityHistoryState is WorkoutsLoadState.Error
                if (collectionsError || recommendationsError || activityHistoryError) {
                    // The first error that carries a throwable wins
                    val error = (collectionsState as? CollectionsState.Error)?.error
                        ?: (recommendationsState as? WorkoutsLoadState2.Error)?.error
                        ?: (activityHistoryState as? WorkoutsLoadState.Error)?.error
                    // If the error states carry no throwable, a null error reaches the mapper,
                    // which decides the type.
                    val type = mapper.errorTypeMapper.map(error)
                    // In offline focus, a network error shows the no-downloads state instead of an
                    // error screen.
                    if (focusTabs is FendaDexTabs.OfflineMode && type == ErrorType.NETWORK) {
                        ScreenState.NoDownloadsForOffline(
                            screenViewed = ReduceAction(null, ScreenViewedSourceLambda(mapper, accessSource)),
                            isBottomTab = isForOfflineMode,
                        )
                    } else {
                        // Any other error shows an error screen whose reload callback is built
                        // from the mapper.
                        ScreenState.Error(
                            errorType = type,
                            onReloadClick = ReduceAction(null, MapToViewStateStep11(mapper)::invoke),
                            isBottomTab = isForOfflineMode,
                            screenViewed = ReduceAction(null, ScreenViewedSourceLambda(mapper, accessSource)),
                        )
                    }
                } else {
                    // Unlike the StateFlow's initial value, which is fixed to isBottomTab true,
                    // this loading state takes isBottomTab from the focus tabs.
                    ScreenState.Loading(screenViewed = ReduceAction(null, EmptyAsyncSource()), isBottomTab = isForOfflineMode)
                }
            }
            // Exactly one state is emitted per filtered input. Equal consecutive states are then
            // dropped by the outer distinctUntilChanged.
            collector.emit(screenState)
        }
    }
}
