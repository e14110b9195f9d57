/*
 * Turns PridaTroState into premium screen state: loaded profile tags become view tags, and clicks
 * dispatch flow actions.
 */
package app.premium.compose

import actions.ActionFlow
import app.di.factory4.PridaTroState
import app.moretab.flow.FlowAction
import app.redux.ActionDispatcher

internal class SyraTraViewStateMapper(private val actionDispatcher: ActionDispatcher) {

  fun mapToViewState(pridaTroState: PridaTroState): SyraTraViewState {
    // Only a Loaded state yields tags; toSet drops tags equal in both title and deeplink.
    val syraTraTags = if (pridaTroState is PridaTroState.Resolved.Loaded) {
      pridaTroState.accessMap.profileTags.map { tag -> SyraTraTagViewState(tag.title, tag.deeplink) }.toSet()
    } else {
      emptySet()
    }
    // Item clicks dispatch OpenSyraTra with the given deeplink; back dispatches BackClicked.
    return SyraTraViewState(
      syraTraTags,
      ActionFlow(null) { deeplink: String ->
        actionDispatcher.dispatch(FlowAction.OpenSyraTra(deeplink))
      },
      ActionFlow(null) { actionDispatcher.dispatch(FlowAction.BackClicked) },
    )
  }
}
