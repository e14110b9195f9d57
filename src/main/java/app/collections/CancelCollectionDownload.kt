package app.collections

import redux.ReduxAction

/** A collection download was cancelled. */
data object CancelCollectionDownload : ReduxAction {
    override fun toString(): String = "CancelCollectionDownload"
}
