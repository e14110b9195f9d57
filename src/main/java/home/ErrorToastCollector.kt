/*
 * Shows a long toast on the home activity for each ErrorType it receives. The message comes from a
 * string resource chosen by the kind of error. It is the end collector of the error stream that
 * LogoutEventsObserver2 builds.
 */
package home

import android.widget.Toast
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(
    private val activity: HomeActivity,
) : FlowCollector<ErrorType> {
    override suspend fun emit(value: ErrorType) {
        // Nothing here removes duplicates, so an error emitted twice shows two toasts, one after
        // the other.
        when (value) {
            ErrorType.NETWORK -> {
                Toast.makeText(
                    activity,
                    R.string.error_no_internet_title,
                    Toast.LENGTH_LONG
                ).show()
            }
            ErrorType.UNKNOWN -> {
                Toast.makeText(
                    activity,
                    R.string.error_unknown_title,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
