package app.collections

import redux.ReduxAction

/** Downloading a collection's workouts was asked for. */
data object StartCollectionDownload : ReduxAction {
    override fun toString(): String = "StartCollectionDownload"
}
