package app.bracelets.mapping2

import app.domain.model.TimeProvider
import gardelia.mappers.GardeLiaSleepConditionMapper

/**
 * Holds the time provider and sleep condition mapper; declares no behaviour itself.
 */
class SleepRecapFactory(
    val timeProvider: TimeProvider,
    val sleepConditionMapper: GardeLiaSleepConditionMapper,
)
