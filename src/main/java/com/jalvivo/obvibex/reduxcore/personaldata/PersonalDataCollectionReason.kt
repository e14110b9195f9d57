/*
 * Gives two reasons for collecting personal data, ACCESSED_HOME or AFTER_ACTIVE_CHALLENGE, nothing
 * else.
 */
package com.jalvivo.obvibex.reduxcore.personaldata

public enum class PersonalDataCollectionReason {
    ACCESSED_HOME,
    AFTER_ACTIVE_CHALLENGE
}
