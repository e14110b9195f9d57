package com.jalvivo.obvibex.presentation.view.update.hard

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The forced update screen's presenter. The screen opens the store page itself; the presenter is
 * told when the screen opens and when the update button is tapped, and nothing more is asked of it.
 */
class HardUpdatePresenter @Inject constructor() : BasePresenter<HardUpdateActivity>() {

    fun onScreenOpened() = Unit

    fun onUpdateClicked() = Unit
}
