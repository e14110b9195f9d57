/*
 * Stores WorkoutCompletedFragmentBinding::inflate as a function value; each call returns a newly
 * inflated binding.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WorkoutCompletedFragmentBinding

val WorkoutCompletedFragmentInflater: Function3<LayoutInflater, ViewGroup?, Boolean, WorkoutCompletedFragmentBinding> =
    WorkoutCompletedFragmentBinding::inflate
