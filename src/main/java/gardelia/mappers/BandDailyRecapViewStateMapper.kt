/*
 * Holds the dispatcher and the per-section mappers for the daily recap; the recap dispatch steps
 * read its actionDispatcher to send actions.
 */
package gardelia.mappers

import app.redux.ActionDispatcher

internal class BandDailyRecapViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val stepsViewStateMapper: GardeLiaStepsViewStateMapper,
    val sleepViewStateMapper: GardeLiaSleepViewStateMapper,
    val heartRateViewStateMapper: GardeLiaHeartRateViewStateMapper,
    val summaryViewStateMapper: GardeLiaMappers,
)
