package app.collections

import redux.ReduxAction

/** A downloaded collection is to be deleted. */
data object DeleteDownloadedCollection : ReduxAction {
    override fun toString(): String = "DeleteDownloadedCollection"
}
