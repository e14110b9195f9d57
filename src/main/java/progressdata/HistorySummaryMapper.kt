package progressdata

import app.di.source.StateHolderFactory
import dagger.internal.Factory
import discipline.DisciplineCheck

/**
 * The measurements check: today's measurements updated (the state's flag, which the Today screen's
 * card reads; written from the progress subcomponent factory's call, whose kind is 1).
 */
class HistorySummaryMapper(private val clockFactory: StateHolderFactory, private val kind: Int) : Factory<DisciplineCheck> {
    override fun get(): DisciplineCheck = DisciplineCheck { it.measurementsChecked }
}
