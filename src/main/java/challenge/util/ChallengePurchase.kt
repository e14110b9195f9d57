package challenge.util

import challenge.ChallengeWithProgress
import challenge.hasIncompleteProgress
import challenge.source.ChallengePurchaseResolver
import com.jalvivo.obvibex.domainchallengesmodel.ChallengePurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

/**
 * Checks run left to right and stop at the first true one, so the purchase source is resolved only
 * for finished, non-free challenges.
 */
fun ChallengePurchaseResolver.isChallengeAccessible(
    challengeWithProgress: ChallengeWithProgress,
    consumableProducts: List<PurchaseItem.Product>,
): Boolean =
    challengeWithProgress.hasIncompleteProgress() ||
        challengeWithProgress.challenge.isFree ||
        resolvePurchaseSource(challengeWithProgress, consumableProducts) != ChallengePurchaseSource.NOT_PURCHASED
