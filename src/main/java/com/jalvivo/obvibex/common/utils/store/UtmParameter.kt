/*
 * Maps UTM tracking fields and a token to their query-parameter key strings.
 */
package com.jalvivo.obvibex.common.utils.store

enum class UtmParameter(val key: String) {
    SOURCE("utm_source"),
    MEDIUM("utm_medium"),
    CAMPAIGN("utm_campaign"),
    CONTENT("utm_content"),
    CLICK_ID("utm_clickid"),
    TOKEN("token");
}
