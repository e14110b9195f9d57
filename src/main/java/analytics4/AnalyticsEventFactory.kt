/*
 * Declares how a user, with optional purchase and resolved PridaTroState, becomes UserParams; the
 * challenges variant also takes a possibly null list of challenges with progress.
 */
package analytics4

import app.di.factory4.PridaTroState
import challenge.ChallengeWithProgress
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import user.User2

interface AnalyticsEventFactory {

    fun createUserEvent(
        user: User2,
        purchaseState: PurchaseState?,
        pridaTroState: PridaTroState.Resolved?,
    ): UserParams

    fun createChallengesEvent(
        user: User2,
        challenges: List<ChallengeWithProgress>?,
        purchaseState: PurchaseState?,
        pridaTroState: PridaTroState.Resolved?,
    ): UserParams
}
