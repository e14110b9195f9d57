package app.bracelets

import app.bracelet.model.UserData

/**
 * Wraps the user data without validation; its fields are passed on unchanged.
 */
@JvmInline
value class UserDataToInnerStoreRequest(
    val userData: UserData
) {
    companion object {
        /** The band takes only a profile with a positive age, height and weight. */
        fun checkUserData(userData: UserData) {
            require(userData.age > 0 && userData.height > 0 && userData.weight > 0) { "Invalid user data for the band: $userData" }
        }

        fun of(userData: UserData): UserDataToInnerStoreRequest = UserDataToInnerStoreRequest(userData)
    }
}
