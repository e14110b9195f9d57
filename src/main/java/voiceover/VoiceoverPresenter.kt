/*
 * Turns distance-workout events into spoken coach announcements. Each announce method first checks
 * whether the exercise has coachSoundInstructions. If it does, coachPlayer handles the audio
 * (play, pause, resume or stop) and no text is spoken; otherwise a localized sentence is built
 * from string resources and passed to TtsController.speak. The presenter keeps its own locale for
 * building text and forwards changes to the controller. announceWorkoutEnd and stopSpeaking stop
 * both the coach player and the controller, and getTelemetry reports counters from whichever of
 * the two was used, which resetCoachState sets back to zero.
 */
package voiceover

import app.audio.AudioPlayer
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.trainings.screens.workout.distance.voiceover.PaceChange
import com.jalvivo.workoutme.R
import app.di.provider3.Provider
import app.factories6.FeatureAccessState
import java.time.Duration
import java.util.Locale
import kotlin.random.Random
import app.locale.formatting.LocalizedStrings
import app.workout.preview.TreadmillDistanceChecks
import app.collections.WorkoutSelectionState2

class VoiceoverPresenter(
    private val localizationProvider: LocalizedStrings,
    private val paceChangeMapper: PaceChangeMapper,
    private val ttsController: TtsController,
    private val coachPlayer: Provider<AudioPlayer>,
    private val treadmillModeResolver: TreadmillDistanceChecks
) {

    /**
     * Used for every string lookup; setLocale keeps it in step with the controller.
     */
    private var locale: Locale = Locale.getDefault()

    //    Time left is only announced once this much of the exercise has passed
    private val firstAnnounceThreshold = Duration.ofMinutes(1)

    //    Remaining times at which the time left is announced
    private val milestoneMinutes =
        listOf(
            Duration.ofMinutes(3),
            Duration.ofMinutes(10),
            Duration.ofMinutes(20)
        )

    /**
     * Clears the counters that getTelemetry reads from both sources, so a new session starts from
     * zero.
     */
    fun resetCoachState() {
        ttsController.supportedLanguages = emptySet()
        ttsController.errorCount = 0
        ttsController.startCount = 0
        with(coachPlayer.get()) {
            seenTypes = emptySet()
            errorCount = 0
            playCount = 0
        }
    }

    fun announceExerciseSwitch(
        previousExercise: Exercise.DistanceExercise,
        currentExercise: Exercise.DistanceExercise,
        isLastExercise: Boolean
    ) {
        // Coach audio replaces the spoken announcement entirely: the player plays it and the
        // method returns before any text is built.
        if (currentExercise.coachSoundInstructions != null) {
            coachPlayer.get().play(currentExercise.coachSoundInstructions!!)
            return
        }

        // Stops any coach audio still playing before the spoken switch message.
        coachPlayer.get().stop()

        val paceChange: PaceChange = paceChangeMapper.mapChange(
            previousExercise = previousExercise,
            currentExercise = currentExercise
        )

        // PaceChange.Same yields an empty string, so the sentence template gets no pace phrase.
        val paceMessage = when (paceChange) {
            PaceChange.Increase -> localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_speed_switch_speed_up
            )

            PaceChange.Decrease -> localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_speed_switch_slow_down_and
            )

            else -> ""
        }

        // The same id on both sides means the exercise repeats, so "continue with" is used instead
        // of "switch to".
        val isExerciseChanged = previousExercise.id != currentExercise.id

        val actionMessage = if (isExerciseChanged) {
            localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_speed_name_connector_switch_to
            )
        } else {
            localizationProvider.getQuantityStringFor(
                locale,
                R.string.workout_tts_speed_name_connector_continue_with
            )
        }

        val exerciseName = currentExercise.exerciseName

        val durationMinutes = currentExercise.executionType.duration.toMinutes().toInt()

        // Prevents announcing zero minutes: a 45-second exercise gives toMinutes 0, so period
        // becomes 1. Longer durations are truncated, so 2 minutes 50 seconds gives 2.
        val period = durationMinutes.coerceAtLeast(1)

        val minutesText = localizationProvider.getFormattedStringFor(locale, period, period)

        val announcement = if (isLastExercise) {
            // Covers every PaceChange value without an else, so the compiler rejects this
            // expression if a value is added.
            val paceMessageLastExercise = when (paceChange) {
                PaceChange.Increase -> localizationProvider.getQuantityStringFor(
                    locale = locale,
                    R.string.workout_tts_last_exercise_speeding_up
                )

                PaceChange.Decrease -> localizationProvider.getQuantityStringFor(
                    locale = locale,
                    R.string.workout_tts_last_exercise_slowing_down
                )

                PaceChange.Same -> localizationProvider.getQuantityStringFor(
                    locale = locale,
                    R.string.workout_tts_last_exercise_did_not_change
                )
            }

            // The last-exercise sentence ends with the pace remark instead of the exercise
            // description.
            localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_last_exercise_fantastic_and_the_last_one,
                paceMessage,
                actionMessage,
                exerciseName,
                period,
                minutesText,
                paceMessageLastExercise
            )
        } else {
            localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_next_exercise_great_now_lets,
                paceMessage,
                actionMessage,
                exerciseName,
                period,
                minutesText,
                currentExercise.description
            )
        }

        // Flushes anything still queued so the switch message is heard at once.
        ttsController.speak(announcement, false)
    }

    fun announceFirstExercise(exercise: Exercise.DistanceExercise, isOnlyExercise: Boolean) {
        if (exercise.coachSoundInstructions != null) {
            coachPlayer.get().play(exercise.coachSoundInstructions!!)
            return
        }

        val exerciseName = exercise.exerciseName

        val minutes = exercise.executionType.duration.toMinutes().toInt()
        val period = minutes.coerceAtLeast(1)
        val minutesText = localizationProvider.getFormattedStringFor(locale, period, period)

        // A single-exercise workout gets its own template, which leaves out the description.
        val announcement = if (isOnlyExercise) {
            localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_only_one_exercise,
                exerciseName,
                period,
                minutesText
            )
        } else {
            localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_first_exercise_lets_start_with,
                exerciseName,
                period,
                minutesText,
                exercise.description
            )
        }

        ttsController.speak(announcement, false)
    }

    /**
     * Reports the coach player's figures once it has played anything; otherwise reports the speech
     * controller's counts and the language tags it was asked to use.
     */
    fun getTelemetry(): VoiceoverTelemetry {
        return if (hasActivePlayback()) {
            with(coachPlayer.get()) {
                VoiceoverTelemetry(
                    playbackErrors = errorCount,
                    playbackCount = playCount,
                    languagesUsed = seenTypes
                )
            }
        } else {
            VoiceoverTelemetry(
                playbackErrors = ttsController.errorCount,
                playbackCount = ttsController.startCount,
                languagesUsed = ttsController.supportedLanguages
            )
        }
    }

    fun hasActivePlayback(): Boolean {
        return coachPlayer.get().playCount > 0
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
        // The controller's locale changes only when the value actually differs. If the engine is
        // not yet ready, applyLocale returns false, but the stored locale is applied when
        // initialization completes.
        if (locale != ttsController.locale) {
            ttsController.locale = locale
            ttsController.applyLocale(locale)
        }
    }

    fun announceProgress(
        workout: Training.DistanceTraining,
        workoutTimeElapsed: Duration,
        currentExercise: Exercise.DistanceExercise,
        exerciseTimeElapsed: Duration,
        featureAccessState: FeatureAccessState,
        caltaTixState: WorkoutSelectionState2.WorkoutLoadState.Loaded
    ) {
        // Computed before the coach check, though only the halfway message below uses it.
        val isTreadmill = treadmillModeResolver.isTreadmillDistanceEnabledForPreview(
            caltaTixState = caltaTixState,
            featureAccessState = featureAccessState
        )
        // For coach-audio exercises, neither the time-left message nor the halfway message is
        // spoken.
        if (currentExercise.coachSoundInstructions != null) return
        val exerciseTimeLeft = currentExercise.executionType.duration - exerciseTimeElapsed
        // The list check uses Duration equality, so this fires only when a call lands exactly on a
        // milestone. For example, a 15-minute exercise announces at 5:00 elapsed (10 left) and at
        // 12:00 elapsed (3 left). A 20-minute exercise never announces 20 left, because elapsed
        // time is 0 then and fails the one-minute threshold.
        if (exerciseTimeElapsed > firstAnnounceThreshold && exerciseTimeLeft in milestoneMinutes) {
            val minutesLeft = exerciseTimeLeft.toMinutes().toInt()

            val period = minutesLeft.coerceAtLeast(1)
            val minutesText = localizationProvider.getFormattedStringFor(locale, period, period)
            val announcement = localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_notification_text,
                period,
                minutesText,
                currentExercise.exerciseName
            )

            // Appended so the reminder does not cut off speech that is already playing.
            ttsController.speak(announcement, true)
        }

        // Fires only at the exact halfway point: a 30-minute workout triggers at 15:00 elapsed.
        // Treadmill distance mode skips it.
        if (isTreadmill.not() && workoutTimeElapsed == workout.duration.dividedBy(2L)) {
            val halfwayMessage = localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_half_way_point_outdoor
            )

            ttsController.speak(halfwayMessage, true)
        }
    }

    fun stopSpeaking() {
        coachPlayer.get().stop()
        // If speech is playing, the controller only marks a pending shutdown and completes it
        // after the utterance ends.
        ttsController.shutdown()
    }

    fun announceWorkoutEnd(exercise: Exercise.DistanceExercise) {
        if (exercise.coachSoundInstructions != null) {
            // Exercises with coach audio get no spoken ending
        } else {
            // Picks one of two endings at random from the shared generator.
            val endingRes = listOf(
                R.string.workout_tts_end_of_workout_no_cool_down_1,
                R.string.workout_tts_end_of_workout_no_cool_down_2
            ).random(random)

            val endingText =
                localizationProvider.getQuantityStringFor(locale = locale, endingRes)

            ttsController.speak(endingText, false)
        }

        // Runs on both paths; the controller's shutdown is deferred while the ending is being
        // spoken.
        coachPlayer.get().stop()
        ttsController.shutdown()
    }

    fun announcePause(exercise: Exercise.DistanceExercise) {
        if (exercise.coachSoundInstructions != null) {
            // Pauses the coach player instead of stopping it, so announceResume can continue
            // playback.
            coachPlayer.get().player.pause()
        } else {
            val pausedMessage = localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_workout_paused
            )

            // Flushes the speech queue so the pause notice replaces any pending announcement.
            ttsController.speak(pausedMessage, false)
        }
    }

    fun announceResume(exercise: Exercise.DistanceExercise) {
        if (exercise.coachSoundInstructions != null) {
            coachPlayer.get().player.play()
        } else {
            val continueMessage = localizationProvider.getQuantityStringFor(
                locale = locale,
                R.string.workout_tts_continue_with,
                exercise.exerciseName
            )

            // Appended rather than flushed, so any queued speech is kept.
            ttsController.speak(continueMessage, true)
        }
    }

    private companion object {
        /**
         * Seeded once from the clock and shared by every presenter instance.
         */
        val random: Random = Random(System.currentTimeMillis())
    }
}
