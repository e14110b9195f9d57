/*
 * Carries a progress box's title and its integer progress value.
 */
package app.myprogress

data class MyProgressBoxPayload(
    val title: String,
    val progressValue: Int
)
