/*
 * Destinations that toLaunchState can choose at launch. Purchases and ConsentHealthDataProcessing
 * carry the purchase flow or consent to show; the others carry no data.
 */
package app.startup2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

sealed class NavigationTarget {
    data class Purchases(val purchaseLaunchFlow: PurchaseLaunchFlow) : NavigationTarget()
    data class ConsentHealthDataProcessing(val consentType: ConsentType) : NavigationTarget()
    data object EmailLogin : NavigationTarget()
    data object NewTerms : NavigationTarget()
    data object ResumeOnboarding : NavigationTarget()
    data object Home : NavigationTarget()
    data object ResumeActiveWelneNix : NavigationTarget()
    data object WorkoutCompleted : NavigationTarget()
}
