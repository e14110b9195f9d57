/*
 * Calls the exercises presenter makes on its screen: the list, the workout title, error states,
 * and the interstitial ad or subscription screen.
 */
package com.jalvivo.obvibex.presentation.view.exercises

import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExercisesContainer

/**
 * The exercises screen as its presenter drives it.
 */
interface ExercisesView {

    fun showExercises(exercisesContainer: ExercisesContainer)

    fun showWorkoutTitle(workoutTitle: String)

    fun showNoConnection()

    fun showUnknownError()

    fun showInterstitialAd()

    fun openSubscription()
}
