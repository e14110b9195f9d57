/*
 * Invoking it dispatches LogOutClickedAction through the mapper's action dispatcher, from a
 * coroutine.
 */
package app.profile.myprofile

import app.profile.redux.LogOutClickedAction

class BuildUserInfo5Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(LogOutClickedAction) }
    
}
