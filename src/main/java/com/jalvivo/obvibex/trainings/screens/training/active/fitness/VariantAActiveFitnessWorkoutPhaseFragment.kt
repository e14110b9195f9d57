/*
 * Reuses the active fitness workout phase screen as is, but with its own layout, marked
 * ABPurchaseView.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.fitness

import com.jalvivo.obvibex.common.architecture.views.ABPurchaseView
import com.jalvivo.workoutme.R

class VariantAActiveFitnessWorkoutPhaseFragment : ActiveFitnessWorkoutPhaseFragment(
R.layout.variant_a_active_workout_phase_fragment
), ABPurchaseView
