/*
 * Pairs a coach's name with its id. Both values are non-null strings.
 */
package app.welravan.ui

data class ZaltaDexData(
    val coachName: String,
    val coachId: String,
)
