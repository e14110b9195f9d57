/*
 * Shows a snackbar on the given popup host with a no-internet title, an internet error icon and a
 * description; both texts are resolved from the given context.
 */
package app.upsell2

import android.content.Context
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.upsellInternetError(
    context: Context,
    popupHostState: PopupHostState
) {
    popupHostState.showSnackbar(
        title = context.getString(R.string.error_no_internet_title),
        iconRes = R.drawable.ic_internet_error,
        description = context.getString(R.string.premium_pack_measurements_internet_error_subtitle)
    )
}
