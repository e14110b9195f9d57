/*
 * Suspend callback, invoked with a CoroutineScope it does not use, that shows a snackbar on the
 * popup host with the no-internet title, error icon and subtitle resolved from the context.
 */
package app.purchase.trial

import android.content.Context
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class ShowInternetErrorCoroutine(
    val context: Context,
    val popup: PopupHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.showSnackbar(
            title = context.getString(R.string.error_no_internet_title),
            iconRes = R.drawable.ic_internet_error,
            description = context.getString(R.string.premium_pack_measurements_internet_error_subtitle)
        )
    }
}
