/*
 * Immutable details of one coach, as carried in the loaded state; chatId is the only nullable
 * field.
 */
package coach.personal

data class CoachData(
    val name: String,
    val id: String,
    val positions: String,
    val description: String,
    val profileImage: String,
    val isActive: Boolean,
    val isRequestedToChange: Boolean,
    val chatId: String?,
    val tipsUrl: String
)
