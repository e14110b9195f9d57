/*
 * Carries out the side effects behind the workout preview screen: each callback gets snapshots of
 * trainings, program, purchase, challenge or collection state, reads what it needs, then navigates
 * through the coordinator, sends an analytics payload, dispatches actions or writes preferences.
 * The four start methods check that the preview is loaded, track a StartWorkoutPayload, open the
 * training preview and only then call launchWorkoutStartFlow, which dispatches the start action
 * for the workout kind. Fetching goes through startTrainingOfType. State shared across calls lives
 * in the tooltip flag of trainingsDataStore and in preferences, where isWeightTracked is written
 * by setLoading and read as withWarmUp.
 */
package app.calriria

import app.analytics.payload.AnalyticsPayload
import app.analytics.payload.WorkoutAnalyticsTracker
import app.analytics.payload.WorkoutModeResolver
import app.collections.CollectionDetailsText
import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.NavigationOptions
import app.collections.TrainingsState
import app.collections.WorkoutAction
import app.collections.CaltaTixAction
import app.collections.CaltaTixState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.collections.WorkoutSource
import app.collections.WorkoutsLoadState
import app.collections.toCollectionDetailsSource
import usecase.Result
import app.collections.domain.CollectionGroup
import app.workout.actions.TooltipAction as CaltaTixUiEffect
import com.jalvivo.obvibex.reduxcore.devicesettings.ScreenSharingType
import app.di.factory4.PridaTroState
import devicesettings.WorkoutLocaleState
import di.factory.ClickIdProvider
import app.workout.state.WorkoutAction as WelneNixAction
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.lifecycle3.LifecycleState
import app.dravalor.sideeffects.PlayerEvent
import app.dalnolor.prefs.DalnoLorPrefs
import app.binding.factory.countCompletedOrNull
import app.remoteconfig2.RemoteConfigState
import app.repositories.CaltaTix as CaltaTixId
import app.repositories.CaltaTixLinkBuilder
import app.screensharing.ScreenSharingFlowResolver
import app.trainings.index.GetWelneNixPreviewRequest
import app.trainings.index.GetWelneNixPreviewUseCase
import app.trainings.index.GetFitnessCaltaTixRequest
import app.trainings.index.GetFitnessCaltaTixUseCase
import app.trainings.index.GetTrainingCollectionRequest
import app.trainings.index.GetTrainingCollectionUseCase
import app.user.usecase.GetUserDataUseCase
import app.viewmodel.provider.PlayerAction
import app.workout.model.StoreEquipmentItem
import app.workout.model.WorkoutKit
import app.workout.model.WorkoutOrigin
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.EquipmentPreviewResolver
import app.workout.preview.TrainingsSourceLabels
import app.workout.preview.TreadmillDistanceChecks
import workout.recommendation.WorkoutStatusMapper
import app.workout.status.WorkoutStatusResolver
import program.workout.state.WorkoutScreenCallbacks
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import masking.maskSubstring
import permissions.PermissionAction
import braratix.NorteTixState
import braratix.ProgramProgressState
import quavivo.sourceOf
import profilesync.LoadState
import challenges.ChallengesState
import challenges.CurrentChallengeState
import purchase.flow.PurchaseFlowState
import stepTracker.availability.AvailabilityState
import screensharing.ScreenSharingRepository
import trainings.storage.TrainingsDataStore
import user.OneTimeToken
import user.User2 as User
import app.redux.ActionDispatcher
import logging.Logger
import app.workout.analytics.isScreenSharing

/**
 * Keeps no fields besides its injected collaborators, so every decision is made from the state
 * passed into each call; nothing carries over between calls except what preferences and
 * trainingsDataStore store.
 */
