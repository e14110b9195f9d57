/*
 * Three program levels, each paired with a lowercase levelKey string.
 */
package com.jalvivo.obvibex.domaintrainings.models

public enum class ProgramLevel(public val levelKey: String) {
    EASY("easy"),
    MEDIUM("medium"),
    ADVANCED("advanced")
}
