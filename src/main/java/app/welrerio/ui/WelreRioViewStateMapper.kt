/*
 * Bundles the collaborators that MapToViewStateFunction and its action lambdas read: the challenge
 * start dates, time, dispatcher, strings and error mapping.
 */
package app.welrerio.ui

import app.policy2.NetworkErrorMapper
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import challenge.source.ChallengeStartDates

internal class WelreRioViewStateMapper(
    val welreRioContentProvider: ChallengeStartDates,
    val timeProvider: TimeProvider,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val errorTypeMapper: NetworkErrorMapper,
)
