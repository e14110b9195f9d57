/*
 * Returns the store's progress holder or a ViewModelProviderFactory for the heart rate dashboard,
 * depending on label.
 */
package app.today.soltebex

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsDashboardFragment
import common.viewmodel.ViewModelProviderFactory

internal class DashboardLambda(
  private val label: Int, // 0 = progress holder, anything else = heart rate dashboard
  private val binding: Any,
) : () -> Any? {
  override fun invoke(): Any? {
    // binding must match label: 0 needs the store, and any other value needs the fragment, or the
    // cast throws ClassCastException.
    return if (label == 0) {
      (binding as ProjectedItemState).progressHolder.get()
    } else {
      val screen = binding as HeartRateStatsDashboardFragment
      return ViewModelProviderFactory(
        screen.viewModelProvider.create(
          screen.navArgs.value.callSource
        )
      )
    }
  }
}
