/*
 * Defines the closed set of list entry kinds: loading and spacer singletons, a title that carries
 * its type, and entries that wrap a ChallengePreview.
 */
package com.jalvivo.obvibex.challenges.screens.list

import challengemodels.ChallengePreview

sealed class ChallengeListItem {
    object LoadingListItem : ChallengeListItem()
    data class ChallengeTitleListItem(val titleViewType: TitleViewType) : ChallengeListItem() {
        enum class TitleViewType {
            YOUR_CHALLENGE, RECOMMENDED_CHALLENGE, POPULAR_CHALLENGE
        }
    }
    /**
     * This is the only entry kind with progress data, and currentDay and progressDays are stored
     * as given, with no range check here.
     */
    data class YourStartedChallengeListItem(
        val challengePreview: ChallengePreview,
        val currentDay: Int,
        val progressDays: Int
    ) : ChallengeListItem()
    data class YourNotStartedChallengeListItem(val challengePreview: ChallengePreview) : ChallengeListItem()
    data class RecommendedChallengeListItem(val challengePreview: ChallengePreview) : ChallengeListItem()
    data class PopularChallengeListItem(val challengePreview: ChallengePreview) : ChallengeListItem()
    object SpacerListItem : ChallengeListItem()
}
