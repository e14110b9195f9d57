package trainings

import redux.ReduxAction

/**
 * Asks for the trainings to be refreshed, as the feedback flow does when it closes from trainings.
 */
data object RefreshTrainingsAction : ReduxAction
