package com.jalvivo.obvibex.presentation.view.main

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter

/**
 * The main screen's presenter: when started it has the screen handle the push that opened it, and
 * it keeps the selected tab.
 */
class MainPresenter : BasePresenter<MainView>() {

    private var selectedTab: MainTab = MainTab.TAB_PROGRAMS

    fun start() {
        view?.handlePushIntent()
    }

    fun onTabSelected(tab: MainTab) {
        selectedTab = tab
    }

    fun onActionClicked() = Unit

    fun onPushOpened(pushId: String?, message: String?, receivedTime: Long) = Unit

    fun trackPush(pushId: Int, appVersion: String) = Unit
}
