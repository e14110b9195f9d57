/*
 * Adapts the workout reporter's calls to TrainingAnalytics, and to the network and display state
 * types, through thin extensions that keep no state, so they may be called in any order. The
 * property extensions read fields of NetworkStatusProvider and WorkoutLocaleState under other
 * names. isScreenSharing is true only for an Active state whose isActive is set, and locale always
 * yields null. The function extensions forward their arguments by position. The loading error and
 * results calls are the only ones that change a value on the way: they fold the metered flag into
 * the connection flag.
 */
package app.workout.analytics

import app.network.NetworkStatusProvider
import app.trainings.analytics.TrainingAnalytics
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.VoiceoverType
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.WorkoutExitType
import devicesettings.WorkoutLocaleState
import java.time.Duration

/*
 * The forms in which WorkoutAnalyticsReporter calls the workout analytics and reads its states. Each
 * tracking call names its arguments in its own words, in the order of the TrainingAnalytics member of
 * the same meaning, and is passed on to that member argument by argument. Where the call's
 * name and the member's differ, the member is the one the call's place says: the view of the long
 * video is the screen view, the landscape start is the card flip, the progress drag is a seek, leaving
 * from the countdown is the quit (the reporter reports the exit as aborted there) and going on after a
 * pause is the continue.
 */

internal val WorkoutEstimate.FitnessEstimate.fitnessWorkout: Training.FitnessTraining
    get() = workout

/**
 * This is a getter, not a stored value, so every read asks the provider for its status again.
 * Taking isConnected and isMetered from one read keeps both flags from the same moment.
 */
internal val NetworkStatusProvider.networkStatus: NetworkStatusProvider.NetworkStatus
    get() = status

/** Connected to the internet. */
internal val NetworkStatusProvider.NetworkStatus.isConnected: Boolean
    get() = isInternet

/** On a cellular, metered connection. */
internal val NetworkStatusProvider.NetworkStatus.isMetered: Boolean
    get() = isCellular

/** The workout's screen is shared to another display. */
internal val WorkoutLocaleState.isScreenSharing: Boolean
    get() = this is WorkoutLocaleState.Active && isActive

/** The shared display's names; the state holds none, so there is none to report. */
internal val WorkoutLocaleState.Active.locale: SharedDisplayNames?
    get() = null

/**
 * Both names may be null. Since the locale extension above returns null and never an instance, a
 * caller reading names through it always gets none.
 */
internal class SharedDisplayNames(val localeCode: String?, val localeName: String?)

/**
 * Forwards all ten arguments to trackWorkoutDisplayed in the same order. Here the program key
 * comes before the collection id; several calls below put them the other way round.
 */
internal fun TrainingAnalytics.trackWorkoutStarted(
    trainingId: Int,
    trainingName: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    trainingType: TrainingType,
    isMusicOn: Boolean,
    musicName: String,
    voiceoverName: String,
    collectionsSource: CollectionDetailsSource?,
) = trackWorkoutDisplayed(
    trainingId, trainingName, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName, trainingType,
    isMusicOn, musicName, voiceoverName, collectionsSource,
)

/**
 * Forwards to trackCardFlip by position. Swapping the collection id and the program key would not
 * compile, because they are Int? and String?. Swapping isVoiceover and isMusicOn would compile and
 * pass unnoticed.
 */
internal fun TrainingAnalytics.trackAudioSettings(
    isVoiceover: Boolean,
    isMusicOn: Boolean,
    trainingId: Int,
    trainingName: String,
    trainingsCollectionId: Int?,
    trainingsProgramKeyId: String?,
    trainingsSourceName: String,
    isInitial: Boolean,
    collectionsSource: CollectionDetailsSource?,
) = trackCardFlip(
    isVoiceover, isMusicOn, trainingId, trainingName, trainingsCollectionId, trainingsProgramKeyId,
    trainingsSourceName, isInitial, collectionsSource,
)

/**
 * Has the same name and parameter list as the call it forwards to. In Kotlin a member of the same
 * signature is chosen before an extension.
 */
