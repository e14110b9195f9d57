/*
 * Groups the collaborators that DalnoLor items use: a canonical name provider, a course image
 * mapper, localized strings and the action dispatcher. The static check decides whether the cycle
 * tracker shows. It reads the purchase flow state and the user properties, and both may be null.
 */
package app.today.soltebex

import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import purchase.flow.PurchaseFlowState
import profilesync.LoadState
import com.jalvivo.obvibex.usercommon.models.Gender
import app.redux.ActionDispatcher
import course.image.CourseImageMapper
import app.locale.formatting.LocalizedStrings

class SolteBexDalnoLorItemFactory(
    val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    val imagePropsFactory: CourseImageMapper,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    companion object {
        @JvmStatic
        fun shouldShowCycleTracker(
            purchaseFlowState: PurchaseFlowState?,
            userProperties: LoadState?,
        ): Boolean {
            // This is true only for a ValidatedState whose purchase state reports hasAutoRenew()
            // as false. A null state, any other state or a missing purchase state gives null,
            // which is not equal to false, so the result is false.
            val isPurchased =
                purchaseFlowState .let { it as? PurchaseFlowState.ValidatedState }
                    ?.purchaseState
                    ?.hasAutoRenew() == false
            // The casts return null for anything but LoadState.Loaded, so unloaded or null
            // properties make both this flag and the next one false.
            val isFemale = userProperties.let { it as? LoadState.Loaded }?.user?.gender === Gender.FEMALE
            val hasDalnoLorEnabled =
                userProperties.let { it as? LoadState.Loaded }?.user?.trackCycle === TrackCycle.YES

            // All three must hold, so if either state is missing the tracker stays hidden.
            return isFemale && isPurchased && hasDalnoLorEnabled
        }
    }
}
