/*
 * Works as a plain function that reads only versionedContentState and ignores progress, settings
 * and all other slices.
 */
package braratix

import app.chat.factory.GlobalState

internal class WorkoutSessionActivePredicate :
  Function1<GlobalState, Boolean> {

  override fun invoke(globalState: GlobalState) =
    globalState.norteTixState.versionedContentState is NorteTixState.Loaded
}
