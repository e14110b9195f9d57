/*
 * Carries the name and avatar shown in the More tab's user header.
 */
package moretab

import app.user.mapping.Avatar

internal data class UserViewState(
    val name: String,
    val userAvatar: Avatar
)
