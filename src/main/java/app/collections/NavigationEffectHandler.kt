package app.collections

import app.chat.factory.GlobalState
import app.navigation.DestinationType
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState

public class NavigationEffectHandler<InputState>(
  val effects: FeatureComponents
) : StateHandler<InputState> {


  /**
   * Acts only when navigation is Active and the current destination is CaltaTix. It
   * dispatches Initialize with that preview's workout id, type and timestamp, and does so again on
   * each call while that destination stays current.
   */
  public override suspend fun invoke(input: InputState) {
    val state = input as GlobalState
    val dest = state.navigationState
    (dest as? NavigationState.Active)
        ?.also {
          val nextDestination = it.currentNavDestination.destination
          when (nextDestination) {
            is DestinationType.CaltaTix -> {
              effects.actionDispatcher.handle(action = FeatureActions.Initialize(workoutId = nextDestination.caltaTixParams.workoutId,
                      trainingType = nextDestination.caltaTixParams.trainingType,
                  sourceTimestamp = nextDestination.caltaTixParams.sourceTimestamp))
            }

            else -> Unit
          }
        }
  }

}
