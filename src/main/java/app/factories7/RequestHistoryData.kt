/*
 * Action that carries which history data type to request.
 */
package app.factories7

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType

data class RequestHistoryData(val type: HistoryDataType) : FitnessTrackerAction