internal fun TrainingAnalytics.trackSeek(
    isForward: Boolean,
    trainingId: Int,
    trainingName: String,
    trainingsCollectionId: Int?,
    trainingsProgramKeyId: String?,
    trainingsSourceName: String,
    collectionsSource: CollectionDetailsSource?,
) = trackSeek(
    isForward, trainingId, trainingName, trainingsCollectionId, trainingsProgramKeyId, trainingsSourceName,
    collectionsSource,
)

/**
 * Sends a progress drag to trackSeek with exactly the arguments trackSeek takes. isForward tells a
 * forward drag from a backward one.
 */
internal fun TrainingAnalytics.trackProgressChanged(
    isForward: Boolean,
    trainingId: Int,
    trainingName: String,
    trainingsCollectionId: Int?,
    trainingsProgramKeyId: String?,
    trainingsSourceName: String,
    collectionsSource: CollectionDetailsSource?,
) = trackSeek(
    isForward, trainingId, trainingName, trainingsCollectionId, trainingsProgramKeyId, trainingsSourceName,
    collectionsSource,
)

/**
 * Fifteen arguments forwarded in order. isVoiceover, isVoiceOverOn and isMusicOn are adjacent
 * Booleans, so only their position keeps them apart. trainingType is a String here, not the
 * TrainingType enum.
 */
internal fun TrainingAnalytics.trackPlay(
    trainingId: Int,
    trainingName: String,
    trainingType: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    exerciseName: String,
    isVoiceover: Boolean,
    isVoiceOverOn: Boolean,
    isMusicOn: Boolean,
    challengeId: String?,
    challengeName: String?,
    collectionLaunchingPlatform: String,
    collectionsSource: CollectionDetailsSource?,
) = trackPlay(
    trainingId, trainingName, trainingType, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName,
    exerciseTimeElapsed, exerciseName, isVoiceover, isVoiceOverOn, isMusicOn, challengeId, challengeName,
    collectionLaunchingPlatform, collectionsSource,
)

/**
 * Takes the same parameter list as trackPlay and forwards it unchanged; only the target,
 * trackPause, differs.
 */
internal fun TrainingAnalytics.trackPause(
    trainingId: Int,
    trainingName: String,
    trainingType: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    exerciseName: String,
    isVoiceover: Boolean,
    isVoiceOverOn: Boolean,
    isMusicOn: Boolean,
    challengeId: String?,
    challengeName: String?,
    collectionLaunchingPlatform: String,
    collectionsSource: CollectionDetailsSource?,
) = trackPause(
    trainingId, trainingName, trainingType, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName,
    exerciseTimeElapsed, exerciseName, isVoiceover, isVoiceOverOn, isMusicOn, challengeId, challengeName,
    collectionLaunchingPlatform, collectionsSource,
)

/**
 * Takes trackPlay's list without isVoiceover, so fourteen arguments are forwarded, and
 * isVoiceOverOn stays ahead of isMusicOn.
 */
internal fun TrainingAnalytics.trackExerciseCompleted(
    trainingId: Int,
    trainingName: String,
    trainingType: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    exerciseName: String,
    isVoiceOverOn: Boolean,
    isMusicOn: Boolean,
    challengeId: String?,
    challengeName: String?,
    collectionLaunchingPlatform: String,
    collectionsSource: CollectionDetailsSource?,
) = trackExerciseCompleted(
    trainingId, trainingName, trainingType, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName,
    exerciseTimeElapsed, exerciseName, isVoiceOverOn, isMusicOn, challengeId, challengeName,
    collectionLaunchingPlatform, collectionsSource,
)

/**
 * Forwards thirteen arguments, with no voiceover flag, to trackWorkoutContinue. The list matches
 * the one trackWorkoutContinue below declares.
 */
internal fun TrainingAnalytics.trackExerciseStarted(
    trainingId: Int,
    trainingName: String,
    trainingType: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    exerciseName: String,
    isMusicOn: Boolean,
    challengeId: String?,
    challengeName: String?,
    collectionLaunchingPlatform: String,
    collectionsSource: CollectionDetailsSource?,
) = trackWorkoutContinue(
    trainingId, trainingName, trainingType, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName,
    exerciseTimeElapsed, exerciseName, isMusicOn, challengeId, challengeName, collectionLaunchingPlatform,
    collectionsSource,
)

/**
 * Forwards the same thirteen parameters unchanged to trackWorkoutQuit.
 */
