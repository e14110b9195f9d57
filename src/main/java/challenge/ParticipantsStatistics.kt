/*
 * Participant count for a challenge, with avatar URLs listed separately from totalCount.
 */
package challenge

data class ParticipantsStatistics(
  val id: Int,
  val totalCount: Int,
  val avatarUrls: List<String>
)
