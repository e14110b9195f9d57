/*
 * Holds the ActionDispatcher that several consent lambdas dispatch their actions through.
 */
package app.menopause.consents

import app.redux.ActionDispatcher

internal class MenopauseConsentsViewStateMapper constructor(
    internal val actionDispatcher: ActionDispatcher,
)
