/*
 * Maps a challenge list row to its challenge's numeric id and ignores the index argument.
 */
package app.challenges4

internal object ChallengeIdSelector : (Int, ChallengeListItemProps) -> Int {
    override fun invoke(
        index: Int,
        props: ChallengeListItemProps,
    ) = props.challengeId.id
}
