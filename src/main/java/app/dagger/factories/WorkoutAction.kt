/*
 * Marker type for the redux actions that the workout reducer accepts.
 */
package app.dagger.factories

import redux.ReduxAction

interface WorkoutAction : ReduxAction
