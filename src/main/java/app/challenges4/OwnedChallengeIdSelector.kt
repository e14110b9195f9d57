/*
 * Maps an owned challenge row to its challenge's numeric id and ignores the index argument.
 */
package app.challenges4

internal object OwnedChallengeIdSelector : (Int, OwnedChallengeListItemProps) -> Int {
    override fun invoke(
        index: Int,
        props: OwnedChallengeListItemProps,
    ) = props.challengeId.id
}
