/*
 * Turns workout-player events into analytics payloads and passes each one to
 * AnalyticsTracker.track. Each public method takes loose values from its caller. It turns nullable
 * ids into empty strings, Durations into whole seconds and booleans into fixed strings from the
 * companion object, then builds one event object. Nearly every method first asks
 * CollectionDetailsText.isEditable about the source and sends nothing when it answers true;
 * trackWorkoutFinished and trackWorkoutResults branch on that answer instead. The class holds only
 * its four constructor dependencies and no per-call state, so the methods do not depend on the
 * order they are called in.
 */
package app.trainings.analytics

import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.VoiceoverType
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.WorkoutExitType
import app.ui.model.Enableable
import app.insights2.WorkoutCompletedViewEvent as EditableWorkoutCompletedViewPayload
import app.analytics.training.ActiveWorkoutScreenTapEvent
import app.analytics.training.CloseResultTapEvent
import app.analytics.training.DevWorkoutSummaryEvent
import app.analytics.training.RestSkipTapEvent
import app.analytics.training.VideoQualityWorkoutChangeEvent
import app.analytics.training.VideoQualityWorkoutStartEvent
import app.analytics.training.Workout10secSkipTapEvent
import app.analytics.training.WorkoutCloseTapEvent
import app.analytics.training.WorkoutCompletedViewEvent
import app.analytics.training.WorkoutFeedbackPopupTapEvent
import app.analytics.training.WorkoutFeedbackPopupViewEvent
import app.analytics.training.WorkoutLoaderScreenViewEvent
import app.analytics.training.WorkoutLoaderScreenViewedEvent
import app.analytics.training.WorkoutMusicTapEvent
import app.analytics.training.WorkoutPauseTapEvent
import app.analytics.training.WorkoutScreenTapEvent
import app.analytics.training.WorkoutScreenViewEvent
import app.analytics.training.WorkoutScrollTapEvent
import app.analytics.training.WorkoutSkipTapEvent
import app.analytics.training.WorkoutSoundSettingsTapEvent
import app.analytics.training.WorkoutTurnTapEvent
import app.analytics.training.WorkoutVideoPlaybackFailEvent
import math.MathRounder
import braratix.NorteTixState
import app.workout.preview.TrainingsSourceLabels
import app.analytics8.AnalyticsTracker
import app.collections.AudioSettingsState
import app.collections.CollectionSelectionState as CollectionDetailsState
import app.collections.CollectionDetailsText
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.analytics.payload.analyticsName
import app.collections.WorkoutSource
import app.collections.toCollectionDetailsSource
import java.time.Duration

/**
 * trainingsSourceMapper supplies both the editable check and, through formatDescription, the
 * eventSource text. workoutSourceNameResolver supplies the training label, which only
 * trackSettingChanged uses. analytics receives every event built here.
 */
