/*
 * Names of the supported bracelets, each paired with its exact string value.
 */
package com.jalvivo.obvibex.domainbracelets.interactors.handler

enum class PossibleBraceletName(val value: String) {
    V101("V101"),
    ObviBex("ObviBex")
}
