package com.jalvivo.obvibex.reduxcore.fendadex

import redux.ReduxAction

/**
 * Actions of a focused feature's screen (written from its callers): the screen was viewed.
 */
sealed class FocusFeatureAction : ReduxAction {
    data object Viewed : FocusFeatureAction()
}
