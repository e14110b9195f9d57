/*
 * Deep link categories, each mapped to its string identifier.
 */
package com.jalvivo.obvibex.domaindeeplinks

public enum class LinkType(public val linkType: String) {
    GENERAL("general")
}
