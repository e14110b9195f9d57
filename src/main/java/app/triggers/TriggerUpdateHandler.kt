/*
 * Connects two callbacks to whatever object is passed in as context. As a Consumer2, it collects
 * the non-empty analytics event names from every triggering condition of every campaign in a
 * CampaignsResponse. It logs them and passes them to the trigger registry. As an
 * ActivityResultCallback, it reports the outcome of a permission request to the store fragment's
 * view model. Each path casts context to the type it needs, so an instance set up for one role
 * throws if used for the other.
 */
package app.triggers

import app.triggers.ContextualTriggerManager as NorteTixAction
import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import app.functions.Consumer2
import app.grpc.stubs.CampaignsResponse
import com.jalvivo.obvibex.bracelets.screen.welcomeWithStore.WelcomeBraceletsStoreFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

// Holds the trigger manager for accept() or the store fragment for onActivityResult().
public class TriggerUpdateHandler(public val context: Any) : Consumer2<Any?>, ActivityResultCallback<ActivityResult> {
    /**
     * Works only when context is a NorteTixAction and o is a CampaignsResponse; anything
     * else throws ClassCastException.
     */
    override fun accept(o: Any?) {
        val triggerRegistry = (context as NorteTixAction).triggerRegistry
        val msg = o as CampaignsResponse
        // This is a HashSet, so a name used by several conditions or campaigns is kept and passed
        // only once.
        val events: MutableSet<String> = HashSet<String>()
        val campaignsList = msg.campaignsList
        for (campaign in campaignsList) {
            val triggeringConditionsList = campaign.triggeringConditionsList
            for (triggeringCondition in triggeringConditionsList) {
                // TextUtils.isEmpty is true for null or "", so conditions without an event name
                // are skipped.
                if(!TextUtils.isEmpty(triggeringCondition.event.name)) {
                    events.add(triggeringCondition.event.name)
                }
            }
        }
        if (events.size > 50) {
            BandDebugScreenHolder.logInfo("Too many contextual triggers defined - limiting to 50")
        }
        BandDebugScreenHolder.logDebug("Updating contextual triggers for the following analytics events: $events")
        triggerRegistry.updateTriggers(events)
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = context as WelcomeBraceletsStoreFragment
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.onPermissionResult(true)
        } else {
            // Any result code other than RESULT_OK, such as RESULT_CANCELED, counts as a refusal.
            // It is dispatched as a BackClicked event that wraps a NEGATIVE bluetooth-confirm tap
            // from CONNECT_BAND.
            val viewModel = fragment.viewModel
            viewModel.dispatchAction(
                BraceletScreenEvent.BackClicked(
                    PermissionTapAction.SendOnBluetoothConfirmTap(
                        result = PermissionRequestResult.NEGATIVE,
                        screenNameSource = ScreenNameSource.CONNECT_BAND
                    )
                )
            )
        }
    }
}
