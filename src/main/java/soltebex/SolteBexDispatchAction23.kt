package soltebex

import app.home.actions.HomeAction

/**
 * Builds a no-argument callback that dispatches FensaRiaClicked through the mapper's dispatcher.
 */
fun FensaRiaDispatch(viewStateMapper: SolteBexViewStateMapper): suspend () -> Unit =
    { viewStateMapper.actionDispatcher.dispatch(HomeAction.FensaRiaClicked) }
