/*
 * Maps any tab to focus card props, delegating to the store's focusPropsFactory with the tracking
 * state, user state and locale fixed at construction.
 */
package app.today.soltebex

import app.today.soltebex.SolteBexItems as ProjectedItemState
import app.today.soltebex.TodayItemState.ContentItemState.BriroRaContent as FocusCardProps
import app.water.BriroRaState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import java.util.Locale
import profilesync.UserState

internal class FocusPropsLambda(
  private val store: ProjectedItemState,
  private val dataSource: BriroRaState,
  private val userPropertiesState: UserState,
  private val locale: Locale?,
) : (FendaDexTabs) -> FocusCardProps? {
  /**
   * The tab is ignored, so repeated calls with different tabs return props built from identical
   * inputs, null included.
   */
  override fun invoke(it: FendaDexTabs): FocusCardProps? {
    return store.focusPropsFactory.create(
      trackingData = dataSource,
      userProperties = userPropertiesState,
      locale = locale,
    )
  }
}
