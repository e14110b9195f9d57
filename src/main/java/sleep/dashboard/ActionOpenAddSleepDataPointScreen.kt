/*
 * Describes navigation to the add-sleep-data-point screen: a fixed action id plus three arguments,
 * packed into a fresh Bundle each time arguments is read. The Bundle keys "dataPointId", "source"
 * and "callSource" must match the names the destination reads back.
 */
package sleep.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionOpenAddSleepDataPointScreen(
    val dataPointId: String?,
    val source: AddOrEditSleepDataPointSource,
    val callSource: SleepDashboardCallSource,
) : NavDirections {

    override val actionId: Int = R.id.action_open_add_sleep_data_point_screen

    /**
     * Recomputed on every read; a null dataPointId is stored as a null string under its key rather
     * than left out.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("dataPointId", dataPointId)
            // The check is on the declared class, not the instance, so the branch taken is fixed
            // per type; Parcelable wins when both apply, and an enum lands in the Serializable
            // branch because enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(AddOrEditSleepDataPointSource::class.java)) {
                putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrEditSleepDataPointSource::class.java)) {
                putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(AddOrEditSleepDataPointSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java)) {
                putParcelable("callSource", callSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java)) {
                putSerializable("callSource", callSource as Serializable)
            } else {
                throw UnsupportedOperationException(SleepDashboardCallSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
