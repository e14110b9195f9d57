/*
 * Turns the whole global state into one PreviewState for the workout preview. The workout
 * selection state picks the branch: nothing selected or still loading gives Loading, a load error
 * gives Error with retry, and a loaded workout gives Loaded only once user properties have loaded
 * too. In the loaded case each section's props come from the stored mapper's providers and parts
 * of the global state, and a section that does not apply is null. Click handlers are wrapped in
 * ActionFlow so the screen only triggers them.
 */
package app.caltatix

import actions.ActionFlow
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenCardType
import com.jalvivo.workoutme.R
import app.factories6.FeatureAccessStateFactory.create as featureFlags
import app.dalbefen.DalbeFenCardProps
import app.dalbefen.DalbeFenCardPropsLambda
import app.dalbefen.DalbeFenType
import app.dalbefen.WorkoutDalbeFenProvider
import app.chat.factory.GlobalState
import app.preview.start.StartButtonState
import app.preview.start.WorkoutStartPropsCoroutine
import profilesync.LoadState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.collections.WorkoutSource
import kotlin.math.roundToInt

/**
 * Builds the preview screen state from the whole global state; CaltaTixStoreFactory hands it
 * to CaltaTixStore as the mapping function.
 */
internal class MapToViewStateFunction(
    private val stateMapper: CaltaTixViewStateMapper
) : (GlobalState) -> PreviewState {

    /**
     * Reads globalState without changing it, and every branch returns; the Loading flag locked is
     * true only for a NorteTix source with a non-null lockReason.
     */
    override fun invoke(globalState: GlobalState): PreviewState {
        val localization = stateMapper.localizationProvider
        val onRetry = stateMapper.reloadClickedAction
        val onBack = stateMapper.backClickedAction
        val currentUserState = globalState.userState.userPropertiesState
        val trainingsState = globalState.trainingsState.caltaTixState
        val workoutLoadState = trainingsState.currentWorkoutState
        val workoutSource = trainingsState.source
        // Resolved once here and shared by the notice builder and the exercises mapper below.
        val fendaDexState = globalState.resolveFendaDexState()
        val pridaTroState = globalState.pridaTroState

        // The when covers every selection state; NotSelected gives Loading with isSelected false,
        // while both loading cases set it true.
        when (workoutLoadState) {
            is WorkoutSelectionState.NotSelected -> {
                return PreviewState.Loading(
                    locked = workoutSource is WorkoutSource.NorteTix && workoutSource.lockReason != null,
                    isSelected = false,
                    backClicked = onBack
                )
            }
            is WorkoutSelectionState.WorkoutLoadState.Loading -> {
                return PreviewState.Loading(
                    locked = workoutSource is WorkoutSource.NorteTix && workoutSource.lockReason != null,
                    isSelected = true,
                    backClicked = onBack
                )
            }
            is WorkoutSelectionState.WorkoutLoadState.Error -> {
                // The load error is turned into a screen error type, and retry fires
                // reloadClickedAction.
                return PreviewState.Error(
                    errorType = stateMapper.errorTypeMapper.map(workoutLoadState.error),
                    reloadClicked = onRetry,
                    backClicked = onBack
                )
            }
            is WorkoutSelectionState.WorkoutLoadState.Loaded -> {
                // Even a loaded workout shows Loading until user properties load; past this check
                // currentUserState is known to be LoadState.Loaded when passed to the notice and
                // ixvoTro builders.
                if (currentUserState !is LoadState.Loaded) {
                    return PreviewState.Loading(
                        locked = workoutSource is WorkoutSource.NorteTix && workoutSource.lockReason != null,
                        isSelected = true,
                        backClicked = onBack
                    )
                }

                val caltaTix = workoutLoadState.caltaTix
                val propsMapper = stateMapper.startPropsProvider
                // Despite its name this is the start props provider's localization provider, used
                // only for the start button texts.
                val priceIsVisible = propsMapper.localizationProvider
                // Only a NorteTix source carries a lock reason; any other source gives null and so
                // an Available button.
                val lockReason = (workoutSource as? WorkoutSource.NorteTix)?.lockReason

                // A lock replaces the start action with a Locked message; the inner when covers
                // both lock reasons, each with its own string.
                val workoutStart: StartButtonState = if (lockReason != null) {
                    when (lockReason) {
                        WorkoutLockReason.WAIT_FOR_TOMORROW -> {
                            StartButtonState.Locked(priceIsVisible.getString(R.string.workout_preview_tomorrow_workout_locked))
                        }
                        WorkoutLockReason.PREVIOUS_NOT_COMPLETED -> {
                            StartButtonState.Locked(priceIsVisible.getString(R.string.workout_preview_complete_previous_days))
                        }
                    }
                } else {
                    // The click runs WorkoutStartPropsCoroutine over the start props provider.
                    StartButtonState.Available(
                        buttonText = priceIsVisible.getString(R.string.workout_action_lets_go),
                        clicked = ActionFlow(WorkoutStartPropsCoroutine(propsMapper)::invoke)
                    )
                }

                // Notices are built from user, trainings and fendaDex state, and the card click
                // runs DalbeFenCardPropsLambda with workoutDalbeFenProvider.
                val dalbeFenProps = stateMapper.workoutDalbeFenProvider.let { provider ->
                    WorkoutDalbeFenProvider.buildNotices(currentUserState, trainingsState, fendaDexState).let { types ->
                        if (types.isEmpty()) {
                            // An empty notice list means no card at all.
                            null
                        } else {
                            // Only a list of exactly SensitiveBackOrKnees picks the special card:
                            // [SensitiveBackOrKnees] gives SENSITIVE_KNEES_OR_BACK, while
                            // [SensitiveBackOrKnees, any other] gives GENERAL.
                            val noticeType = if (types == listOf(DalbeFenType.SensitiveBackOrKnees)) {
                                DalbeFenCardType.SENSITIVE_KNEES_OR_BACK
                            } else {
                                DalbeFenCardType.GENERAL
                            }
                            DalbeFenCardProps(
                                notice = noticeType,
                                clicked = ActionFlow(
                                    DalbeFenCardPropsLambda(
                                        provider = provider
                                    )::invoke
                                )
                            )
                        }
                    }
                }

                val ixvoTroProps = stateMapper.ixvoTroProvider.map(
                    caltaTixSource = workoutSource,
                    pridaTroState = pridaTroState,
                    userPropertiesState = currentUserState,
                    caltaTix = caltaTix
                )

                val equipmentItems = stateMapper.equipmentMapper.map(caltaTix)
                // isVisible hides the plan section and also drops the warm-up and cool-down
                // preferences below.
                var isVisible = true

                // The plan section is hidden for such workouts and for source id 20
                if ((caltaTix.workout as? Training.FitnessTraining)?.workoutSettings?.demoWorkout == true || workoutSource.collectionId == 20) {
                    isVisible = false
                }

                // Preferences exist only for a visible plan on a fitness estimate; a distance
                // estimate never gets them.
                val workoutPreferencesProps =
                    if (!isVisible || caltaTix !is WorkoutEstimate.FitnessEstimate) {
                        null
                    } else {
                        WorkoutPreferences(
                            onWarmUpToggle = stateMapper.warmUpToggleAction,
                            onCoolDownToggle = stateMapper.coolDownToggleAction,
                            warmUpEnabled = caltaTix.warmUpEnabled,
                            coolDownEnabled = caltaTix.coolDownEnabled
                        )
                    }

                val exercisesListProps =
                    stateMapper.exercisesListMapper.mapToExercisesProps(caltaTix, workoutSource, fendaDexState)

                // Screen sharing props are built only for fitness trainings, with the preview as
                // their source; distance trainings get null.
                val screenSharingProps = if (caltaTix.workout is Training.FitnessTraining) {
                    stateMapper.screenSharingMapper.mapToProps(
                        screenSharingState = globalState.deviceSettingsState.screenSharingState,
                        remoteConfigState = globalState.remoteConfigState,
                        pridaTroState = pridaTroState,
                        source = ScreenSharingSource.WORKOUT_PREVIEW
                    )
                } else null

                // For fitness, a demo workout or one with both no music and no signals gets no
                // sound settings, while either alone still shows them; for distance, they appear
                // only when the DISTANCE_WORKOUT_SOUND_SETTINGS flag is on.
                val soundSettingsProps: SoundSettingsProps? = when (caltaTix) {
                    is WorkoutEstimate.FitnessEstimate -> if (caltaTix.workout.workoutSettings.demoWorkout) {
                        null
                    } else if (caltaTix.workout.workoutSettings.noMusic && caltaTix.workout.workoutSettings.noSignals) {
                        null
                    } else {
                        SoundSettingsProps(
                            settingsClicked = ActionFlow(soundSettingsLoadCoroutine(stateMapper))
                        )
                    }
                    is WorkoutEstimate.DistanceEstimate -> {
                        // Here featureFlags is still the imported factory function, called on the
                        // global state.
                        if (!featureFlags(globalState).isEnabled(Feature.DISTANCE_WORKOUT_SOUND_SETTINGS)) {
                            null
                        } else {
                            SoundSettingsProps(
                                settingsClicked = ActionFlow(SoundSettingsEffect(mapper = stateMapper)::invoke)
                            )
                        }
                    }
                }

                val trainingTitle = caltaTix.workout.name
                val trainingImage = caltaTix.workout.imageUrl
                val caloriesString = localization.getString(R.string.distance_workout_total_calories, caltaTix.calories)
                val duration = caltaTix.workout.duration
                // Seconds become whole minutes, rounded to nearest and at least 1: 90 s gives 1.5
                // and so 2, 150 s gives 2.5 and so 3, and 29 s gives 0 which is raised to 1.
                val durationMinRounded = (duration.seconds.toInt() / 60.0f).roundToInt().coerceAtLeast(1)
                val durationString = localization.getString(R.string.distance_workout_total_duration, durationMinRounded)

                val workoutPlanProps = CaltaTixPlanProps(
                    isVisible = isVisible,
                    preferences = workoutPreferencesProps
                )

                // This local shadows the imported featureFlags function for the rest of invoke.
                val featureFlags = featureFlags(globalState)
                // A place toggle appears only for a distance training with a known place, when the
                // treadmill toggle flag is on and the workout is complete; every other case,
                // fitness included, gives null.
                val workoutPlaceProps = when (val workout = caltaTix.workout) {
                    is Training.DistanceTraining -> {
                        val trainingWorkoutPlace = workoutLoadState.place

                        if (trainingWorkoutPlace == null) {
                            null
                        } else if (featureFlags.isEnabled(Feature.DISTANCE_WORKOUT_TREADMILL_TOGGLE) && workout.isComplete) {
                            WorkoutPlaceProps(
                                value = trainingWorkoutPlace,
                                onSelect = ActionFlow(placeToggleOrNullCoroutine(stateMapper))
                            )
                        } else {
                            null
                        }
                    }
                    is Training.FitnessTraining -> null
                }

                // backClicked reads the same action as onBack, and exercises are copied into a new
                // ArrayList.
                return PreviewState.Loaded(
                    title = trainingTitle,
                    imageUrl = trainingImage,
                    calories = caloriesString,
                    duration = durationString,
                    viewed = stateMapper.viewedAction,
                    backClicked = stateMapper.backClickedAction,
                    workoutStart = workoutStart,
                    dalbeFen = dalbeFenProps,
                    ixvoTro = ixvoTroProps,
                    equipment = equipmentItems,
                    workoutPlan = workoutPlanProps,
                    exercises = ArrayList(exercisesListProps),
                    placeToggle = workoutPlaceProps,
                    screenSharingProps = screenSharingProps,
                    soundSettings = soundSettingsProps
                )
            }
        }
    }
}
