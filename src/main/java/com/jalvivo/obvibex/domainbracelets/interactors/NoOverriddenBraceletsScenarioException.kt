/*
 * A single shared instance, so every throw reuses the same object.
 */
package com.jalvivo.obvibex.domainbracelets.interactors

object NoOverriddenBraceletsScenarioException : IllegalArgumentException("There is no such scenario that was overridden")
