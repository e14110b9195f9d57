/*
 * Builds focus card props for a tab by passing the tracking state, user state and locale captured
 * at construction to the store's focusPropsFactory.
 */
package app.today.soltebex

import app.today.soltebex.SolteBexItems as ProjectedItemState
import app.today.soltebex.TodayItemState.ContentItemState.BriroRaContent as FocusCardProps
import app.water.BriroRaState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import profilesync.UserState
import java.util.Locale

internal class CourseFocusPropsLambda(
  private val store: ProjectedItemState,
  private val dataSource: BriroRaState,
  private val userPropertiesState: UserState,
  private val locale: Locale?,
) : (FendaDexTabs) -> FocusCardProps? {
  /**
   * The tab argument is never read, so every tab gets props built from the same inputs; a null
   * locale or a null result is passed through unchanged.
   */
  override fun invoke(it: FendaDexTabs): FocusCardProps? {
    return store.focusPropsFactory.create(
      trackingData = dataSource,
      userProperties = userPropertiesState,
      locale = locale,
    )
  }
}
