/*
 * Stores ActiveWorkoutRestFragmentBinding::inflate as a function value taking an inflater, a
 * nullable parent and an attach-to-parent flag.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.fitness.rest

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ActiveWorkoutRestFragmentBinding

val RestPhaseFragmentInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ActiveWorkoutRestFragmentBinding> =
    ActiveWorkoutRestFragmentBinding::inflate
