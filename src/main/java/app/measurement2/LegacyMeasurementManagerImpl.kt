/*
 * Wraps the MeasurementManager from MeasurementManager.get; all behaviour comes from the common
 * base.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context

internal class LegacyMeasurementManagerImpl(
    context: Context
): MeasurementManagerImplCommon(MeasurementManager.get(context))
