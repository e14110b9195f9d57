/*
 * Narrows the repository's latest-weight flow to its ScaleMeasureUnit emissions.
 */
package app.factory3

import app.weightlog.data.WeightLogRepository
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The measure unit the scale reports. */
class ObserveScaleMeasureUnitUseCase(private val repository: WeightLogRepository) {
    /**
     * filterIsInstance takes ScaleMeasureUnit from the return type, and it silently drops every
     * other emission.
     */
    fun observe(): Flow<ScaleMeasureUnit> = repository.getLatestWeightFlow().filterIsInstance()
}
