package app.collections

import redux.ReduxAction

/** A collection download finished. */
data object CollectionDownloadFinished : ReduxAction {
    override fun toString(): String = "CollectionDownloadFinished"
}