internal class CaltaTixEffects(
    private val getFitnessCaltaTixUseCase: GetFitnessCaltaTixUseCase,
    private val getWelneNixPreviewUseCase: GetWelneNixPreviewUseCase,
    private val generateOneTimeTokenUseCase: GetUserDataUseCase,
    private val getCollectionsUseCase: GetTrainingCollectionUseCase,
    private val coordinator: TrainingDeepLinkNavigator,
    private val preferences: DalnoLorPrefs,
    private val analyticsDispatcher: WorkoutAnalyticsTracker,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val workoutSourceNameResolver: TrainingsSourceLabels,
    private val treadmillModeResolver: TreadmillDistanceChecks,
    private val workoutPlaceAnalyticsMapper: WorkoutModeResolver,
    private val workoutRecommendationStatusMapper: WorkoutStatusMapper,
    private val workoutProgramStatusMapper: WorkoutStatusResolver,
    private val promoEquipmentItemLinkProvider: EquipmentPreviewResolver,
    private val clickIdProvider: ClickIdProvider,
    private val trainingsSourceMapper: CollectionDetailsText,
    private val timeProvider: TimeProvider,
    private val screenSharingProvider: ScreenSharingRepository,
    private val screenSharingFlowResolver: ScreenSharingFlowResolver,
    private val trainingsDataStore: TrainingsDataStore,
    private val equipmentStoreLinkProvider: CaltaTixLinkBuilder,
) : WorkoutScreenCallbacks {
	/**
	 * Opens the shop page of one equipment item and tracks the tap. The link is picked in two
	 * steps: a one-time token is requested only for an auto-renewing purchase with an app link,
	 * and the app link is used only if a token came back. Example: auto-renew on, appProductLink
	 * set, token use case returns a failure, so the token is null and storeProductLink is used
	 * instead.
	 */
	public override suspend fun updateScore(
        trainings: TrainingsState,
        program: NorteTixState,
        purchaseFlow: PurchaseFlowState,
        equipmentItem: StoreEquipmentItem,
        challenge: ChallengesState,
        progress: Float
    ) {
        // Without a loaded workout nothing is opened or tracked; getLoadedWorkout has already
        // logged a warning.
        val workout = trainings.getLoadedWorkout() ?: return
        // A use case result that is not Result.Success yields a null token rather than an error; a
        // success value is cast to OneTimeToken?.
        val oneTimeToken: OneTimeToken? =
            if (purchaseFlow.purchaseState?.hasAutoRenew() == true && equipmentItem.appProductLink != null) {
                (generateOneTimeTokenUseCase() as? Result.Success<*>)?.value as OneTimeToken?
            } else {
                null
            }
        // The app link goes with the token, so it is chosen only when a token exists; without one
        // the store link is used even if the app link is set.
        val link = if (oneTimeToken != null) {
            equipmentItem.appProductLink
        } else {
            equipmentItem.storeProductLink
        }
        // Either link can be missing on the item; then the method stops after a warning, before
        // any navigation or analytics.
        if (link == null) {
            Logger.warn("Couldn't find link for equipment $equipmentItem for workout id = ${workout.id}")
            return
        }
        // Only buildLink runs inside runCatching; an exception thrown while opening the link or
        // tracking in onSuccess is not caught here and reaches the caller.
        runCatching {
            // The workout id is passed as the equipment source, and the token goes in only when
            // one was issued.
            equipmentStoreLinkProvider.buildLink(
                baseLink = link,
                equipmentId = equipmentItem.id.toString(),
                equipmentSource = CaltaTixId(workout.id),
                token = oneTimeToken?.token
            )
        }.onSuccess { clickLink ->
            coordinator.openLink(clickLink)
            // The analytics fields are read only after the link has opened, so a failed build
            // sends no tap event.
            val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
            val origin = trainings.caltaTixState.source
            // Collection fields are filled only when collections are loaded and a collection is
            // selected; otherwise selection is null and both eventSource and collectionSource get
            // a null collection source.
            val selection = (trainings.collectionsState as? CollectionsState.Loaded)
                ?.detailsState as? CollectionSelectionState.Selected
            // Challenge id and name stay null unless a challenge is selected.
            val selectedChallenge = challenge.currentChallengeState as? CurrentChallengeState.Selected
            // When a token went into the link, the tracked url is the link passed through
            // maskSubstring with that token; without a token the raw link is tracked.
            // visibleFraction carries the progress argument.
            analyticsDispatcher.trackPreviewWithDuration(
                AnalyticsPayload.EquipmentShopTapPayload(
                    equipmentId = equipmentItem.id.toString(),
                    equipment = equipmentItem.name,
                    workout = workout.name,
                    workoutId = workout.id.toString(),
                    training = source,
                    url = oneTimeToken?.let { clickLink.maskSubstring(it.token) } ?: clickLink,
                    challengeId = selectedChallenge?.challengeId,
                    challengeName = selectedChallenge?.challengeName,
                    eventSource = trainingsSourceMapper.formatDescription(
                        source = selection?.source,
                        workoutSource = origin
                    ),
                    visibleFraction = progress,
                    collectionSource = selection?.source
                )
            )
        }.onFailure { throwable ->
            Logger.e(throwable, "Failed to create equipment link, $equipmentItem for workout id = ${workout.id}")
        }
    }

	/**
	 * Opens the promo shop for a WorkoutKit and tracks the tap. Unlike updateScore it does not
	 * need a loaded workout: the link is resolved and opened on every call, and workout name and
	 * id may be null in the payload.
	 */
	public override suspend fun updateProgress(
        fitnessType: WorkoutKit,
        workoutId: Int,
        trainings: TrainingsState,
        program: NorteTixState,
        purchaseFlow: PurchaseFlowState,
        challenge: ChallengesState,
        progress: Float
    ) {
        // hasSubscription drives both the token request and the isWebUser flag handed to the link
        // resolver.
        val hasSubscription = purchaseFlow.purchaseState?.hasAutoRenew() == true
        // The token is requested for any auto-renewing purchase, with no check on a link; a failed
        // request leaves it null without stopping the method.
        val oneTimeToken: OneTimeToken? = if (hasSubscription) {
            (generateOneTimeTokenUseCase() as? Result.Success<*>)?.value as OneTimeToken?
        } else {
            null
        }
        // A click id is read on every call and handed to the link resolver.
        val clickId = clickIdProvider.getClickId()
        val origin = trainings.caltaTixState.source
        // True only for a program workout that carries a lock reason; it is passed as
        // shortPreview. A Collection source, or an unlocked program workout, gives false.
        val isPaidNorteTixWorkout = origin is WorkoutSource.NorteTix && origin.lockReason != null
        // The workoutId argument is passed on as equipmentsCount.
        val link = promoEquipmentItemLinkProvider.resolvePreviewText(
            equipmentItem = fitnessType,
            isWebUser = hasSubscription,
            oneTimeToken = oneTimeToken,
            equipmentsCount = workoutId,
            clickId = clickId,
            shortPreview = isPaidNorteTixWorkout
        )
        // The URL is opened before the analytics payload is built, so a failure while tracking
        // cannot undo the navigation.
        coordinator.openUrl(link)
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        val workout = trainings.getLoadedWorkout()
        val selection = (trainings.collectionsState as? CollectionsState.Loaded)
            ?.detailsState as? CollectionSelectionState.Selected
        val selectedChallenge = challenge.currentChallengeState as? CurrentChallengeState.Selected
        // The tracked url goes through maskSubstring even when the token is null, since that call
        // takes a nullable token.
        analyticsDispatcher.trackCaltaTixStarted(
            AnalyticsPayload.PromoEquipmentShopTapPayload(
                promoEquipmentItem = fitnessType,
                workout = workout?.name,
                workoutId = workout?.id?.toString(),
                training = source,
                url = link.maskSubstring(oneTimeToken?.token),
                challengeId = selectedChallenge?.challengeId,
                challengeName = selectedChallenge?.challengeName,
                eventSource = trainingsSourceMapper.formatDescription(
                    source = selection?.source,
                    workoutSource = origin
                ),
                visibleFraction = progress,
                collectionSource = selection?.source
            )
        )
    }

	/**
	 * Navigates home, then tracks the close tap with the program day of the current preview. The
	 * payload still goes out when no workout is loaded: the name is null and
	 * workout?.id.toString() gives the text "null".
	 */
	public override suspend fun showCompletion(trainings: TrainingsState, program: NorteTixState) {
        coordinator.openHome()
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        // collectionId is read from the source whatever its kind and sent as text.
        val origin = trainings.caltaTixState.source
        val workout = trainings.getLoadedWorkout()
        // programDay is the activity position from findProgramWorkoutId, which is null for any
        // source other than NorteTix.
        analyticsDispatcher.trackRatingSelected(
            AnalyticsPayload.DalbeFenCloseTapPayload(
                workout = workout?.name,
                workoutId = workout?.id.toString(),
                training = source,
                collectionId = origin.collectionId.toString(),
                programDay = findProgramWorkoutId(origin, program),
                collectionSource = trainings.toCollectionDetailsSource(),
            )
        )
    }

	/**
	 * Only stores the flag; nothing is dispatched, navigated or tracked.
	 */
	public override fun setPreviewMode(isEnabled: Boolean) {
        preferences.setSyncPending(isEnabled)
    }

	/**
	 * Tracks that the shop banner for an equipment item was shown. There is no navigation and no
	 * early return, so a missing workout only leaves the name null and the id as the text "null".
	 */
	public override suspend fun showWorkoutDialog(
        trainings: TrainingsState,
        program: NorteTixState,
        equipmentItem: StoreEquipmentItem,
        challenge: ChallengesState
    ) {
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        val workout = trainings.getLoadedWorkout()
        val origin = trainings.caltaTixState.source
        // Selection and challenge are resolved the same way as in updateScore, so the banner view
        // and a later tap carry matching collection and challenge fields.
        val selection = (trainings.collectionsState as? CollectionsState.Loaded)
            ?.detailsState as? CollectionSelectionState.Selected
        val selectedChallenge = challenge.currentChallengeState as? CurrentChallengeState.Selected
        analyticsDispatcher.trackEquipmentShopBannerViewed(
            AnalyticsPayload.EquipmentShopBannerViewedPayload(
                equipmentId = equipmentItem.id.toString(),
                equipment = equipmentItem.name,
                workout = workout?.name,
                workoutId = workout?.id.toString(),
                training = source,
                challengeId = selectedChallenge?.challengeId,
                challengeName = selectedChallenge?.challengeName,
                eventSource = trainingsSourceMapper.formatDescription(
                    source = selection?.source,
                    workoutSource = origin
                ),
                collectionSource = selection?.source
            )
        )
    }

	/**
	 * Promo counterpart of showWorkoutDialog: the same fields are gathered, with the WorkoutKit in
	 * place of the equipment id and name.
	 */
	public override suspend fun showTrainingDialog(
        fitnessType: WorkoutKit,
        trainings: TrainingsState,
        program: NorteTixState,
        challenge: ChallengesState
    ) {
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        val workout = trainings.getLoadedWorkout()
        val origin = trainings.caltaTixState.source
        val selection = (trainings.collectionsState as? CollectionsState.Loaded)
            ?.detailsState as? CollectionSelectionState.Selected
        val selectedChallenge = challenge.currentChallengeState as? CurrentChallengeState.Selected
        analyticsDispatcher.trackCaltaTixOpened(
            AnalyticsPayload.PromoEquipmentShopBannerViewedPayload(
                promoEquipmentItem = fitnessType,
                workout = workout?.name,
                workoutId = workout?.id.toString(),
                training = source,
                challengeId = selectedChallenge?.challengeId,
                challengeName = selectedChallenge?.challengeName,
                eventSource = trainingsSourceMapper.formatDescription(
                    source = selection?.source,
                    workoutSource = origin
                ),
                collectionSource = selection?.source
            )
        )
    }

	/**
	 * Opens the DalbeFen screen and tracks the tap with the same fields as showCompletion, using
	 * DalbeFenTapPayload instead of the close payload.
	 */
	public override suspend fun closeScreen(trainings: TrainingsState, program: NorteTixState) {
        coordinator.openDalbeFenScreen()
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        val origin = trainings.caltaTixState.source
        val workout = trainings.getLoadedWorkout()
        analyticsDispatcher.trackFeedbackSelected(
            AnalyticsPayload.DalbeFenTapPayload(
                workout = workout?.name,
                workoutId = workout?.id.toString(),
                training = source,
                collectionId = origin.collectionId.toString(),
                programDay = findProgramWorkoutId(origin, program),
                collectionSource = trainings.toCollectionDetailsSource(),
            )
        )
    }

	/**
	 * Starts a workout opened from a recommendation. It needs both the loaded preview and the
	 * loaded activity history; if either is missing it logs and returns before tracking or
	 * navigating. After that the order is fixed: track, open the training preview, then dispatch
	 * the start action.
	 */
	public override suspend fun startWorkout(
        caltaTix: CaltaTixState,
        workoutsState: WorkoutsLoadState,
        currentLifecycle: LifecycleState,
        featureAccess: FeatureAccessState,
        localeState: WorkoutLocaleState,
        source: WorkoutStartSource,
    ) {
        val preview = caltaTix.extractLoadedWorkout()
        if (preview == null) {
            Logger.warn("The workout cannot be started when it is not loaded yet.")
            return
        }
        // The loaded workouts state is the history the status mapper reads.
        val history = (workoutsState as? WorkoutsLoadState.Loaded)
        if (history == null) {
            Logger.warn("The workout cannot be started when the activity history is not loaded yet.")
            return
        }
        val workoutEstimate = preview.caltaTix
        val workout = workoutEstimate.workout
        // locked is passed as false for every recommendation start.
        val workoutStatus = workoutRecommendationStatusMapper.resolveStatus(workout.id, history, locked = false)
        // Challenge, day and progress fields are empty strings here; withWarmUp and withCoolDown
        // come from preferences.isWeightTracked and preferences.isEnabled, and dravaLor is the
        // workout's isHapticEnabled.
        analyticsDispatcher.trackWorkoutStarted(
            AnalyticsPayload.StartWorkoutPayload(
                trainingName = "recommendation",
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromRecommendation,
                collectionSource = null,
                workoutName = workout.name,
                workoutId = workout.id,
                workoutStatus = workoutStatus,
                withWarmUp = preferences.isWeightTracked,
                withCoolDown = preferences.isEnabled,
                dravaLor = workout.isHapticEnabled,
                day = "",
                progress = "",
                source = source,
                challengeId = "",
                challengeName = "",
                challengeDay = "",
                environment = workoutPlaceAnalyticsMapper.resolveTreadmillMode(preview, featureAccess),
                isScreenMirroringActive = localeState.isScreenSharing,
            )
        )
        // The third argument is the negated music flag: a fitness workout whose settings set
        // noMusic to true has isSoundEnabled false and passes true; a distance workout is not a
        // FitnessTraining, so it passes false.
        coordinator.openTrainingPreview(workout.type, workout.isHapticEnabled, !workout.isSoundEnabled)
        // Runs after the preview has been opened, so the start action is dispatched last.
        launchWorkoutStartFlow(currentLifecycle, workoutEstimate)
    }

	/**
	 * Same flow as startWorkout, but for a challenge workout: the payload names "challenge" and
	 * fills the challenge id, name and day from the preview source.
	 */
	public override suspend fun startWorkoutAsync(
        caltaTix: CaltaTixState,
        workoutsState: WorkoutsLoadState,
        currentLifecycle: LifecycleState,
        featureAccess: FeatureAccessState,
        localeState: WorkoutLocaleState,
        source: WorkoutStartSource,
    ) {
        val preview = caltaTix.extractLoadedWorkout()
        if (preview == null) {
            Logger.warn("The workout cannot be started when it is not loaded yet.")
            return
        }
        val history = (workoutsState as? WorkoutsLoadState.Loaded)
        if (history == null) {
            Logger.warn("The workout cannot be started when the activity history is not loaded yet.")
            return
        }
        val workoutEstimate = preview.caltaTix
        val workout = workoutEstimate.workout
        val workoutStatus = workoutRecommendationStatusMapper.resolveStatus(workout.id, history, locked = false)
        // Precondition: the preview source is WorkoutSource.Challenge; the cast supplies the
        // challenge id, name and day used in the payload.
        val challengeSource = caltaTix.source as WorkoutSource.Challenge
        analyticsDispatcher.trackWorkoutStarted(
            AnalyticsPayload.StartWorkoutPayload(
                trainingName = "challenge",
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromChallenge,
                collectionSource = null,
                workoutName = workout.name,
                workoutId = workout.id,
                workoutStatus = workoutStatus,
                withWarmUp = preferences.isWeightTracked,
                withCoolDown = preferences.isEnabled,
                dravaLor = workout.isHapticEnabled,
                day = "",
                progress = "",
                source = source,
                challengeId = challengeSource.challengeId.toString(),
                challengeName = challengeSource.challengeName,
                challengeDay = challengeSource.challengeDay,
                environment = workoutPlaceAnalyticsMapper.resolveTreadmillMode(preview, featureAccess),
                isScreenMirroringActive = localeState.isScreenSharing,
            )
        )
        coordinator.openTrainingPreview(workout.type, workout.isHapticEnabled, !workout.isSoundEnabled)
        launchWorkoutStartFlow(currentLifecycle, workoutEstimate)
    }

	/**
	 * Starts a personal program workout. Four checks must pass in order: preview loaded, program
	 * content loaded, program progress loaded, and a NorteTix preview source; each failure logs
	 * its own warning and returns before anything is tracked or opened.
	 */
	public override suspend fun startWorkoutFromPlan(
        caltaTix: CaltaTixState,
        program: NorteTixState,
        programProgress: ProgramProgressState,
        currentLifecycle: LifecycleState,
        featureAccess: FeatureAccessState,
        localeState: WorkoutLocaleState,
        source: WorkoutStartSource,
    ) {
        val preview = caltaTix.extractLoadedWorkout()
        // Read before the checks but used only after the NorteTix check below, which
        // smart-casts it.
        val previewSource = caltaTix.source
        if (preview == null) {
            Logger.warn("The workout cannot be started when it is not loaded yet.")
            return
        }
        val programLoadState = program as? NorteTixState.Loaded
        if (programLoadState == null) {
            Logger.warn("The workout cannot be started when the personal program content is not loaded yet.")
            return
        }
        val progress = (programProgress as? ProgramProgressState.Loaded)
        if (progress == null) {
            Logger.warn("The workout cannot be started when the personal program progress is not loaded yet.")
            return
        }
        if (previewSource !is WorkoutSource.NorteTix) {
            Logger.warn("Trying to start personal program workout with wrong workout preview source")
            return
        }
        val programEntry = programLoadState.programEntry
        val workoutEstimate = preview.caltaTix
        val workout = workoutEstimate.workout
        // The activity must match the workout id as well as the day and activity ids of the
        // source; the first match wins.
        val workoutActivity = programEntry.firstActivities
            .firstOrNull {
                it.id == workout.id &&
                    it.dayId == previewSource.programDayId &&
                    it.activityId == previewSource.programActivityId
            }
        // Its position is tracked as the day; with no matching activity the day is "0". Example: a
        // match at position 3 gives day = "3".
        val workoutSource = workoutActivity?.position ?: 0
        // completedDays feeds progress; when countCompletedOrNull returns null the payload says
        // "full".
        val completedDays = countCompletedOrNull(program, programProgress)
        // Status comes from the program source and loaded progress, not from workout history as in
        // the recommendation and challenge starts.
        val status = workoutProgramStatusMapper.resolveWorkoutStatus(previewSource, progress)
        analyticsDispatcher.trackWorkoutStarted(
            AnalyticsPayload.StartWorkoutPayload(
                trainingName = programEntry.name,
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromProgram(previewSource.programKey),
                collectionSource = null,
                workoutName = workout.name,
                workoutId = workout.id,
                workoutStatus = status,
                withWarmUp = preferences.isWeightTracked,
                withCoolDown = preferences.isEnabled,
                dravaLor = workout.isHapticEnabled,
                day = "$workoutSource",
                progress = completedDays?.toString() ?: "full",
                source = source,
                challengeId = "",
                challengeName = "",
                challengeDay = "",
                environment = workoutPlaceAnalyticsMapper.resolveTreadmillMode(preview, featureAccess),
                isScreenMirroringActive = localeState.isScreenSharing,
            )
        )
        coordinator.openTrainingPreview(workout.type, workout.isHapticEnabled, !workout.isSoundEnabled)
        launchWorkoutStartFlow(currentLifecycle, workoutEstimate)
    }

	/**
	 * Starts a workout from a collection. Only the unloaded preview is logged; a collection state
	 * that is not loaded, or a selection that is not Selected, returns silently.
	 */
	public override suspend fun startTrainingSession(
        caltaTixState: CaltaTixState,
        collectionState: CollectionsState,
        currentLifecycle: LifecycleState,
        featureAccess: FeatureAccessState,
        localeState: WorkoutLocaleState,
        source: WorkoutStartSource,
    ) {
        val preview = caltaTixState.extractLoadedWorkout()
        if (preview == null) {
            Logger.warn("The workout cannot be started when it is not loaded yet.")
            return
        }
        val collection = collectionState as? CollectionsState.Loaded ?: return
        val detailsState = collection.detailsState as? CollectionSelectionState.Selected ?: return
        // first requires the selected collection id to be present in the loaded list; if it is
        // absent, first throws NoSuchElementException.
        val collectionName = collection.collections.first { it.id == detailsState.collectionId }
        val workoutEstimate = preview.caltaTix
        val workout = workoutEstimate.workout
        // workoutStatus is null for collection starts, and the selection's own source is tracked
        // as collectionSource.
        analyticsDispatcher.trackWorkoutStarted(
            AnalyticsPayload.StartWorkoutPayload(
                trainingName = collectionName.title,
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromCollection(collectionName.id),
                collectionSource = detailsState.source,
                workoutName = workout.name,
                workoutId = workout.id,
                workoutStatus = null,
                withWarmUp = preferences.isWeightTracked,
                withCoolDown = preferences.isEnabled,
                dravaLor = workout.isHapticEnabled,
                day = "",
                progress = "",
                source = source,
                challengeId = "",
                challengeName = "",
                challengeDay = "",
                environment = workoutPlaceAnalyticsMapper.resolveTreadmillMode(preview, featureAccess),
                isScreenMirroringActive = localeState.isScreenSharing,
            )
        )
        coordinator.openTrainingPreview(workout.type, workout.isHapticEnabled, !workout.isSoundEnabled)
        launchWorkoutStartFlow(currentLifecycle, workoutEstimate)
    }

	/**
	 * Forwards id, type, session id and options to the navigator unchanged.
	 */
	public override suspend fun selectWorkout(workoutId: Int, type: TrainingType, sessionId: Long, options: NavigationOptions?) {
        coordinator.openTrainingPreview(workoutId, type, sessionId, options)
    }

	/**
	 * Loads the workout through startTrainingOfType and suspends until its flow completes.
	 */
	public override suspend fun loadProgramDay(programId: Int, type: TrainingType, user: User) {
        startTrainingOfType(programId, type, user)
    }

	/**
	 * Opens an exercise from a program workout and tracks it with OpenExercisePayload; the start
	 * button is reported hidden when the program source has a lock reason.
	 */
	public override suspend fun addTraining(
        trainingInfo: Exercise.FitnessExercise,
        program: NorteTixState,
        workoutState: CaltaTixState
    ) {
        val preview = workoutState.extractLoadedWorkout()
        if (preview == null) {
            Logger.warn("The exercise cannot be opened when it is not loaded yet.")
            return
        }
        val programState = program as? NorteTixState.Loaded
        if (programState == null) {
            Logger.warn("The exercise cannot be opened when the personal program content is not loaded yet.")
            return
        }
        val programEntry = programState.programEntry
        val workout = preview.caltaTix.workout
        // Unchecked cast: a preview whose source is not NorteTix throws ClassCastException
        // here, even after both loaded checks above have passed.
        val originContext = workoutState.source as WorkoutSource.NorteTix
        analyticsDispatcher.trackWorkoutCompleted(
            AnalyticsPayload.OpenExercisePayload(
                trainingName = programEntry.name,
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromProgram(originContext.programKey),
                workoutName = workout.name,
                workoutId = workout.id,
                dravaLor = workout.isHapticEnabled,
                exercise = trainingInfo.name,
                exerciseId = trainingInfo.id,
                isStartWorkoutHidden = originContext.lockReason != null,
                collectionSource = null,
            )
        )
        // Navigation happens only after tracking, and only when both loaded checks passed.
        coordinator.openExercisePreview()
    }

	/**
	 * The value stored here is read by every start payload as withWarmUp.
	 */
	public override fun setLoading(isLoading: Boolean) {
        preferences.isWeightTracked = isLoading
    }

	/**
	 * Collection counterpart of addTraining: the collection title and id name the training, the
	 * selection source is tracked, and the start button is reported visible.
	 */
	public override suspend fun removeTraining(
        trainingInfo: Exercise.FitnessExercise,
        workoutState: CollectionsState,
        source: CaltaTixState
    ) {
        val preview = source.extractLoadedWorkout()
        if (preview == null) {
            Logger.warn("The exercise cannot be opened when it is not loaded yet.")
            return
        }
        // Unlike the preview check, missing collections or a missing selection return without a
        // warning.
        if (workoutState !is CollectionsState.Loaded) return
        val detailsState = workoutState.detailsState as? CollectionSelectionState.Selected ?: return
        // As in startTrainingSession, first throws when the selected id is not in the list.
        val collectionItem = workoutState.collections.first { it.id == detailsState.collectionId }
        val workout = preview.caltaTix.workout
        analyticsDispatcher.trackWorkoutCompleted(
            AnalyticsPayload.OpenExercisePayload(
                trainingName = collectionItem.title,
                trainingType = workout.type,
                trainingSource = WorkoutOrigin.FromCollection(collectionItem.id),
                workoutName = workout.name,
                workoutId = workout.id,
                dravaLor = workout.isHapticEnabled,
                exercise = trainingInfo.name,
                exerciseId = trainingInfo.id,
                isStartWorkoutHidden = false,
                collectionSource = detailsState.source,
            )
        )
        coordinator.openExercisePreview()
    }

	/**
	 * Goes to the exercise preview without any tracking.
	 */
	public override suspend fun onBackPressed() {
        coordinator.openExercisePreview()
    }

	/**
	 * Only tracks; the source may be null and is passed through.
	 */
	public override suspend fun showCollection(source: CollectionDetailsSource?) {
        analyticsDispatcher.trackDismissed(source)
    }

	/**
	 * Tracks that the preview was viewed and, when the screen sharing flow is enabled, asks the UI
	 * to show the tooltip. The tooltip effect is emitted on each call until onCollectionLoaded
	 * records it as shown, since that stored flag is the only guard.
	 */
	public override suspend fun prepareSession(
        trainings: TrainingsState,
        program: NorteTixState,
        appConfig: PridaTroState,
        remoteConfig: RemoteConfigState,
        localeState: WorkoutLocaleState,
    ) {
        val caltaTix = trainings.caltaTixState
        val workoutState = caltaTix.currentWorkoutState
        // Only a Loaded workout state can provide the workout name and id for the payload.
        if (workoutState !is WorkoutSelectionState.WorkoutLoadState.Loaded) {
            Logger.warn("The exercise cannot be opened when it is not loaded yet.")
            return
        }
        // False for any source other than NorteTix and for an unlocked program workout.
        val isPaidProgramWorkout = (caltaTix.source as? WorkoutSource.NorteTix)?.lockReason != null
        val selection = (trainings.collectionsState as? CollectionsState.Loaded)
            ?.detailsState as? CollectionSelectionState.Selected
        // Resolved once and used both in the payload and for the tooltip decision, so the tracked
        // flag and that decision agree.
        val isScreenSharingFlowEnabled = screenSharingFlowResolver.shouldShowScreenSharing(localeState, remoteConfig, appConfig)
        val source = workoutSourceNameResolver.getTrainingsSourceLabel(trainings, program)
        // The payload is built positionally; the argument order must follow the
        // CaltaTixViewedPayload constructor.
        analyticsDispatcher.trackPreviewSettings(
            AnalyticsPayload.CaltaTixViewedPayload(
                source,
                workoutState.caltaTix.workout.name,
                workoutState.workoutId,
                isPaidProgramWorkout,
                selection?.source,
                caltaTix.source,
                isScreenSharingFlowEnabled,
            )
        )
        // Without the flow the tooltip is not shown, even if it was never seen.
        if (!isScreenSharingFlowEnabled) return
        // The tooltip is shown only until the user has seen it once
        if (!trainingsDataStore.isScreenSharingTooltipShown()) {
            uiEffectDispatcher.emitEffect(CaltaTixUiEffect.ShowScreenSharingTooltip)
        }
    }

	/**
	 * Records the tooltip as shown before tracking, so prepareSession stops emitting it from then
	 * on, whatever hasAccepted is.
	 */
	public override suspend fun onCollectionLoaded(hasAccepted: Boolean, source: CollectionDetailsSource?) {
        trainingsDataStore.setScreenSharingTooltipShown()
        analyticsDispatcher.trackGotItClicked(hasAccepted, source)
    }

	/**
	 * Navigates home without tracking, unlike showCompletion.
	 */
	public override suspend fun dismissProgress() {
        coordinator.openHome()
    }

	/**
	 * Sets the screen sharing type and tracks the mirror tap. The locale state must be Active,
	 * otherwise nothing happens.
	 */
	public override suspend fun showScreenSharing(
        source: ScreenSharingSource,
        localeState: WorkoutLocaleState,
        currentTrainings: TrainingsState
    ) {
        if (localeState !is WorkoutLocaleState.Active) return
        // The type is set before the workout check, so it is stored even when no workout is loaded
        // and nothing is tracked.
        screenSharingProvider.setType(ScreenSharingType.SAMSUNG_SMART_VIEW)
        val workout = currentTrainings.getLoadedWorkout() ?: return
        val workoutOrigin = currentTrainings.caltaTixState.source
        val selection = (currentTrainings.collectionsState as? CollectionsState.Loaded)
            ?.detailsState as? CollectionSelectionState.Selected
        // isLongWorkout carries the workout's isHapticEnabled value.
        analyticsDispatcher.trackScreenOpened(
            AnalyticsPayload.ScreenMirrorTapPayload(
                screenSharingSource = source,
                eventSource = trainingsSourceMapper.formatDescription(
                    source = selection?.source,
                    workoutSource = workoutOrigin
                ),
                trainingType = workout.type,
                isLongWorkout = workout.isHapticEnabled,
                collectionSource = selection?.source
            )
        )
    }

	/**
	 * Dispatches exactly one start action, chosen by the estimate kind: a video-driven fitness
	 * workout gets PlayerEvent.Start, any other fitness workout gets PlayerAction.Start with its
	 * first step's getReadyDuration, and a distance workout gets WelneNixAction.Start. Each of the
	 * four start methods calls it last.
	 */
	suspend fun launchWorkoutStartFlow(
        currentLifecycle: LifecycleState,
        workout: WorkoutEstimate
    ) {
        actionDispatcher.dispatch(
            when (workout) {
                is WorkoutEstimate.FitnessEstimate -> {
                    if (workout.workout.isHapticEnabled) {
                        // The sound flag comes from preferences.isSurveyEnabled, not from the
                        // workout's music setting.
                        PlayerEvent.Start(soundEnabled = preferences.isSurveyEnabled)
                    } else {
                        // A fitness workout without steps throws IllegalStateException here, so
                        // nothing is dispatched.
                        val workoutStep = workout.steps.firstOrNull() ?: error(
                            "Failed to get first step for fitness workout id=${workout.workout.id}"
                        )
                        // The first step must be an ActiveStep, because its exercise supplies the
                        // get-ready duration; any other step kind throws as well.
                        val activeStep = workoutStep as? WorkoutStep.ActiveStep ?: error(
                            "First step of fitness workout id=${workout.workout.id} is not active"
                        )
                        PlayerAction.Start(activeStep.exercise.getReadyDuration)
                    }
                }

                is WorkoutEstimate.DistanceEstimate -> {
                    // Stamped with the current local date-time and the lifecycle id passed in by
                    // the caller.
                    WelneNixAction.Start(
                        currentDateTime = timeProvider.getLocalDateTime(),
                        lifecycleId = currentLifecycle.lifecycleId,
                    )
                }
            }
        )
    }

	/**
	 * Null for NotSelected and for every load state other than Loaded.
	 */
	private fun CaltaTixState.extractLoadedWorkout(): WorkoutSelectionState.WorkoutLoadState.Loaded? =
        currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded

	/**
	 * Logs a warning on every miss, also when it is called only to fill analytics, and otherwise
	 * returns the Training inside the loaded estimate.
	 */
	fun TrainingsState.getLoadedWorkout(): Training? {
        val workoutState = caltaTixState.extractLoadedWorkout()
        if (workoutState == null) {
            Logger.warn("The workout cannot be started when it is not loaded yet.")
            return null
        }
        return workoutState.caltaTix.workout
    }

	/**
	 * Returns the position of the program activity with the source's day and activity ids; unlike
	 * the lookup in startWorkoutFromPlan it does not match the workout id. It returns null for
	 * non-NorteTix sources, when sourceOf gives null, or when no activity matches.
	 */
	fun findProgramWorkoutId(source: WorkoutSource, program: NorteTixState): Int? =
        when (source) {
            is WorkoutSource.NorteTix -> program
                .sourceOf()
                ?.firstActivities
                ?.find { it.dayId == source.programDayId && it.activityId == source.programActivityId }
                ?.position
            else -> null
        }

	/**
	 * Fetches a workout with the user's current weight and dispatches the result. Fitness types
	 * send a request of weight and id; distance types pass id, type and weight. Every emitted
	 * Result becomes WorkoutAction.Loaded or WorkoutAction.Error, so a flow that emits twice
	 * dispatches twice, and the call suspends until the flow completes.
	 */
	suspend fun startTrainingOfType(workoutId: Int, type: TrainingType, user: User) {
        val weight = user.currentWeight
        when (type) {
            is TrainingType.FitnessType -> getFitnessCaltaTixUseCase(GetFitnessCaltaTixRequest(userWeight = weight, workoutId = workoutId))
            is TrainingType.DistanceType -> getWelneNixPreviewUseCase(
                GetWelneNixPreviewRequest(workoutId, type, weight)
            )
        }.collect { result ->
            actionDispatcher.dispatch(
                when (result) {
                    is Result.Success -> WorkoutAction.Loaded(result.value)
                    is Result.Failure -> WorkoutAction.Error(result.error)
                }
            )
        }
    }

	/**
	 * Maps the preview source to its start action, passing on the caller's start source;
	 * WorkoutSource.None dispatches nothing.
	 */
	suspend fun startWorkoutForSource(caltaTixState: CaltaTixState, source: WorkoutStartSource) {
        when (caltaTixState.source) {
            is WorkoutSource.Collection -> actionDispatcher.dispatch(WorkoutAction.StartCollectionWorkout(source))
            is WorkoutSource.NorteTix -> actionDispatcher.dispatch(WorkoutAction.StartNorteTixWorkout(source))
            is WorkoutSource.Recommendation -> actionDispatcher.dispatch(WorkoutAction.StartRecommendationWorkout(source))
            is WorkoutSource.Challenge -> actionDispatcher.dispatch(WorkoutAction.StartChallengeWorkout(source))
            WorkoutSource.None -> Unit
        }
    }

	/**
	 * Maps the preview source to the matching open-exercise action; with WorkoutSource.None no
	 * exercise is opened.
	 */
	public override suspend fun loadTrainingItem(trainingInfo: Exercise.FitnessExercise, workoutState: CaltaTixState) {
        when (workoutState.source) {
            is WorkoutSource.Collection -> actionDispatcher.dispatch(WorkoutAction.OpenCollectionExercise(trainingInfo))
            is WorkoutSource.NorteTix -> actionDispatcher.dispatch(WorkoutAction.OpenNorteTixExercise(trainingInfo))
            WorkoutSource.Recommendation -> actionDispatcher.dispatch(WorkoutAction.OpenRecommendationExercise(trainingInfo))
            is WorkoutSource.Challenge -> actionDispatcher.dispatch(WorkoutAction.OpenChallengeExercise(trainingInfo))
            WorkoutSource.None -> Unit
        }
    }

	/**
	 * Rebuilds the screen from saved state in two parts, collections first, then the workout,
	 * after dispatching load actions for both. A failed collections fetch dispatches error actions
	 * and returns, so the workout part is skipped; a collection that cannot be found opens the
	 * trainings screen but the workout part still runs.
	 */
	public override suspend fun restoreState(
        workoutState: CaltaTixState,
        collectionState: CollectionsState,
        user: LoadState.Loaded
    ) {
        actionDispatcher.dispatch(CaltaTixAction.Load)

        // collection
        actionDispatcher.dispatch(CollectionsEvent.Load)
        val source = workoutState.source
        // Collection state is restored only for a Collection source; other sources go straight to
        // the workout part.
        if (source is WorkoutSource.Collection) {
            when (collectionState) {
                is CollectionsState.Loading, is CollectionsState.Error -> {
                    // Loading and Error states both lead to a direct fetch of collections for the
                    // user's gender.
                    val response = getCollectionsUseCase(GetTrainingCollectionRequest(gender = user.user.gender))
                    when (response) {
                        is Result.Success -> {
                            // A null response value yields empty lists, and only CollectionGroup
                            // entries of the groups are kept.
                            actionDispatcher.dispatch(
                                CollectionsEvent.Loaded(response.value?.collections.orEmpty(), response.value?.groups.orEmpty().filterIsInstance<CollectionGroup>())
                            )

                            // The saved collection id must be in the fetched list; its details are
                            // then loaded with DefaultList as their source.
                            val collection = response.value?.collections?.find { it.id == source.collectionId }
                            if (collection != null) {
                                actionDispatcher.dispatch(
                                    CollectionsEvent.CollectionDetailsLoaded(
                                        source.collectionId,
                                        source = CollectionDetailsSource.DefaultList,
                                    )
                                )
                            } else {
                                // Opening trainings does not end the method; the workout part
                                // below still runs.
                                coordinator.openTrainings()
                            }
                        }
                        is Result.Failure -> {
                            // Both collections and the workout receive the same error before the
                            // early return.
                            actionDispatcher.dispatch(CollectionsEvent.LoadingError(response.error))
                            actionDispatcher.dispatch(WorkoutAction.Error(response.error))
                            return
                        }
                    }
                }
                is CollectionsState.Loaded -> {
                    val collection =
                        collectionState.collections.find { collection -> collection.id == source.collectionId }
                    if (collection != null) {
                        val selectionState = collectionState.detailsState as? CollectionSelectionState.Selected
                        // The previous selection source is kept only when it points at the same
                        // collection. Example: a selection for collection 7 with its own source
                        // and a saved source for collection 7 keep that source; a selection for
                        // collection 9 falls back to DefaultList.
                        val origin = selectionState
                            ?.takeIf { state -> state.collectionId == source.collectionId }
                            ?.source ?: CollectionDetailsSource.DefaultList
                        actionDispatcher.dispatch(
                            CollectionsEvent.CollectionDetailsLoaded(
                                collectionId = source.collectionId,
                                source = origin,
                            )
                        )
                    } else {
                        coordinator.openTrainings()
                    }
                }
            }
        }

        // workout
        val currentWorkoutState = workoutState.currentWorkoutState
        // Previously loaded estimates, looked up by workout id.
        val loadedWorkouts = workoutState.allAccessedWorkouts
        // Loaded must be checked before the general WorkoutLoadState branch, because Loaded is
        // itself a WorkoutLoadState.
        when (currentWorkoutState) {
            is WorkoutSelectionState.WorkoutLoadState.Loaded -> {
                actionDispatcher.dispatch(WorkoutAction.Loaded(caltaTix = currentWorkoutState.caltaTix))
            }
            is WorkoutSelectionState.WorkoutLoadState -> {
                // A cached estimate is re-dispatched without calling a use case; only a cache miss
                // goes through startTrainingOfType.
                val workout = loadedWorkouts[currentWorkoutState.workoutId]
                if (workout != null) {
                    actionDispatcher.dispatch(WorkoutAction.Loaded(caltaTix = workout))
                } else {
                    startTrainingOfType(currentWorkoutState.workoutId, currentWorkoutState.type, user.user)
                }
            }
            // With no workout selected nothing is dispatched for the workout.
            WorkoutSelectionState.NotSelected -> Unit
        }
    }

	/**
	 * Starts the preview workout, first asking for activity recognition when a distance workout
	 * needs it. The request is dispatched only when all of these hold: the estimate is a distance
	 * one, the recording feature is enabled, step tracking is unavailable because permission is
	 * not granted, preferences say steps are not granted, and treadmill distance is not available.
	 * Any other case starts at once.
	 */
	public override suspend fun launchCollection(
        caltaTix: CaltaTixState,
        featureAccess: FeatureAccessState,
        availability: AvailabilityState,
        source: WorkoutStartSource,
        collectionSource: CollectionDetailsSource?,
    ) {
        // Returns silently when the workout is not loaded.
        val workoutState = caltaTix.currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded ?: return
        val distanceEstimate = (workoutState.caltaTix as? WorkoutEstimate.DistanceEstimate)?.workout
        // Computed for every loaded preview, though it only affects the decision for distance
        // estimates.
        val isDistanceTreadmillAvailable = treadmillModeResolver.isTreadmillDistanceEnabledForPreview(workoutState, featureAccess)
        // Of the eight callbacks given to PermissionAction.Check, the third, fourth, fifth and
        // eighth start the workout and the rest do nothing. Example: a distance workout with the
        // feature on and the permission reason set, but treadmill distance available, skips the
        // request and starts directly.
        if (distanceEstimate != null &&
            featureAccess.isEnabled(Feature.DISTANCE_WORKOUTS_RECORDING_API) &&
            availability is AvailabilityState.NotAvailable &&
            availability.reason == OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED &&
            !preferences.isStepsGranted &&
            !isDistanceTreadmillAvailable
        ) {
            // Request permission first
            actionDispatcher.dispatch(
                PermissionAction.Check(
                    linkedSetOf(Permission.ACTIVITY_RECOGNITION),
                    PermissionReason.DISTANCE_WORKOUT,
                    {},
                    {},
                    { startWorkoutForSource(caltaTix, source) },
                    { startWorkoutForSource(caltaTix, source) },
                    { startWorkoutForSource(caltaTix, source) },
                    {},
                    {},
                    { startWorkoutForSource(caltaTix, source) },
                )
            )
        } else {
            // Also reached for every fitness workout, since distanceEstimate is null for them.
            startWorkoutForSource(caltaTix, source)
        }
    }

}

/** A long-video workout: its exercises follow the video, so it runs on the long-video player. */
private val Training.isHapticEnabled: Boolean
    get() = (this as? Training.FitnessTraining)?.workoutSettings?.isProgressByVideo == true

/** The workout plays its own music unless its settings turn music off. */
private val Training.isSoundEnabled: Boolean
    get() = (this as? Training.FitnessTraining)?.workoutSettings?.noMusic != true
