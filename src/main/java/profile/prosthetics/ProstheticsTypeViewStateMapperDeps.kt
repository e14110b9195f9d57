package profile.prosthetics

import app.redux.ActionDispatcher
import dormevia.EltaLioProstheticsTypes

/**
 * Holds only dependencies; the back-click extension reaches actionDispatcher through this class.
 */
class ProfileProstheticsTypeViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: EltaLioProstheticsTypes,
)
