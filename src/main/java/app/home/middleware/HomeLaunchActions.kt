package app.home.middleware

import redux.ReduxAction

/**
 * The two actions HomeMiddleware registers by class besides HomeAction: the first has the home
 * delegate initialize (open the home launch destination), the second has it open the launch flow
 * of the current state. Nothing in the tree dispatches them yet (written from their callers alone).
 */
data object BandUpdateState : ReduxAction

data object MessageEnvelope : ReduxAction
