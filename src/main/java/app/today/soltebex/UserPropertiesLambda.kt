/*
 * Chooses the walking item from the user profile load state: a loaded user with limited mobility
 * gets no item, and any other case gets an extended walk stub.
 */
package app.today.soltebex

import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import profilesync.LoadState
import profilesync.UserState
import user.hasLimitedMobility
import app.today.soltebex.SolteBexItems as ProjectedItemState

internal class UserPropertiesLambda(
  private val store: ProjectedItemState,
  private val userPropertiesState: UserState,
) : (FendaDexTabs) -> TodayItemState? {
  override fun invoke(it: FendaDexTabs): TodayItemState? {
    store.walkingItemFactory
    // Any state other than Loaded, such as one still loading, falls to the else branch, so the
    // walk stub shows until the profile proves limited mobility.
    return when (val state = userPropertiesState.userPropertiesState) {
      is LoadState.Loaded -> {
        if (state.user.hasLimitedMobility()) {
          null
        } else {
          TodayItemState.ExtendedLoadingStub(TodayItemType.Walk.instance)
        }
      }
      else -> TodayItemState.ExtendedLoadingStub(TodayItemType.Walk.instance)
    }
  }
}
