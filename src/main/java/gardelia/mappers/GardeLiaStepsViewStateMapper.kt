/*
 * Holds the action dispatcher that StepsMapToViewStateLambda uses to report tip clicks.
 */
package gardelia.mappers

import app.redux.ActionDispatcher

class GardeLiaStepsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
