package com.jalvivo.obvibex.presentation.view.settings.personal.zones

import com.jalvivo.obvibex.presentation.view.onboarding.zones.ProblemZone

/**
 * The problem zones screen as its presenter drives it.
 */
interface ProblemZonesView {

    fun showProblemZones(problemZones: List<ProblemZone>)

    fun finishWithResult()

    fun closeScreen()
}
