package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class WorkoutPlaceSideEffect<InputState, S, A>(
  val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CurrentStageAction.BackToToday, S, A> {

  override suspend fun reduce(
    action: ProgramScreenAction.CurrentStageAction.BackToToday,
    state: S,
  ) {
    // If the calendar plan is not ProgramState.Loaded, the handler returns and nothing is
    // persisted.
    val currentState = (state as GlobalState)
      .norteTixState
      .calendarPlanState as? ProgramState.Loaded
      ?: return

    owner.norteTixWorkoutsMiddleware.persistState(currentState)
  }
}
