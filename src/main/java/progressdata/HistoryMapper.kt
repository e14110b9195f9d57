package progressdata

import app.di.source.StateHolderFactory
import dagger.internal.Factory
import discipline.DisciplineCheck

/**
 * The meal check: today's meal snapped (the state's flag, which the Today screen's card reads;
 * written from the progress subcomponent factory's call, whose kind is 1).
 */
class HistoryMapper(private val clockFactory: StateHolderFactory, private val kind: Int) : Factory<DisciplineCheck> {
    override fun get(): DisciplineCheck = DisciplineCheck { it.evtaVikChecked }
}
