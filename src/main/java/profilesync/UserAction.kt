/*
 * Actions for user loading and update outcomes. Because they are UserAnalyticsEvent subtypes,
 * UserReducer sends every one of them to the user properties reducer.
 */
package profilesync

import user.User2 as User
import user.request.UpdateUserRequest

sealed class UserAction : UserAnalyticsEvent {

    data class UserUpdated(val user: User) : UserAction()

    data class UserUpdateFailed(val error: Throwable) : UserAction()

    data class UserAvailable(val user: User) : UserAction()

    data object UserNotAvailable : UserAction()

    data object InvalidateUser : UserAction()

    data class UpdateUser(val updateRequest: UpdateUserRequest) : UserAction()
}
