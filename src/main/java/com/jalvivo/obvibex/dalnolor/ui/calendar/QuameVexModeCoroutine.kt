package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.compose.scope.v1_2

internal suspend fun ModeChangeActionDelegate(
    mode: v1_2<QuameVexMode>,
    state: QuameVexViewState,
) {
    // The mode is read at call time, so the handler gets the value current then.
    state.onModeChange.action(mode.value)
}
