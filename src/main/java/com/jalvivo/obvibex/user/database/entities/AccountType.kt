/*
 * Lists the account kinds, each paired with a lowercase key in typeKey.
 */
package com.jalvivo.obvibex.user.database.entities

enum class AccountType(val typeKey: String) {
    EMAIL("email"),
    BUSINESS("business");

}
