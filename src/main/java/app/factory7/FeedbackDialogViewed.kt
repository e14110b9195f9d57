/*
 * Defines a singleton workout action with no fields, which FeedbackViewedHandler reacts to.
 */
package app.factory7

import app.dagger.factories.WorkoutAction

internal data object FeedbackDialogViewed : WorkoutAction
