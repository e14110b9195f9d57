/*
 * Invoking it dispatches LogOutCancelClickedAction through the mapper's action dispatcher, from a
 * coroutine.
 */
package app.profile.myprofile

import app.profile.redux.LogOutCancelClickedAction

class BuildUserInfo9Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(LogOutCancelClickedAction) }
    
}
