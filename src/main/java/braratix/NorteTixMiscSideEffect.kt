/*
 * On IntercomChatClicked, passes the consents state and the band-config flag to the misc
 * middleware's onConsentsChanged, and does so only once user properties have loaded.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class NorteTixMiscSideEffect<InputState, S, A>(
  val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.IntercomChatClicked, S, A> {

  override suspend fun reduce(
    action: ProgramScreenAction.IntercomChatClicked,
    state: S,
  ) {
    val globalState = state as GlobalState

    // When user properties are in any other LoadState, the click produces no call.
    if (globalState.userState.userPropertiesState is LoadState.Loaded) {
      owner.norteTixMiscMiddleware.onConsentsChanged(
        globalState.consentsState,
        globalState.hardwareState.hasBandConfig,
      )
    }
  }
}
