package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class ResultEffectHandler<InputState, S, A>(
  val effects: FeatureComponents
) : ReduceHandler<InputState, S, A> {
  public override suspend fun reduce(action: InputState, state: S) {
    val lambdaOutput = (state as GlobalState).userState.userPropertiesState
    // When the user is not Loaded, the preload is skipped silently. The action must be
    // WorkoutAction.Preload.
    if (lambdaOutput is LoadState.Loaded) {
      effects.caltaTixMiddleware.loadProgramDay(day = (action as WorkoutAction.Preload).workoutId, trainingType = (action as WorkoutAction.Preload).type, user = lambdaOutput.user)
    }
  }
}
