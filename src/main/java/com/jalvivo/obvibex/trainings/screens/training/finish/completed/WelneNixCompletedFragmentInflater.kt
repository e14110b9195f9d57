/*
 * Stores DistanceWorkoutCompletedFragmentBinding::inflate as a function value of inflater,
 * nullable parent and attach flag, returning the new binding.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DistanceWorkoutCompletedFragmentBinding

val WelneNixCompletedFragmentInflater:
    Function3<LayoutInflater, ViewGroup?, Boolean, DistanceWorkoutCompletedFragmentBinding> =
    DistanceWorkoutCompletedFragmentBinding::inflate
