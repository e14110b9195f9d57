package com.jalvivo.obvibex.presentation.view.settings.personal.zones

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.onboarding.zones.ProblemZone
import javax.inject.Inject

/**
 * The problem zones screen's presenter: it keeps the zones the user has toggled on, shows them
 * when started, and closes the screen with a result on save or without one on back.
 */
class ProblemZonesPresenter @Inject constructor() : BasePresenter<ProblemZonesView>() {

    private val selectedZones = linkedSetOf<ProblemZone>()

    fun start() {
        view?.showProblemZones(selectedZones.toList())
    }

    fun onZoneToggled(zone: ProblemZone, isSelected: Boolean) {
        if (isSelected) selectedZones.add(zone) else selectedZones.remove(zone)
    }

    fun onSaveClicked() {
        view?.finishWithResult()
    }

    fun onBackClicked() {
        view?.closeScreen()
    }
}
