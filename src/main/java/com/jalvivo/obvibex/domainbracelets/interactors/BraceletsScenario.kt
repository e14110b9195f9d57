/*
 * Named scenario values for bracelets, each carrying its string key.
 */
package com.jalvivo.obvibex.domainbracelets.interactors

public enum class BraceletsScenario(public val value: String) {
    FAIL_ON_LOGIN("failToLogin")
}
