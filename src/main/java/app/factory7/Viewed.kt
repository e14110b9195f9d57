/*
 * Defines a singleton workout action with no fields and no internal modifier, which ViewedHandler
 * handles.
 */
package app.factory7

import app.dagger.factories.WorkoutAction

data object Viewed : WorkoutAction
