/*
 * Decides where a challenge was bought, using the user's purchase items. Google Play is checked
 * first and wins, and web purchases are only looked at when Play does not count as purchased. Both
 * checks compare the number of matching purchases with the number of progress entries. Both also
 * use isPurchasedAfterChallenge to compare the latest purchase time with the latest progress
 * start.
 */
package challenge.source

import challenge.ChallengeWithProgress
import challenge.findFirstIncompleteProgress
import com.jalvivo.obvibex.domainchallengesmodel.ChallengePurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

object ChallengePurchaseResolver {

    fun resolvePurchaseSource(
        challengeWithProgress: ChallengeWithProgress,
        purchaseItems: List<PurchaseItem>,
    ): ChallengePurchaseSource {
        val challengeProductId = challengeWithProgress.challenge.androidProductId
        val progressCount = challengeWithProgress.progresses.size

        val purchasesFromGooglePlay = purchaseItems.filter {
            it.details.categoryType != CategoryType.WEB && it.details.productId == challengeProductId
        }

        // Play counts as bought only if some non-web item matches and one more condition holds:
        // there are more matches than progress entries (for example, 2 purchases and 1 progress),
        // the latest match is newer than the latest start, or an incomplete progress exists.
        val isPurchased = purchasesFromGooglePlay.isNotEmpty() &&
            (
                purchasesFromGooglePlay.size > progressCount ||
                    isPurchasedAfterChallenge(purchasesFromGooglePlay, challengeWithProgress) ||
                    challengeWithProgress.findFirstIncompleteProgress() != null
                )

        if (isPurchased) {
            return ChallengePurchaseSource.GOOGLE_PLAY
        }
        val challengeWebProductId = challengeWithProgress.challenge.webProductId
        val purchasesFromWeb = purchaseItems.filter {
            it.details.categoryType == CategoryType.WEB && it.details.productId == challengeWebProductId
        }

        // Unlike the Play check, an incomplete progress alone does not make a web purchase count.
        val isPurchasedWeb = purchasesFromWeb.isNotEmpty() &&
            (purchasesFromWeb.size > progressCount ||
                isPurchasedAfterChallenge(purchasesFromWeb, challengeWithProgress))

        return when {
            isPurchasedWeb -> ChallengePurchaseSource.WEB
            else -> ChallengePurchaseSource.NOT_PURCHASED
        }
    }

    fun isPurchasedAfterChallenge(
        purchases: List<PurchaseItem>,
        challenge: ChallengeWithProgress
    ): Boolean {
        val latestChallengeStartMillis = challenge.progresses.maxOfOrNull { it.startDate }
        val latestPurchaseMillis = purchases.maxOfOrNull { it.details.purchaseDateMillis }
        return latestChallengeStartMillis != null &&
            latestPurchaseMillis != null &&
            latestPurchaseMillis > latestChallengeStartMillis.toEpochSecond() * 1000
    }

}
