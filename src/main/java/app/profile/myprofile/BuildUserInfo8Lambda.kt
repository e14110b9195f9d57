/*
 * Invoking it dispatches LogOutConfirmedAction through the mapper's action dispatcher, from a
 * coroutine.
 */
package app.profile.myprofile

import app.profile.redux.LogOutConfirmedAction

class BuildUserInfo8Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(LogOutConfirmedAction) }
    
}
