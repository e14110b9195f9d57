package app.bodyfat.sync

import app.chat.factory.GlobalState

// True while the supported body fat view is still loading its data.
internal val ModeFormatter: (GlobalState) -> Boolean =
    { globalState ->
        val viewState = globalState.healthMetricsState.bodyFatState.viewState
        viewState is ViewState.Supported && viewState.dataState is DataState.LoadingScreenState
    }
