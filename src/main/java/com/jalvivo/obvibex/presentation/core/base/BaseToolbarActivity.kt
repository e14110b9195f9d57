package com.jalvivo.obvibex.presentation.core.base

import com.jalvivo.obvibex.presentation.action.Action

/**
 * The older screens' base for the screens with a toolbar of their own: the same base as
 * BaseActivity, which also starts and ends the screen's actions and closes the screen.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    fun startAction(action: Action) {
        action.start()
    }

    fun endAction(action: Action) {
        action.end()
    }

    open fun closeScreen() {
        finish()
    }
}
