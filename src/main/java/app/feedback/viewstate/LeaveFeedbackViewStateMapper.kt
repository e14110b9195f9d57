/*
 * Only holds the ActionDispatcher that the three feedback lambdas dispatch through.
 */
package app.feedback.viewstate

import app.redux.ActionDispatcher

class LeaveFeedbackViewStateMapper(val actionDispatcher: ActionDispatcher)
