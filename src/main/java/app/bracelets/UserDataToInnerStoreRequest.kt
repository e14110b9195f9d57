package app.bracelets

import app.bracelet.model.UserData

/**
 * Wraps the user data without validation; its fields are passed on unchanged.
 */
@JvmInline
value class UserDataToInnerStoreRequest(
    val userData: UserData
)
