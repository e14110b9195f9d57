/*
 * Defines a singleton workout action with no fields and no internal modifier, which
 * FinishClickedHandler handles.
 */
package app.factory7

import app.dagger.factories.WorkoutAction

data object FinishClicked : WorkoutAction
