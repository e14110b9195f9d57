/*
 * Carries a close event's source tag and whether a suggestion was already sent.
 */
package app.search.suggestion

data class SearchSuggestionCloseRequest(val from: String, val wasSuggestionSent: Boolean)
