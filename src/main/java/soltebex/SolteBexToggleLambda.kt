/*
 * Dispatches a BandHintDismissed action carrying the given boolean through the mapper's action
 * dispatcher.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

public class SolteBexToggleLambda(private val state: SolteBexViewStateMapper) {
  public suspend operator fun invoke(it: Boolean) {
    state.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintDismissed(it))
  }
}
