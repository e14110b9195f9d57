package app.bodyfat.sync

import app.chat.factory.GlobalState

// True while the supported body fat view has loaded nothing yet (its data state is Initial).
internal val ModeFormatter: (GlobalState) -> Boolean =
    { globalState ->
        val viewState = globalState.healthMetricsState.localMetricsState.bodyFatState
        viewState is ViewState.Supported && viewState.dataState is DataState2.Initial
    }
