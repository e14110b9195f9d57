package database

import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import dagger.internal.Factory
import discipline.DisciplineCheck

/**
 * The required measurement check: the required measurement done on the clock's today (written from
 * the progress subcomponent factory's call, whose kind is 1).
 */
class DatabaseFactory(private val clockFactory: StateHolderFactory, private val kind: Int) : Factory<DisciplineCheck> {
    override fun get(): DisciplineCheck {
        val clock = clockFactory.get() as TimeProvider
        return DisciplineCheck { it.lastCompletedRequiredMeasurementDate == clock.getLocalDate() }
    }
}
