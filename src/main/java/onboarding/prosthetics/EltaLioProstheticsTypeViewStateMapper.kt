/*
 * Bundles the action dispatcher and items factory that the prosthetics onboarding steps share.
 */
package onboarding.prosthetics

import app.redux.ActionDispatcher
import dormevia.EltaLioProstheticsTypes

class EltaLioProstheticsTypeViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: EltaLioProstheticsTypes
)
