/*
 * Invoking it dispatches LogInClickedAction through the mapper's action dispatcher, from a
 * coroutine.
 */
package app.profile.myprofile

import app.profile.redux.LogInClickedAction

class BuildUserInfo1Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(LogInClickedAction) }
    
}
