/*
 * Initial when idle; InProgress holds the coach currently being tipped.
 */
package app.jaldalin.store

sealed class JaldaLinState {
    data object Initial : JaldaLinState()

    data class InProgress(
        val coachId: String,
        val coachName: String
    ) : JaldaLinState()
}
