package app.dagger.factories

import com.jalvivo.obvibex.reduxcore.ReduxAction

/**
 * Marker type: WorkoutReducer accepts only actions of this type and dispatches on their subtypes.
 */
interface WorkoutAction : ReduxAction
