package com.jalvivo.obvibex.presentation.view.profile.congrats

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The weight goal congratulations screen's presenter; the screen only shows it and closes, and
 * asks nothing of it.
 */
class WeightCongratsPresenter @Inject constructor() : BasePresenter<WeightCongratsActivity>()
