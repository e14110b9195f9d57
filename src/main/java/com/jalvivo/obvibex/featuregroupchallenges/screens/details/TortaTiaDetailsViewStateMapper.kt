package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import app.redux.ActionDispatcher
import app.domain.model.TimeProvider

/**
 * Holds the dispatcher used by the join-click action and a time provider.
 */
class TortaTiaDetailsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
)
