/*
 * Function object that builds a MeasurementManagerApi backed by LegacyMeasurementManagerImpl,
 * using the Context given at construction.
 */
package app.measurement2

import android.content.Context

internal class CreateMeasurementManagerFunction(
    private val context: Context
) : (Context) -> MeasurementManagerApi {
    override fun invoke(it: Context): MeasurementManagerApi = LegacyMeasurementManagerImpl(context)
}
