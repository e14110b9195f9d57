/*
 * Pairs one challenge's content with the list of progress runs held for it.
 */
package challenge

data class ChallengeWithProgress(
  val challenge: ChallengeContent,
  val progresses: ArrayList<ChallengeProgress>
)
