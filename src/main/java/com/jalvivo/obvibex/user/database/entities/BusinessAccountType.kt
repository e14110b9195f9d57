/*
 * Four business account states, each paired with a lowercase key in typeKey.
 */
package com.jalvivo.obvibex.user.database.entities

enum class BusinessAccountType(val typeKey: String) {
    GENERAL("general"),
    DEACTIVATED("deactivated"),
    ACTIVE("active"),
    EXCEEDED("exceeded")
}
