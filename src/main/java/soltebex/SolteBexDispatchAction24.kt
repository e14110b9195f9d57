/*
 * Builds a no-argument callback that dispatches SupportClicked through the mapper's dispatcher.
 */
package soltebex

import app.home.actions.HomeAction

fun SupportDispatch(viewStateMapper: SolteBexViewStateMapper): suspend () -> Unit =
    { viewStateMapper.actionDispatcher.dispatch(HomeAction.SupportClicked) }
