/*
 * Holds an event-name prefix paired with an optional changed-weight string.
 */
package app.onboarding.wellnessplan

data class EventNamePrefixVariation(val changedWeight: String?, val prefix: String)
