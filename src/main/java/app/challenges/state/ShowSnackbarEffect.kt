/*
 * Shows the join-sheet snackbar text, read from string resources, with a lock icon through the
 * shared popup host state.
 */
package app.challenges.state

import android.content.Context
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R

class ShowSnackbarEffect(
    private val context: Context,
    private val popupHostState: PopupHostState
) {
    suspend operator fun invoke() {
        val title = context.getString(R.string.group_challenges_join_sheet_snackbar)
        val icon = R.drawable.ic_lock_fill
        popupHostState.showSnackbar(title, icon)
    }
}
