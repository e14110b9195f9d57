/*
 * Rebuilds the add/edit sleep screen's navigation arguments from a Bundle. fromBundle checks for
 * and reads the nullable point id first, then reads both enum arguments through readEnum. Any
 * missing key, non-storable type or null enum value throws, so a bad bundle never yields a
 * half-filled instance.
 */
package app.sleep.modify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.io.Serializable

/**
 * The add/edit sleep screen's arguments, under the keys that sleep.dashboard.ActionOpenAddSleepDataPointScreen
 * puts: dataPointId (null when a new point is added), source and callSource.
 */
data class AddOrEditSleepDataPointFragmentArgs(
    val dataPointId: String?,
    val addOrEditSleepDataPointSource: AddOrEditSleepDataPointSource,
    val callSource: SleepDashboardCallSource,
) : NavArgs {
    /**
     * fromBundle is the only way shown to build the arguments from a Bundle.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddOrEditSleepDataPointFragmentArgs {
            // Setting the class loader first lets Parcelable values of this module's classes be
            // unmarshalled when the bundle is read.
            bundle.classLoader = AddOrEditSleepDataPointFragmentArgs::class.java.classLoader
            // The key must exist even though its value may be null, and a null value means a new
            // point is being added.
            if (!bundle.containsKey("dataPointId")) {
                throw IllegalArgumentException("Required argument \"dataPointId\" is missing and does not have an android:defaultValue")
            }
            val dataPointId = bundle.getString("dataPointId")
            // readEnum runs in this order, so a missing source is reported before callSource is
            // looked at.
            val source = readEnum(bundle, "source", AddOrEditSleepDataPointSource::class.java)
            val callSource = readEnum(bundle, "callSource", SleepDashboardCallSource::class.java)
            return AddOrEditSleepDataPointFragmentArgs(dataPointId, source, callSource)
        }

        private fun <T : Any> readEnum(bundle: Bundle, key: String, type: Class<T>): T {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            // Enum types pass this check because every Java enum implements Serializable.
            if (!Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                throw UnsupportedOperationException(type.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            return type.cast(bundle.get(key))
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