class TrainingAnalytics(
    internal val analytics: AnalyticsTracker,
    internal val trainingsSourceMapper: CollectionDetailsText,
    internal val workoutSourceNameResolver: TrainingsSourceLabels,
    internal val configurationProvider: Enableable,
) {

    /**
     * Reports a failed video playback. Unlike most methods in this class, a null day is sent as
     * "none" rather than as an empty string. A null eventSource or collectionId still becomes an
     * empty string.
     */
    fun trackLoadingError(
        errorCode: Int,
        errorDescription: String,
        url: String,
        isWifi: Boolean,
        isMobile: Boolean,
        day: Int?,
        trainingName: String,
        workoutId: Int,
        workoutName: String,
        collectionId: Int?,
        eventSource: String?,
        source: CollectionDetailsSource?,
    ) {
        // An editable source means no event is sent at all. The same guard opens almost every
        // method below, so adding a method without it would report editable content too.
        if (trainingsSourceMapper.isEditable(source)) return

        // Wi-Fi is tested first, so when isWifi and isMobile are both true the event reports
        // "wifi". When both are false it reports "none".
        val payload = WorkoutVideoPlaybackFailEvent(
            connectionType = when {
                isWifi -> CONNECTION_WIFI
                isMobile -> CONNECTION_MOBILE
                else -> CONNECTION_UNKNOWN
            },
            errorCode = errorCode.toString(),
            errorDescription = errorDescription,
            url = url,
            eventSource = eventSource ?: "",
            day = day?.toString() ?: "none",
            training = trainingName,
            workoutId = workoutId.toString(),
            workout = workoutName,
            collectionId = collectionId?.toString() ?: ""
        )

        // Every track call in this class passes null as the second argument.
        analytics.track(payload, null)
    }

    /**
     * Reports a change of video quality during a workout. The static workout details come from the
     * nested VideoQualityPayload, the same type trackWorkoutCompleted sends. The new quality and
     * both timings come from the wrapper.
     */
    fun trackQualityChange(qualityChangePayload: VideoQualityChangePayload) {
        val payload = qualityChangePayload.payload
        val currentQuality = qualityChangePayload.currentQuality
        // The code treats the quality stored in the nested payload as the value before the change.
        // The caller must therefore pass a payload that still holds the old quality.
        val prevQuality = payload.quality

        // The editable check reads the nested payload's collectionDetailsSource, not a separate
        // parameter.
        if (trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) return

        // result is "higher" only on a strict increase, and an equal pair falls through to
        // "lower". For example, going from 720 to 480 gives "lower" with delta "-240", and 480 to
        // 480 gives "lower" with delta "0". Null programKey, collectionId and day are sent as
        // empty strings.
        val analyticsPayload = VideoQualityWorkoutChangeEvent(
            fromQuality = prevQuality.toString(),
            toQuality = currentQuality.toString(),
            result = if (currentQuality > prevQuality) {
                VALUE_QUALITY_INCREASE
            } else {
                VALUE_QUALITY_DECREASE
            },
            delta = (currentQuality - prevQuality).toString(),
            timeFromStartWorkout = qualityChangePayload.timeFromStartWorkout,
            timeFromStartVideo = qualityChangePayload.timeFromStartVideo,
            exerciseId = payload.exerciseId.toString(),
            exerciseNumber = payload.exerciseNumber.toString(),
            videoUrl = payload.videoUrl,
            training = payload.training,
            workoutId = payload.workoutId,
            workout = payload.workout,
            programId = payload.programKey.orEmpty(),
            collectionId = payload.collectionId?.toString().orEmpty(),
            day = payload.day?.toString().orEmpty(),
            offlineMode = payload.offlineMode,
            videoType = if (payload.isLongVideo) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            downloadStatus = payload.downloadStatus,
            observedBitrate = payload.observedBitrate,
            indicatedBitrate = payload.indicatedBitrate,
            networkType = payload.networkType,
        )
        analytics.track(analyticsPayload, null)
    }

    /**
     * Reports that the loader screen was shown for a workout, with training, program, collection
     * and workout identifiers only.
     */
    fun trackWorkoutStart(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val program = programId.orEmpty()
        // This gives the same result as collectionId?.toString().orEmpty() used elsewhere: 12
        // becomes "12" and null becomes "".
        val collection = if (collectionId != null) collectionId.toString() else ""
        val payload = WorkoutLoaderScreenViewEvent(
            training = trainingName,
            programId = program,
            collectionId = collection,
            workout = workoutName,
            workoutId = workoutId.toString()
        )
        analytics.track(payload, null)
    }

    /**
     * Reports how long the loader screen stayed up. This event always carries an empty
     * eventSource.
     */
    fun trackWorkoutViewed(
        viewingDuration: Duration,
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val program = programId.orEmpty()
        val collection = if (collectionId != null) collectionId.toString() else ""
        // viewingTime is seconds with two decimals. For example, 1534 ms becomes 1.534f, which is
        // formatted as "1.53". String.format without a Locale uses the default locale, so the
        // decimal separator can be a comma on some devices.
        val payload = WorkoutLoaderScreenViewedEvent(
            eventSource = "",
            training = trainingName,
            programId = program,
            collectionId = collection,
            workoutId = workoutId.toString(),
            workout = workoutName,
            viewingTime = String.format("%1.2f", viewingDuration.toMillis() / 1000.0f)
        )
        analytics.track(payload, null)
    }

    /**
     * Reports a skip to the next exercise. It builds the same WorkoutSkipTapEvent as
     * trackPreviousExercise, and only the result field tells the two apart.
     */
    fun trackNextExercise(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        exercise: String,
        timeFromStart: Duration,
        isBackground: Boolean,
        isLandscape: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // mode is "background" or "main". timeFromStart is whole seconds because
        // Duration.toSeconds truncates, so 95.8 s is sent as "95". orientation follows
        // isLandscape.
        val payload = WorkoutSkipTapEvent(
            workoutId = workoutId.toString(),
            mode = if (isBackground) VALUE_STATUS_BACKGROUND else VALUE_STATUS_MAIN,
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workout = workoutName,
            exercise = exercise,
            timeFromStart = timeFromStart.toSeconds().toString(),
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            result = WORKOUT_SOURCE_NEXT,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Builds the same WorkoutSkipTapEvent as trackNextExercise, field for field, except that
     * result is "previous". Both methods feed one event shape, so their field lists stay aligned.
     */
    fun trackPreviousExercise(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        exercise: String,
        timeFromStart: Duration,
        isBackground: Boolean,
        isLandscape: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutSkipTapEvent(
            workoutId = workoutId.toString(),
            mode = if (isBackground) VALUE_STATUS_BACKGROUND else VALUE_STATUS_MAIN,
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workout = workoutName,
            exercise = exercise,
            timeFromStart = timeFromStart.toSeconds().toString(),
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            result = WORKOUT_SOURCE_PREVIOUS,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Reports the button that adds rest time. It shares RestSkipTapEvent with
     * trackSkipThirtySeconds; result "add_30" here versus "skip" there separates them. Here source
     * is the second parameter, unlike the exercise-level methods, so positional calls must follow
     * this order.
     */
    fun trackAddThirtySeconds(
        workoutId: Int,
        source: CollectionDetailsSource?,
        collectionId: Int?,
        workoutName: String,
        programId: String?,
        trainingName: String,
        timeFromStart: Duration,
        isLandscape: Boolean,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = RestSkipTapEvent(
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workoutId = workoutId.toString(),
            workout = workoutName,
            timeFromStart = timeFromStart.toSeconds().toString(),
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            result = VALUE_ACTION_PLUS
        )
        analytics.track(payload, null)
    }

    /**
     * Counterpart of trackAddThirtySeconds, with result "skip" and otherwise the same
     * RestSkipTapEvent fields and the same parameter order.
     */
    fun trackSkipThirtySeconds(
        workoutId: Int,
        source: CollectionDetailsSource?,
        collectionId: Int?,
        workoutName: String,
        programId: String?,
        trainingName: String,
        timeFromStart: Duration,
        isLandscape: Boolean,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = RestSkipTapEvent(
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workoutId = workoutId.toString(),
            workout = workoutName,
            timeFromStart = timeFromStart.toSeconds().toString(),
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            result = VALUE_ACTION_SKIP
        )
        analytics.track(payload, null)
    }

    /**
     * Reports a sound-setting change. Apart from the setting type, the new value and openedFrom,
     * every field is read from app state rather than from parameters. If the current workout is
     * not in the Loaded state, the method returns before building anything, even before the
     * editable check.
     */
    fun trackSettingChanged(
        settingType: String,
        enabled: Boolean?,
        openedFrom: String?,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val caltaTixState = trainingsState.caltaTixState
        // A failed cast gives null, and the elvis on the next line turns that into an early return
        // with no event sent.
        val previewLoadState = caltaTixState.currentWorkoutState as? WorkoutLoadState.Loaded
        val caltaTix = previewLoadState?.caltaTix ?: return
        val workoutSource = caltaTixState.source
        // Challenge fields are filled only when a challenge is Selected. Otherwise they are sent
        // as empty strings below.
        val challengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val collectionsState = trainingsState.collectionsState as? CollectionsState.Loaded
        // collectionState stays null unless collections are Loaded and details are Selected. In
        // that case a null source is passed to formatDescription.
        val collectionState = collectionsState?.detailsState as? CollectionDetailsState.Selected
        // A when used as an expression without else must be exhaustive. A new WorkoutEstimate
        // subtype will therefore not compile here until it is given a screen name.
        val screenName = when (caltaTix) {
            is WorkoutEstimate.FitnessEstimate -> VALUE_SCREEN_NAME_FITNESS
            is WorkoutEstimate.DistanceEstimate -> VALUE_SCREEN_NAME_DISTANCE
        }
        // enabled has three states: true gives "on", false gives "off", and null gives "none".
        val updatedSetting = when (enabled) {
            true -> VALUE_SETTING_ON
            false -> VALUE_SETTING_OFF
            else -> VALUE_SETTING_NONE
        }
        // The editable check here uses a source derived from the whole TrainingsState, not a
        // parameter. It runs only after the values above are computed.
        val trainingsSource = trainingsState.toCollectionDetailsSource()
        if (trainingsSourceMapper.isEditable(trainingsSource)) return
        // musicService is the label getSoundSettingsValue derives from workoutSoundsState.
        // openedFrom falls back to "none", and videoType is always empty for this event. Program
        // and collection ids come from the workout source held in state.
        val payload = WorkoutSoundSettingsTapEvent(
            screenName = screenName,
            eventSource = trainingsSourceMapper.formatDescription(collectionState?.source, workoutSource),
            soundSettingType = settingType,
            result = updatedSetting,
            training = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, programContentState),
            programId = workoutSource.programKey.orEmpty(),
            collectionId = workoutSource.collectionId?.toString().orEmpty(),
            musicService = getSoundSettingsValue(trainingsState.workoutSoundsState),
            workoutType = caltaTix.workout.type.analyticsName,
            openedFrom = openedFrom ?: VALUE_SETTING_NONE,
            workout = caltaTix.workout.name,
            workoutId = caltaTix.workout.id.toString(),
            videoType = "",
            challengeName = challengeState?.challengeName.orEmpty(),
            challengeId = challengeState?.challengeId.orEmpty()
        )
        analytics.track(payload, null)
    }

    /**
     * Sends a VideoQualityWorkoutStartEvent built from a VideoQualityPayload, the same type
     * trackQualityChange reads nested. The quality goes out as its string form.
     */
    fun trackWorkoutCompleted(payload: VideoQualityPayload) {
        if (trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) return

        // videoType depends only on isLongVideo. Null programKey, collectionId and day are all
        // sent as empty strings.
        val eventPayload = VideoQualityWorkoutStartEvent(
            quality = payload.quality.toString(),
            training = payload.training,
            workoutId = payload.workoutId,
            workout = payload.workout,
            programId = payload.programKey.orEmpty(),
            collectionId = payload.collectionId?.toString().orEmpty(),
            day = payload.day?.toString().orEmpty(),
            offlineMode = payload.offlineMode,
            videoType = if (payload.isLongVideo) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            downloadStatus = payload.downloadStatus,
            videoUrl = payload.videoUrl,
            observedBitrate = payload.observedBitrate,
            indicatedBitrate = payload.indicatedBitrate,
            networkType = payload.networkType
        )
        analytics.track(eventPayload, null)
    }

    /**
     * Reports a seek gesture as a Workout10secSkipTapEvent whose result is "forward" or
     * "backward". trackVoiceoverSeek maps the same flag to a different event type.
     */
    fun trackSeek(
        isForward: Boolean,
        workoutId: Int,
        workoutName: String,
        collectionId: Int?,
        programId: String?,
        trainingName: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = Workout10secSkipTapEvent(
            result = if (isForward) VALUE_DIRECTION_FORWARD else VALUE_DIRECTION_BACKWARD,
            training = trainingName,
            workoutId = workoutId.toString(),
            workout = workoutName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty()
        )
        analytics.track(payload, null)
    }

    /**
     * Reports the continue outcome as a CloseResultTapEvent. trackWorkoutQuit builds the same
     * event and differs only in result "quit".
     */
    fun trackWorkoutContinue(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        timeFromStart: Duration,
        exercise: String,
        isLongWorkout: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // videoType is "long_workout" or "regular_workout" depending on isLongWorkout. Most
        // methods here use this mapping, but trackWorkoutDisplayed and trackMusicToggle override
        // it.
        val payload = CloseResultTapEvent(
            result = VALUE_ACTION_CONTINUE,
            collectionId = collectionId?.toString().orEmpty(),
            programId = programId.orEmpty(),
            workoutId = workoutId.toString(),
            training = trainingName,
            workout = workoutName,
            exercise = exercise,
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            challengeName = challengeName.orEmpty(),
            challengeId = challengeId.orEmpty(),
            timeFromStart = timeFromStart.toSeconds().toString(),
            workoutType = workoutType,
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Same CloseResultTapEvent as trackWorkoutContinue, with result "quit". Elapsed time is
     * truncated to whole seconds.
     */
    fun trackWorkoutQuit(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        timeFromStart: Duration,
        exercise: String,
        isLongWorkout: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = CloseResultTapEvent(
            result = VALUE_ACTION_QUIT,
            collectionId = collectionId?.toString().orEmpty(),
            programId = programId.orEmpty(),
            workoutId = workoutId.toString(),
            training = trainingName,
            workout = workoutName,
            exercise = exercise,
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            challengeName = challengeName.orEmpty(),
            challengeId = challengeId.orEmpty(),
            timeFromStart = timeFromStart.toSeconds().toString(),
            workoutType = workoutType,
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Reports through a WorkoutCloseTapEvent. Unlike the skip and pause events it has no mode
     * field, and it carries orientation, videoType and workoutType together.
     */
    fun trackExerciseCompleted(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        timeFromStart: Duration,
        exercise: String,
        isLongWorkout: Boolean,
        isLandscape: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutCloseTapEvent(
            training = trainingName,
            workoutId = workoutId.toString(),
            workout = workoutName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            exercise = exercise,
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            eventSource = eventSource,
            workoutType = workoutType,
            timeFromStart = timeFromStart.toSeconds().toString()
        )
        analytics.track(payload, null)
    }

    /**
     * The only method where an editable source changes the payload rather than suppressing it.
     * Editable sources get the insights WorkoutCompletedViewEvent and all others get the analytics
     * one. The collection and program ids come from workoutSource, and the three durations arrive
     * as strings the caller has already formatted.
     */
    fun trackWorkoutFinished(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        trainingName: String,
        isLongWorkout: Boolean,
        day: Int?,
        source: CollectionDetailsSource?,
        workoutSource: WorkoutSource,
        challengeId: String?,
        challengeName: String?,
        challengeDay: String?,
        workoutDuration: String,
        resultDuration: String,
        resultDurationPct: String,
        isScreenMirroring: Boolean,
    ) {
        // The editable payload has no day, challengeDay, challenge id or name, or eventSource, so
        // those parameters are ignored on this branch.
        val payload = if (trainingsSourceMapper.isEditable(source)) {
            EditableWorkoutCompletedViewPayload(
                workoutId = workoutId.toString(),
                collectionId = workoutSource.collectionId?.toString().orEmpty(),
                programId = workoutSource.programKey.orEmpty(),
                training = trainingName,
                videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
                workout = workoutName,
                workoutType = workoutType,
                workoutDuration = workoutDuration,
                resultDuration = resultDuration,
                resultDurationPct = resultDurationPct,
                screenMirroring = if (isScreenMirroring) SCREEN_MIRRORING_YES else SCREEN_MIRRORING_NO
            )
        } else {
            // eventSource text comes from formatDescription applied to the raw source and to
            // workoutSource.
            WorkoutCompletedViewEvent(
                workoutId = workoutId.toString(),
                collectionId = workoutSource.collectionId?.toString().orEmpty(),
                programId = workoutSource.programKey.orEmpty(),
                training = trainingName,
                videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
                day = day?.toString().orEmpty(),
                challengeDay = challengeDay.orEmpty(),
                workout = workoutName,
                eventSource = trainingsSourceMapper.formatDescription(source, workoutSource),
                workoutType = workoutType,
                challengeId = challengeId.orEmpty(),
                challengeName = challengeName.orEmpty(),
                workoutDuration = workoutDuration,
                resultDuration = resultDuration,
                resultDurationPct = resultDurationPct,
                screenMirroring = if (isScreenMirroring) SCREEN_MIRRORING_YES else SCREEN_MIRRORING_NO
            )
        }
        // Both branches produce a payload, so each call sends exactly one event.
        analytics.track(payload, null)
    }

    /**
     * Builds the end-of-workout summary from voiceover counts, connection, exit type, device
     * details and three Durations. An editable source sends nothing. That case is handled with a
     * null payload rather than an early return, so the percentage just below is still computed.
     */
    fun trackWorkoutResults(
        voicePlaybackCount: Int,
        voicePlaybackFailCount: Int,
        voiceoverType: VoiceoverType,
        voiceoverLanguages: Set<String>,
        trainingType: TrainingType,
        isBackground: Boolean,
        isOffline: Boolean,
        isWifi: Boolean,
        isMobile: Boolean,
        exitType: WorkoutExitType,
        day: Int?,
        trainingName: String,
        workoutId: Int,
        workoutName: String,
        collectionId: Int?,
        fromDownloads: Boolean,
        eventSource: String?,
        isScreenMirroring: Boolean,
        displayName: String?,
        deviceProductName: String?,
        source: CollectionDetailsSource?,
        landscapeDuration: Duration,
        workoutDuration: Duration,
        resultDuration: Duration,
    ) {
        // The Durations become float milliseconds so that the percentages below divide with
        // fractions before truncating.
        val workoutDurationMillis = workoutDuration.toMillis().toFloat()
        val resultDurationMillis = resultDuration.toMillis().toFloat()
        val landscapeDurationMillis = landscapeDuration.toMillis().toFloat()
        // Share of workoutDuration covered by resultDuration, truncated by toInt. For example,
        // 450000 of 600000 ms gives 75. A zero or negative workoutDuration gives 0, so a float
        // division by zero never reaches toInt.
        val passiveTimePercent = if (workoutDurationMillis > 0) {
            (resultDurationMillis / workoutDurationMillis * 100).toInt()
        } else {
            0
        }

        // An editable source gives a null payload, and the let at the end then sends nothing.
        val payload = if (trainingsSourceMapper.isEditable(source)) {
            null
        } else {
            // For distance workouts, both orientation percentages are reported as "none" further
            // down.
            val isDistance = trainingType is TrainingType.DistanceType
            // Zero playbacks give "0%" without dividing. Otherwise the failure share is rounded
            // and "%" is appended; for example, 1 failure of 8 playbacks gives 12.5f before
            // MathRounder.round.
            val playbackFailPercent = when (voicePlaybackCount) {
                0 -> "0%"
                else -> "${MathRounder.round(voicePlaybackFailCount.toFloat() / voicePlaybackCount * 100)}%"
            }
            val speakerType = when (voiceoverType) {
                VoiceoverType.AudioTrack -> VALUE_TYPE_ANNOUNCER
                VoiceoverType.TextToSpeech -> VALUE_TYPE_TEXT_TO_SPEECH
            }
            // Languages are joined with ", " in the Set's iteration order. Two entries "en" and
            // "de" in that order give "en, de", and an empty set gives an empty string.
            val language = voiceoverLanguages.toList().joinToString(", ")
            // An exhaustive when over TrainingType, so a new subtype must be mapped here before it
            // compiles.
            val type = when (trainingType) {
                is TrainingType.FitnessType -> VALUE_TYPE_FITNESS
                is TrainingType.DistanceType -> VALUE_TYPE_DISTANCE
            }

            // The landscape share is measured against resultDuration, not workoutDuration. For
            // example, 120000 ms in landscape out of 400000 ms gives 30, and portrait is then 100
            // - 30 = 70. A zero resultDuration gives 0 for landscape and therefore 100 for
            // portrait.
            val landscapeTimePercent = if (resultDurationMillis > 0) {
                (landscapeDurationMillis / resultDurationMillis * 100).toInt()
            } else {
                0
            }
            val portraitTimePercent = 100 - landscapeTimePercent

            // finishType uses "regular" for the foreground case, where the tap events use "main".
            // connectionType follows the same wifi-first order as trackLoadingError. The two
            // duration fields are whole seconds from Duration.getSeconds, and resultDurationPct
            // carries the passive percentage computed at the top.
            DevWorkoutSummaryEvent(
                voicePlaybackCount = voicePlaybackCount.toString(),
                voicePlaybackFailCount = voicePlaybackFailCount.toString(),
                voicePlaybackFailPerc = playbackFailPercent,
                voiceSpeakerType = speakerType,
                workoutVoice = language,
                workoutType = type,
                finishType = if (isBackground) VALUE_STATUS_BACKGROUND else VALUE_STATUS_REGULAR,
                connectionType = when {
                    isWifi -> CONNECTION_WIFI
                    isMobile -> CONNECTION_MOBILE
                    else -> CONNECTION_UNKNOWN
                },
                exitType = when (exitType) {
                    WorkoutExitType.Completed -> VALUE_RESULT_COMPLETED
                    WorkoutExitType.Aborted -> VALUE_RESULT_QUIT
                },
                day = day?.toString() ?: "",
                training = trainingName,
                workoutId = workoutId.toString(),
                workout = workoutName,
                collectionId = collectionId?.toString() ?: "",
                offlineMode = if (isOffline) VALUE_OFFLINE_MODE_ON else VALUE_OFFLINE_MODE_OFF,
                eventSource = eventSource ?: "",
                openedFrom = if (fromDownloads) VALUE_SOURCE_DOWNLOADS else VALUE_SOURCE_REGULAR,
                screenMirroring = if (isScreenMirroring) SCREEN_MIRRORING_YES else SCREEN_MIRRORING_NO,
                displayName = displayName.orEmpty(),
                deviceProductName = deviceProductName.orEmpty(),

                videoLandsOrientationPerc = if (isDistance) {
                    VALUE_TIME_PERCENTAGE_NONE
                } else {
                    landscapeTimePercent.toString()
                },

                videoPortOrientationPerc = if (isDistance) {
                    VALUE_TIME_PERCENTAGE_NONE
                } else {
                    portraitTimePercent.toString()
                },

                workoutDuration = workoutDuration.seconds.toString(),
                resultDuration = resultDuration.seconds.toString(),
                resultDurationPct = passiveTimePercent.toString()
            )
        }
        // Only the non-editable branch builds a payload, so this sends at most one event.
        payload?.let {
            analytics.track(it, null)
        }
    }

    /**
     * Reports a like or dislike in the feedback popup. trackRatingSkipped sends the same
     * WorkoutFeedbackPopupTapEvent with result "skip".
     */
    fun trackWorkoutRating(
        isLike: Boolean,
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        isLongWorkout: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutFeedbackPopupTapEvent(
            result = if (isLike) VALUE_RESULT_LIKE else VALUE_RESULT_DISLIKE,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            training = trainingName,
            workout = workoutName,
            workoutId = workoutId.toString(),
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Same WorkoutFeedbackPopupTapEvent as trackWorkoutRating. Only result differs, so a field
     * added to one should also be added here to keep the event shape consistent.
     */
    fun trackRatingSkipped(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        isLongWorkout: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // CHALLENGE_ACTION_SKIP has the same "skip" value as VALUE_ACTION_SKIP, so the output is
        // identical whichever constant is used.
        val payload = WorkoutFeedbackPopupTapEvent(
            result = CHALLENGE_ACTION_SKIP,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            training = trainingName,
            workout = workoutName,
            workoutId = workoutId.toString(),
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Reports that the feedback popup was shown, through WorkoutFeedbackPopupViewEvent. Its fields
     * match the tap event minus result.
     */
    fun trackWorkoutFeedback(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        isLongWorkout: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutFeedbackPopupViewEvent(
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            training = trainingName,
            workout = workoutName,
            workoutId = workoutId.toString(),
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSource
        )
        analytics.track(payload, null)
    }

    /**
     * Pause and play share WorkoutPauseTapEvent, and only status separates them: "pause" here,
     * "play" in trackPlay.
     */
    fun trackPause(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        timeFromStart: Duration,
        exercise: String,
        isBackground: Boolean,
        isLongWorkout: Boolean,
        isLandscape: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutPauseTapEvent(
            workoutId = workoutId.toString(),
            mode = if (isBackground) VALUE_STATUS_BACKGROUND else VALUE_STATUS_MAIN,
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workout = workoutName,
            exercise = exercise,
            timeFromStart = timeFromStart.toSeconds().toString(),
            status = VALUE_ACTION_PAUSE,
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            eventSource = eventSource,
            workoutType = workoutType,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty()
        )
        analytics.track(payload, null)
    }

    /**
     * Mirror of trackPause with status "play". Parameters and every other field mapping are
     * identical.
     */
    fun trackPlay(
        workoutId: Int,
        workoutName: String,
        workoutType: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        timeFromStart: Duration,
        exercise: String,
        isBackground: Boolean,
        isLongWorkout: Boolean,
        isLandscape: Boolean,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutPauseTapEvent(
            workoutId = workoutId.toString(),
            mode = if (isBackground) VALUE_STATUS_BACKGROUND else VALUE_STATUS_MAIN,
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workout = workoutName,
            exercise = exercise,
            timeFromStart = timeFromStart.toSeconds().toString(),
            status = VALUE_ACTION_PLAY,
            orientation = if (isLandscape) {
                VALUE_ORIENTATION_LANDSCAPE
            } else {
                VALUE_ORIENTATION_PORTRAIT
            },
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            eventSource = eventSource,
            workoutType = workoutType,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty()
        )
        analytics.track(payload, null)
    }

    /**
     * Accepts only a DistanceType and sends its name along with the tapped area. No workout,
     * program or collection ids are included.
     */
    fun trackWorkoutTypeSelected(area: String, workoutType: TrainingType.DistanceType, source: CollectionDetailsSource?) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutScreenTapEvent(area = area, workoutType = workoutType.name)

        analytics.track(payload, null)
    }

    /**
     * Sends an ActiveWorkoutScreenTapEvent with ids and videoType only. No training name is passed
     * or sent.
     */
    fun trackWorkoutView(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        isLongWorkout: Boolean,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = ActiveWorkoutScreenTapEvent(
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            workoutId = workoutId.toString(),
            programId = programId.orEmpty(),
            workout = workoutName,
            collectionId = collectionId?.toString().orEmpty()
        )
        analytics.track(payload, null)
    }

    /**
     * Reports that the workout screen was displayed. displayMode and environment are passed
     * through unchanged from the caller.
     */
    fun trackWorkoutDisplayed(
        workoutId: Int,
        workoutName: String,
        programId: String?,
        collectionId: Int?,
        trainingName: String,
        trainingType: TrainingType,
        isLongWorkout: Boolean,
        displayMode: String,
        environment: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // videoType takes isLongWorkout into account only for fitness trainings. A DistanceType
        // always reports "regular_workout", even when isLongWorkout is true. workoutType comes
        // from the analyticsName extension rather than from a caller string.
        val payload = WorkoutScreenViewEvent(workoutId = workoutId.toString(),
                                             training = trainingName,
                                             programId = programId.orEmpty(),
                                             collectionId = collectionId?.toString().orEmpty(),
                                             videoType = when (trainingType) {
                                                 is TrainingType.FitnessType -> if (isLongWorkout) {
                                                     VALUE_LONG_WORKOUT
                                                 } else {
                                                     VALUE_REGULAR_WORKOUT
                                                 }
                                                 is TrainingType.DistanceType -> VALUE_REGULAR_WORKOUT
                                             },
                                             workout = workoutName,
                                             workoutType = trainingType.analyticsName,
                                             displayMode = displayMode,
                                             environment = environment)
        analytics.track(payload, null)
    }

    /**
     * Reports a voiceover seek as a WorkoutScrollTapEvent, carrying identifiers and direction
     * only.
     */
    fun trackVoiceoverSeek(
        isForward: Boolean,
        workoutId: Int,
        workoutName: String,
        collectionId: Int?,
        programId: String?,
        trainingName: String,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // A when over a Boolean with both branches is exhaustive. It gives the same mapping as the
        // if in trackSeek.
        val action = when (isForward) {
            true -> VALUE_DIRECTION_FORWARD
            false -> VALUE_DIRECTION_BACKWARD
        }
        val payload = WorkoutScrollTapEvent(
            training = trainingName,
            workout = workoutName,
            workoutId = workoutId.toString(),
            collectionId = collectionId?.toString().orEmpty(),
            programId = programId.orEmpty(),
            result = action
        )
        analytics.track(payload, null)
    }

    /**
     * Reports music being switched on or off, with elapsed time in whole seconds. videoType is
     * fixed to "long_workout" whatever the workout is.
     */
    fun trackMusicToggle(
        workoutId: Int,
        source: CollectionDetailsSource?,
        collectionId: Int?,
        workoutName: String,
        programId: String?,
        trainingName: String,
        timeFromStart: Duration,
        isOn: Boolean,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        val payload = WorkoutMusicTapEvent(
            result = if (isOn) VALUE_RESULT_ON else VALUE_RESULT_OFF,
            training = trainingName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            workout = workoutName,
            workoutId = workoutId.toString(),
            timeFromStart = timeFromStart.toSeconds().toString(),
            videoType = VALUE_LONG_WORKOUT
        )
        analytics.track(payload, null)
    }

    /**
     * Reports the orientation switch. result carries the orientation after the change, and
     * interaction records whether a tap or a flip caused it.
     */
    fun trackCardFlip(
        isTap: Boolean,
        isLandscape: Boolean,
        workoutId: Int,
        workoutName: String,
        collectionId: Int?,
        programId: String?,
        trainingName: String,
        isLongWorkout: Boolean,
        source: CollectionDetailsSource?,
    ) {
        if (trainingsSourceMapper.isEditable(source)) return

        // Like trackNextExercise, this takes source after the workout fields, so positional
        // callers must follow this parameter order.
        val payload = WorkoutTurnTapEvent(
            training = trainingName,
            workoutId = workoutId.toString(),
            workout = workoutName,
            programId = programId.orEmpty(),
            collectionId = collectionId?.toString().orEmpty(),
            result = when (isLandscape) {
                true -> VALUE_ORIENTATION_LANDSCAPE
                false -> VALUE_ORIENTATION_PORTRAIT
            },
            videoType = if (isLongWorkout) VALUE_LONG_WORKOUT else VALUE_REGULAR_WORKOUT,
            interaction = if (isTap) VALUE_ACTION_TAP else VALUE_ACTION_FLIP
        )
        analytics.track(payload, null)
    }

    /**
     * String values written into event fields. Several are equal ("skip", "none", "regular", "yes"
     * and "no", "on" and "off"), so the reported data alone cannot show which constant produced a
     * value. Changing one value changes the output of every method that uses it.
     */
    companion object {
        /**
         * Connection labels, chosen wifi-first by trackLoadingError and trackWorkoutResults.
         */
        private const val CONNECTION_WIFI = "wifi"
        private const val CONNECTION_MOBILE = "mobile"
        private const val CONNECTION_UNKNOWN = "none"

        /**
         * result values for WorkoutSkipTapEvent, used by next and previous exercise skips.
         */
        private const val WORKOUT_SOURCE_NEXT = "next"
        private const val WORKOUT_SOURCE_PREVIOUS = "previous"

        private const val VALUE_ACTION_TAP = "tap"
        private const val VALUE_ACTION_FLIP = "flip"
        /**
         * Screen names in trackSettingChanged, chosen by the WorkoutEstimate subtype of the loaded
         * workout.
         */
        private const val VALUE_SCREEN_NAME_FITNESS = "sound_settings"
        private const val VALUE_SCREEN_NAME_DISTANCE = "music_screen"

        /**
         * Tri-state setting result. "none" also serves as the fallback for openedFrom and for an
         * unloaded sound state.
         */
        private const val VALUE_SETTING_ON = "on"
        private const val VALUE_SETTING_OFF = "off"
        private const val VALUE_SETTING_NONE = "none"

        private const val CHALLENGE_ACTION_SKIP = "skip"
        private const val VALUE_ACTION_SKIP = "skip"
        private const val VALUE_ACTION_CONTINUE = "continue"
        private const val VALUE_ACTION_QUIT = "quit"
        private const val VALUE_ACTION_PLUS = "add_30"
        private const val VALUE_ACTION_PAUSE = "pause"
        private const val VALUE_ACTION_PLAY = "play"

        private const val VALUE_DIRECTION_FORWARD = "forward"
        private const val VALUE_DIRECTION_BACKWARD = "backward"

        private const val VALUE_QUALITY_INCREASE = "higher"
        private const val VALUE_QUALITY_DECREASE = "lower"

        /**
         * videoType labels, chosen by isLongWorkout or isLongVideo in most events.
         */
        private const val VALUE_LONG_WORKOUT = "long_workout"
        private const val VALUE_REGULAR_WORKOUT = "regular_workout"

        /**
         * "main" marks foreground taps in mode fields, while "regular" marks a foreground finish
         * in the summary event.
         */
        private const val VALUE_STATUS_MAIN = "main"
        private const val VALUE_STATUS_BACKGROUND = "background"
        private const val VALUE_STATUS_REGULAR = "regular"

        private const val VALUE_ORIENTATION_LANDSCAPE = "landscape"
        private const val VALUE_ORIENTATION_PORTRAIT = "portrait"

        private const val VALUE_SOURCE_REGULAR = "regular"
        private const val VALUE_SOURCE_DOWNLOADS = "downloads"

        /**
         * Offline mode and screen mirroring both report "yes" or "no".
         */
        private const val VALUE_OFFLINE_MODE_ON = "yes"
        private const val VALUE_OFFLINE_MODE_OFF = "no"

        private const val SCREEN_MIRRORING_YES = "yes"
        private const val SCREEN_MIRRORING_NO = "no"

        /**
         * Used in place of orientation percentages for distance workouts.
         */
        private const val VALUE_TIME_PERCENTAGE_NONE = "none"

        private const val VALUE_RESULT_LIKE = "like"
        private const val VALUE_RESULT_DISLIKE = "dislike"
        private const val VALUE_RESULT_ON = "on"
        private const val VALUE_RESULT_OFF = "off"
        private const val VALUE_RESULT_COMPLETED = "completed"
        private const val VALUE_RESULT_QUIT = "quit"

        /**
         * AudioTrack voiceover is reported with this value and TextToSpeech with the next one.
         */
        private const val VALUE_TYPE_ANNOUNCER = "back"
        private const val VALUE_TYPE_TEXT_TO_SPEECH = "text-to-speech"
        private const val VALUE_TYPE_FITNESS = "fitness"
        private const val VALUE_TYPE_DISTANCE = "distance"

        @JvmStatic
        fun getSoundSettingsValue(state: AudioSettingsState): String {
            return when (state) {
                is AudioSettingsState.Loaded -> when (state.soundSettingsSource) {
                    SoundSettingsSource.CaltaTix -> "workout_preview"
                    SoundSettingsSource.ActiveWorkout -> "workout"
                    SoundSettingsSource.None -> VALUE_SETTING_NONE
                }
                is AudioSettingsState.Initial -> VALUE_SETTING_NONE
            }
        }
    }
}
