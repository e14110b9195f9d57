/*
 * Carries the dispatcher and time provider that the three callback classes read directly; it has
 * no methods.
 */
package agreement3

import app.redux.ActionDispatcher
import javax.inject.Inject
import app.domain.model.TimeProvider

class NewAgreementViewStateMapper @Inject constructor(
        internal val actionDispatcher: ActionDispatcher,
        internal val timeProvider: TimeProvider,
)
