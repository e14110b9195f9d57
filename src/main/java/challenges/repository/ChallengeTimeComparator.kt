/*
 * Orders ChallengeContent values by ascending positionInResponse, comparing the two positions with
 * compareValues.
 */
package challenges.repository

import challenge.ChallengeContent

internal class ChallengeTimeComparator : Comparator<ChallengeContent> {
    override fun compare(o1: ChallengeContent, o2: ChallengeContent): Int {
        return compareValues(o1.positionInResponse, o2.positionInResponse)
    }
}
