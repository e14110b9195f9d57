/*
 * Scans progresses in list order and returns the first entry whose completed is false.
 * hasIncompleteProgress is true exactly when such an entry exists, and false on an empty list.
 */
package challenge

fun ChallengeWithProgress.findFirstIncompleteProgress() =
  progresses.firstOrNull { !it.completed }

fun ChallengeWithProgress.hasIncompleteProgress() =
  findFirstIncompleteProgress() != null
