/*
 * Reuses the rest phase screen unchanged, with its own layout and the ABPurchaseView marker.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.fitness.rest

import com.jalvivo.obvibex.common.architecture.views.ABPurchaseView
import com.jalvivo.workoutme.R

class VariantARestPhaseFragment : RestPhaseFragment(
R.layout.variant_a_active_workout_rest_fragment
), ABPurchaseView
