package com.jalvivo.obvibex.presentation.view.workouts.active

import android.os.SystemClock
import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.domain.objects.training.SurveyAnswer
import com.jalvivo.obvibex.presentation.action.Action
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The active workout screen's presenter (named so by the screen): it runs the workout's exercises
 * in order, each followed by its rest (an exercise with no rest goes straight to the next), keeps
 * the workout's timer (paused, resumed and reset by the screen), and after the last exercise shows
 * the finish step, whose answers end the workout: the result goes back to the caller and the
 * finish flow opens with the workout's times. Back on a step ends the exit action, which pauses
 * the workout and opens the pause screen.
 */
class SubscriptionView @Inject constructor() : BasePresenter<SchedulingView>() {

    private var workoutVm: WorkoutVm? = null
    private var position = 0
    private var started = false
    private var finished = false

    private var elapsedBefore = 0L
    private var runningSince = -1L
    private var startedAt = 0L

    var surveyAnswer: SurveyAnswer? = null
        private set
    var userRate: Int? = null
        private set
    var comment: String? = null
        private set

    private val timerAction = Action("workout_timer")

    val exitAction: Action = Action("exit_workout") {
        pauseTimer()
        openPause()
    }

    private val exercises: List<Exercise>
        get() = workoutVm?.currentWorkout?.exercises.orEmpty()

    fun setWorkout(workoutVm: WorkoutVm?) {
        this.workoutVm = workoutVm
    }

    /** Starts the workout at its first exercise; once started, it resumes the current exercise. */
    fun startWorkout() {
        if (started) {
            resumeTimer()
            exercises.getOrNull(position)?.let { showExercise(it, replace = true) }
            return
        }
        started = true
        finished = false
        position = 0
        startedAt = System.currentTimeMillis()
        resumeTimer()
        view?.dispatchTimerStart(timerAction)
        val first = exercises.firstOrNull()
        if (first == null) finishWorkout() else showExercise(first, replace = false)
    }

    /** The current exercise is done: its rest follows, or the finish after the last one. */
    fun nextExercise() {
        if (finished) return
        val current = exercises.getOrNull(position)
        val next = exercises.getOrNull(position + 1)
        when {
            current == null || next == null -> finishWorkout()
            current.restDuration > 0 -> view?.showRestFragment(current, next, position)
            else -> {
                position++
                showExercise(next, replace = false)
            }
        }
    }

    /** The rest is over: the next exercise starts. */
    fun finishRest() {
        val next = exercises.getOrNull(position + 1) ?: return finishWorkout()
        position++
        showExercise(next, replace = false)
    }

    fun openPause() {
        workoutVm?.let { view?.showPauseWorkout(it) }
    }

    fun pauseTimer() {
        if (runningSince >= 0) {
            elapsedBefore += SystemClock.elapsedRealtime() - runningSince
            runningSince = -1L
        }
    }

    fun resumeTimer() {
        if (runningSince < 0 && !finished) {
            runningSince = SystemClock.elapsedRealtime()
        }
    }

    fun resetTimer() {
        elapsedBefore = 0L
        runningSince = -1L
    }

    /** The workout again from its first exercise, its timer running from zero. */
    fun restartWorkout() {
        started = true
        finished = false
        position = 0
        startedAt = System.currentTimeMillis()
        resetTimer()
        resumeTimer()
        val first = exercises.firstOrNull()
        if (first == null) finishWorkout() else showExercise(first, replace = true)
    }

    fun getCurrentPosition(): Int = position

    fun getElapsedTime(): Long =
        elapsedBefore + if (runningSince >= 0) SystemClock.elapsedRealtime() - runningSince else 0L

    fun answerSurvey(surveyAnswer: SurveyAnswer, isChina: Boolean) {
        this.surveyAnswer = surveyAnswer
    }

    fun rateWorkout(userRate: Int) {
        this.userRate = userRate
    }

    /** The finish step's comment ends the workout: its result, then the finish flow. */
    fun saveComment(comment: String, isChina: Boolean) {
        this.comment = comment
        val workoutVm = workoutVm ?: return
        view?.finishWithResult(workoutVm.currentWorkout?.id ?: 0L)
        view?.openFinishFlow(workoutVm, workoutStats())
    }

    /** Back on the finish step: the workout is done, its result goes back. */
    fun onFinishBack() {
        view?.finishWithResult(workoutVm?.currentWorkout?.id ?: 0L)
    }

    /** The screen is left: the timer stops. */
    fun exitWorkout() {
        pauseTimer()
        if (timerAction.isStarted) view?.dispatchTimerEnd(timerAction)
    }

    private fun finishWorkout() {
        pauseTimer()
        finished = true
        view?.dispatchTimerEnd(timerAction)
        workoutVm?.let { view?.showWorkoutFinish(it) }
    }

    private fun showExercise(exercise: Exercise, replace: Boolean) {
        val vm = workoutVm
        val next = exercises.getOrNull(position + 1)
        if (replace) {
            view?.replaceExercise(exercise, next, position, vm?.programColor ?: 0, exercises.size, vm?.programName, null)
        } else {
            view?.showActiveExercise(exercise, next, position, vm?.programColor ?: 0, exercises.size, vm?.programName, null)
        }
    }

    private fun workoutStats(): WorkoutStats {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(getElapsedTime())
        return WorkoutStats(
            format.format(Date(startedAt)),
            format.format(Date(System.currentTimeMillis())),
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        )
    }
}
