/*
 * Sends HomeAction.LockedContentViewed through the mapper's action dispatcher on each invocation.
 */
package soltebex

import app.home.actions.HomeAction

internal class ViewStateMapperBlock6(val mapper: SolteBexViewStateMapper) {
  suspend operator fun invoke() { mapper.actionDispatcher.dispatch(HomeAction.LockedContentViewed) }
}
