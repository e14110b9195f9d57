package progressmapping

import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import dagger.internal.Factory
import discipline.DisciplineCheck

/** The workout check: a workout completed on the clock's today (written from the subcomponent factory's call). */
class ProgressChartMapper(private val clockFactory: StateHolderFactory) : Factory<DisciplineCheck> {
    override fun get(): DisciplineCheck {
        val clock = clockFactory.get() as TimeProvider
        return DisciplineCheck { it.lastCompletedWorkoutDate == clock.getLocalDate() }
    }
}
