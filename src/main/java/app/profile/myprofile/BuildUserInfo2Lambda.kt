/*
 * Invoking it dispatches SignUpClicked through the mapper's action dispatcher, from a coroutine.
 */
package app.profile.myprofile

import app.profile.redux.SignUpClicked

class BuildUserInfo2Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(SignUpClicked) }
    
}
