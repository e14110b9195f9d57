package com.jalvivo.obvibex.presentation.view.ads

import com.jalvivo.workoutme.R
import javax.inject.Inject

/**
 * The ad network's unit id of each ad placement, as a string resource.
 */
class AdUnitMapper @Inject constructor() {

    fun getAdUnitIdRes(placement: AdPlacement): Int = when (placement) {
        AdPlacement.INTERSTITIAL_DAILY -> R.string.ad_unit_interstitial_daily
        AdPlacement.INTERSTITIAL_TRAINING -> R.string.ad_unit_interstitial_training
        AdPlacement.WORKOUTS_LIST -> R.string.ad_unit_workouts_list
        AdPlacement.DEMO_WORKOUT -> R.string.ad_unit_demo_workout
        AdPlacement.DISH_DETAILS -> R.string.ad_unit_dish_details
    }
}
