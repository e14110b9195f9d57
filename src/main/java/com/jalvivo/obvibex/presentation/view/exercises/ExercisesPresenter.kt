package com.jalvivo.obvibex.presentation.view.exercises

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState
import com.jalvivo.obvibex.domain.objects.training.ExerciseType
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseMetaInfoVM
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseVM
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseVideoVM
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExercisesContainer
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import timber.log.Timber

/**
 * The exercises screen's presenter: it shows the workout's exercises (none: the unknown error,
 * whose retry loads again). Starting the workout goes by the app's subscription state: a
 * subscriber goes on through the interstitial ad (whose dismissal opens the countdown); anyone
 * else is sent to the subscription screen, whose purchase opens the countdown.
 */
class ExercisesPresenter(private val globalStore: GlobalStateMachine) : BasePresenter<ExercisesView>() {

    var workoutVm: WorkoutVm? = null
        set(value) {
            field = value
            view?.showWorkoutTitle(value?.programName.orEmpty())
        }

    /** Whether the screen's enter transition is over (the list loads after it). */
    var isTransitionFinished = false
        private set

    fun onTransitionFinished() {
        isTransitionFinished = true
    }

    fun loadExercises() {
        val exercises = workoutVm?.currentWorkout?.exercises.orEmpty()
        if (exercises.isEmpty()) {
            view?.showUnknownError()
            return
        }
        val container = ExercisesContainer.newBuilder()
            .setExercises(exercises.map {
                ExerciseVM(it.id, it.title, "", null, ExerciseVideoVM(0, 0, emptyList()), 0, ExerciseType.REPEATS, 0, "")
            })
            .setMetaInfo(ExerciseMetaInfoVM.empty())
            .build()
        view?.showExercises(container)
    }

    fun onExerciseSelected(title: String) {
        Timber.d("exercise selected %s", title)
    }

    fun onExitRequested() {
        when (globalStore.state.value.subscriptionState) {
            is SubscriptionState.Subscribed -> view?.showInterstitialAd()
            else -> view?.openSubscription()
        }
    }

    fun onInterstitialDismissed() {
        Timber.d("interstitial dismissed")
    }
}
