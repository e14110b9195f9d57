/*
 * Comparator that places challenges whose progress is incomplete ahead of all others.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challenge.hasIncompleteProgress

// Orders challenges descending by the compared value
internal class ChallengeComparator : Comparator<ChallengeWithProgress> {
    /**
     * Boolean false sorts below true, so the swapped operands put true first.
     */
    override fun compare(
        o1: ChallengeWithProgress,
        o2: ChallengeWithProgress,
    ) = compareValues(o2.hasIncompleteProgress(), o1.hasIncompleteProgress())
}
