/*
 * Suspend callback for saving an edited unusual entry. It combines the WeightHistoryEntry captured
 * at construction with the date, weight and measurement system given on each call into one
 * SaveUnusualSolriLorClicked action, then dispatches it.
 */
package app.solrilor

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate
import kotlin.Unit
import allevel.WeightHistoryEntry

class EditUnusualSolriLorEntrySaveSuspendFunction(
    private val mapperFactory: EntryViewStateMapper,
    private val actionSource: WeightHistoryEntry,
) : suspend (LocalDate, Float, MeasurementSystem) -> Unit {
    /**
     * The parameter list matches the saveClicked ActionFlow type in
     * EditUnusualSolriLorEntryViewState.
     */
    override suspend fun invoke(date: LocalDate, weight: Float, measurementSystem: MeasurementSystem) {
        mapperFactory.actionDispatcher.dispatch(
            ScaleAction.SaveUnusualSolriLorClicked(
                actionSource,
                date,
                weight,
                measurementSystem
            )
        )
    }
}
