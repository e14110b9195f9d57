/*
 * Groups the dispatcher, view-state mappers, time provider, localized strings and a progress
 * checker into one constructor-built holder with no behavior of its own.
 */
package nortetix.screens

import app.redux.ActionDispatcher
import app.nortetix.calendar.ProgramStagesViewStateMapper
import app.planpreview.ActionDispatcherHolder
import app.planpreview.CalendarPlanCaltaTixMapper
import app.policy2.NetworkErrorMapper
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import programaccess.ProgressIntensityChecker

/**
 * Every property is a public read-only val set once by the constructor, so consumers reach each
 * collaborator directly and cannot swap it later.
 */
internal class NorteTixViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val norteTixIntercomViewStateMapper: IntercomViewStateMapper,
    val norteTixUserGoalMapper: NorteTixUserGoalMapper,
    val programWorkoutsMapper: WorkoutListItemsMapper,
    val errorTypeMapper: NetworkErrorMapper,
    val calendarPlanCaltaTixMapper: CalendarPlanCaltaTixMapper,
    val programStagesViewStateMapper: ProgramStagesViewStateMapper,
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val programStagesChecker: ProgressIntensityChecker,
    val collectionSuggestionCardPropsMapper: ActionDispatcherHolder
)
