package app.data.session

import actions.ActionFlow

data class SleepScoreExplainerViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
)
