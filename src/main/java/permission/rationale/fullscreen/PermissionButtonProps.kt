/*
 * Holds a permission button's label string resource and its suspending click action flow.
 */
package permission.rationale.fullscreen

import actions.ActionFlow
import androidx.annotation.StringRes

data class PermissionButtonProps(
  @StringRes val textResId: Int,
  val onClick: ActionFlow<suspend () -> Unit>
)
