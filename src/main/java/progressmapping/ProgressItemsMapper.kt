package progressmapping

import dagger.internal.Factory
import database.DatabaseFactory
import discipline.DisciplineCalculator
import progressdata.HistoryMapper
import progressdata.HistorySummaryMapper

/**
 * Factory of the discipline calculator (written from the subcomponent factory's call): one check
 * per daily plan item, each built over the app clock.
 */
class ProgressItemsMapper(
    private val workoutCheck: ProgressChartMapper,
    private val requiredMeasurementCheck: DatabaseFactory,
    private val mealCheck: HistoryMapper,
    private val measurementsCheck: HistorySummaryMapper,
) : Factory<DisciplineCalculator> {

    override fun get(): DisciplineCalculator =
        DisciplineCalculator(workoutCheck.get(), requiredMeasurementCheck.get(), mealCheck.get(), measurementsCheck.get())
}
