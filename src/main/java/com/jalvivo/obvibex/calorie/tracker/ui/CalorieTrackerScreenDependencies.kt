/*
 * Groups an action dispatcher, localized strings and a Health Connect banner type provider into
 * one immutable holder.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import app.redux.ActionDispatcher
import healthconnect.banner.HealthConnectBannerTypeProvider
import app.locale.formatting.LocalizedStrings

class CalorieTrackerScreenDependencies(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
)
