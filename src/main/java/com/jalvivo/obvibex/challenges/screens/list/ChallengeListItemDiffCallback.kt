/*
 * Tells RecyclerView's DiffUtil which challenge list rows stand for the same entry across updates.
 * Rows are first matched by subtype and key, and only then does full equality decide whether a
 * matched row must be rebound.
 */
package com.jalvivo.obvibex.challenges.screens.list

import androidx.recyclerview.widget.DiffUtil

class ChallengeListItemDiffCallback : DiffUtil.ItemCallback<ChallengeListItem>() {
    /**
     * Rows of different subtypes never match, even with equal challenge ids, so a challenge moving
     * from started to recommended is a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ChallengeListItem, newItem: ChallengeListItem): Boolean = when {
        oldItem is ChallengeListItem.ChallengeTitleListItem && newItem is ChallengeListItem.ChallengeTitleListItem ->
            (oldItem.titleViewType == newItem.titleViewType)

        oldItem is ChallengeListItem.YourStartedChallengeListItem && newItem is ChallengeListItem.YourStartedChallengeListItem ->
            (oldItem.challengePreview.id == newItem.challengePreview.id)

        oldItem is ChallengeListItem.RecommendedChallengeListItem && newItem is ChallengeListItem.RecommendedChallengeListItem ->
            (oldItem.challengePreview.id == newItem.challengePreview.id)

        oldItem is ChallengeListItem.PopularChallengeListItem && newItem is ChallengeListItem.PopularChallengeListItem ->
            (oldItem.challengePreview.id == newItem.challengePreview.id)

        (oldItem is ChallengeListItem.LoadingChallengeListItem && newItem is ChallengeListItem.LoadingChallengeListItem) ||
                (oldItem is ChallengeListItem.EmptyChallengeListItem && newItem is ChallengeListItem.EmptyChallengeListItem) ->
            true

        else -> false
    }


    /**
     * Relies on each item class's equals. It is called only for pairs that areItemsTheSame
     * accepted, and false here makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: ChallengeListItem, newItem: ChallengeListItem): Boolean =
        oldItem == newItem
}
