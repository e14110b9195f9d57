package com.jalvivo.obvibex.presentation.view.food

import javax.inject.Inject

/**
 * The food screens' analytics: a dish's details closed, with its meal time and name. No analytics
 * event of the older food screens is in this build, so nothing is sent.
 */
class FoodAnalytics @Inject constructor() {

    fun trackDishScreenClosed(mealTime: String?, dishName: String?) = Unit
}
