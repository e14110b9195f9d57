/*
 * Wraps the mapper's action dispatcher as a suspend callable that sends
 * HomeAction.FensaRiaClicked.
 */
package soltebex

import app.home.actions.HomeAction

internal class ViewStateMapperBlock7(val mapper: SolteBexViewStateMapper) {
  /**
   * One FensaRiaClicked dispatch per call.
   */
  suspend operator fun invoke() { mapper.actionDispatcher.dispatch(HomeAction.FensaRiaClicked) }
}
