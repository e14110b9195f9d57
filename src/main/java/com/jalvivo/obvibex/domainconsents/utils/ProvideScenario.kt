/*
 * Distinguishes whether consent is being provided by a new user or an existing one.
 */
package com.jalvivo.obvibex.domainconsents.utils

enum class ProvideScenario {
    NEW_USER,
    EXISTING_USER
}
