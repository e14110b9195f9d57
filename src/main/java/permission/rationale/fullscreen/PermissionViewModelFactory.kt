/*
 * Turns the fragment's presenter into a ViewModelProvider.Factory for the permission rationale
 * view model.
 */
package permission.rationale.fullscreen

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.permission.screen.fullscreen.PermissionRationaleFullscreenFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

class PermissionViewModelFactory(
  private val fragment: PermissionRationaleFullscreenFragment
) : () -> ViewModelProvider.Factory {
  /**
   * The presenter is read only when the Provider is asked, and the cast throws unless it yields a
   * PermissionRationaleViewModel.
   */
  override fun invoke(): ViewModelProvider.Factory =
    SimpleViewModelProviderFactory(Provider { fragment.presenter.get() as PermissionRationaleViewModel })
}
