package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class ResultEffectHandler<InputState, S, A>(
  val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
  public override suspend fun reduce(action: Any?, state: Any?) {
    val lambdaOutput = (state as GlobalState).userState.userPropertiesState
    // When the user is not Loaded, the preload is skipped silently. The action must be
    // FeatureActions.Preload.
    if (lambdaOutput is LoadState.Loaded) {
      effects.caltaTixMiddleware.preload(workoutId = (action as FeatureActions.Preload).workoutId, type = (action as FeatureActions.Preload).type, userData = lambdaOutput.user)
    }
  }
}
