/*
 * Invoking it dispatches ChangeAvatarClicked through the mapper's dispatcher, the same as
 * BuildUserInfo6Lambda.
 */
package app.profile.myprofile

import app.profile.redux.ChangeAvatarClicked

class BuildUserInfo3Lambda(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke () { mapper.actionDispatcher.dispatch(ChangeAvatarClicked) }
    
}
