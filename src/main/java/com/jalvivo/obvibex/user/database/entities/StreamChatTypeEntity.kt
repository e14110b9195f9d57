/*
 * Two chat types; BUSINESS's key is b2b_company, which differs from its name.
 */
package com.jalvivo.obvibex.user.database.entities

enum class StreamChatTypeEntity(val typeKey: String) {
    BUSINESS("b2b_company"),
    PREMIUM_PACK("premium_pack")
}
