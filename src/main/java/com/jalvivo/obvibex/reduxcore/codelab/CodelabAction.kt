package com.jalvivo.obvibex.reduxcore.codelab

import redux.ReduxAction

/**
 * The codelab screen's actions (its Back, Close and Next clicks stand in app.redux.codelab). Only
 * ResetAction changes CodelabState; the others go to the codelab middleware.
 */
interface CodelabAction : ReduxAction {

    data class RunAction(val type: CodelabType) : CodelabAction

    data object ClearStatusAction : CodelabAction

    data object ResetAction : CodelabAction

    /** The kind of request RunAction starts; nothing in the tree names one (written from its caller alone). */
    enum class CodelabType
}
