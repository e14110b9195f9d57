/*
 * Pairs the session state of a Loaded progress with the Loaded settings state, for use as the key
 * of a state subscription.
 */
package braratix

import app.chat.factory.GlobalState

internal class ProgressAndSettingsStatusSelector :
  (GlobalState) -> Pair<SessionState2?, ProgramSettingsState.Loaded?> {

  override fun invoke(
    globalState: GlobalState,
  ): Pair<SessionState2?, ProgramSettingsState.Loaded?> {

    val progressState =
      globalState.norteTixState.versionedProgressState as? ProgramProgressState.Loaded
    val settingsState =
      globalState.norteTixState.settingsState as? ProgramSettingsState.Loaded
    // The safe call covers progress that is not Loaded; for example, Loaded settings with loading
    // progress yields (null, settings).
    val sessionState = progressState?.sessionState

    return (sessionState to settingsState)
  }
}
