/*
 * Gets the MeasurementManager as a system service; the !! throws a NullPointerException if the
 * system returns none.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context

internal class SystemServiceMeasurementManagerImpl(context: Context)
    : MeasurementManagerImplCommon(context.getSystemService(MeasurementManager::class.java)!!)
