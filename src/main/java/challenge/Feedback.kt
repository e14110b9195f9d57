/*
 * One user feedback entry. lostWeightInKg and rate are nullable, so either may be absent.
 */
package challenge

data class Feedback(
  val id: Int,
  val username: String,
  val imageUrl: String,
  val description: String,
  val lostWeightInKg: Int?,
  val rate: Int?
)