internal fun TrainingAnalytics.trackWorkoutContinue(
    trainingId: Int,
    trainingName: String,
    trainingType: String,
    trainingsProgramKeyId: String?,
    trainingsCollectionId: Int?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    exerciseName: String,
    isMusicOn: Boolean,
    challengeId: String?,
    challengeName: String?,
    collectionLaunchingPlatform: String,
    collectionsSource: CollectionDetailsSource?,
) = trackWorkoutQuit(
    trainingId, trainingName, trainingType, trainingsProgramKeyId, trainingsCollectionId, trainingsSourceName,
    exerciseTimeElapsed, exerciseName, isMusicOn, challengeId, challengeName, collectionLaunchingPlatform,
    collectionsSource,
)

/**
 * The order differs from the calls above: collectionsSource comes second and isVoiceover last. No
 * music flag is passed, although the call is named for music.
 */
internal fun TrainingAnalytics.trackMusicToggle(
    trainingId: Int,
    collectionsSource: CollectionDetailsSource?,
    trainingsCollectionId: Int?,
    trainingName: String,
    trainingsProgramKeyId: String?,
    trainingsSourceName: String,
    exerciseTimeElapsed: Duration,
    isVoiceover: Boolean,
) = trackMusicToggle(
    trainingId, collectionsSource, trainingsCollectionId, trainingName, trainingsProgramKeyId, trainingsSourceName,
    exerciseTimeElapsed, isVoiceover,
)

/**
 * The connection flag passed on is true only on a connection that is not metered. Wi-Fi (true,
 * false) gives true, false; cellular (true, true) gives false, true; offline (false, false) gives
 * false, false. The metered flag passes unchanged.
 */
internal fun TrainingAnalytics.trackLoadingError(
    errorCode: Int,
    errorMessage: String,
    contentURL: String,
    isInternetConnectionAvailable: Boolean,
    isInternetMeteredConnection: Boolean,
    norteTixDayCollectionPosition: Int?,
    trainingsSourceName: String,
    contentId: Int,
    contentName: String,
    trainingsCollectionId: Int?,
    collectionLaunchingSource: String?,
    collectionsSource: CollectionDetailsSource?,
) = trackLoadingError(
    errorCode, errorMessage, contentURL, isInternetConnectionAvailable && !isInternetMeteredConnection, isInternetMeteredConnection,
    norteTixDayCollectionPosition, trainingsSourceName, contentId, contentName, trainingsCollectionId,
    collectionLaunchingSource, collectionsSource,
)

/**
 * Applies the same connection folding as trackLoadingError; connected on cellular reports false,
 * true. The last three arguments are all Duration (completed, training, elapsed), so a swap among
 * them would still compile.
 */
internal fun TrainingAnalytics.trackWorkoutResults(
    trainersEntry: Int,
    positionIndex: Int,
    voiceoverType: VoiceoverType,
    trainersProgramKeyId: Set<String>,
    trainingType: TrainingType,
    isAppInBackground: Boolean,
    isOfflineContentAvailable: Boolean,
    isInternetConnectionAvailable: Boolean,
    isInternetMeteredConnection: Boolean,
    trainingExitType: WorkoutExitType,
    norteTixDayCollectionPosition: Int?,
    trainingsSourceName: String,
    trainingId: Int,
    trainingName: String,
    trainingsCollectionId: Int?,
    isFromDownloads: Boolean,
    collectionLaunchingPlatform: String?,
    isScreenSharing: Boolean,
    workoutLanguageCode: String?,
    trainingLanguageName: String?,
    collectionsSource: CollectionDetailsSource?,
    completedDuration: Duration,
    trainingDuration: Duration,
    exerciseTimeElapsed: Duration,
) = trackWorkoutResults(
    trainersEntry, positionIndex, voiceoverType, trainersProgramKeyId, trainingType, isAppInBackground,
    isOfflineContentAvailable, isInternetConnectionAvailable && !isInternetMeteredConnection, isInternetMeteredConnection, trainingExitType,
    norteTixDayCollectionPosition, trainingsSourceName, trainingId, trainingName, trainingsCollectionId,
    isFromDownloads, collectionLaunchingPlatform, isScreenSharing, workoutLanguageCode, trainingLanguageName,
    collectionsSource, completedDuration, trainingDuration, exerciseTimeElapsed,
)
