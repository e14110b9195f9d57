/*
 * Turns purchase validation results and purchase states into analytics. Some paths dispatch
 * tracking actions, and others send events or OneSignal tags directly. Invalid validation results
 * are reported whatever the purchase state, while presence and risk tracking only follow an actual
 * purchase. Purchases are split by whether their details are orderless: that split sets the app
 * and web flags in the tags and leaves orderless purchases out of risk-level logging.
 */
package zenviria.redux

import android.content.pm.PackageManager
import android.os.Build
import app.analytics.events2.SoftPurchaseValidationEvent
import app.analytics.params.OneSignalPurchaseParamsModel
import app.analytics8.AnalyticsTracker
import app.analytics8.AnalyticsEvents
import app.security.SecurityDependencies
import app.system.RootDetector
import app.text2.PurchaseValidationState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import purchase.flow.PurchaseTracker
import purchase.flow.TrackingAction
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

public class PurchaseEventLogger(
    private val purchaseLoggingAnalytics: SecurityDependencies,
    private val analytics: AnalyticsTracker,
    private val actionDispatcher: ActionDispatcher,
) : PurchaseTracker {

    override suspend fun validatePurchase(
        purchaseState: PurchaseState,
        validationState: PurchaseValidationState,
    ) {
        if (validationState is PurchaseValidationState.Invalid) {
            actionDispatcher.dispatch(TrackingAction.TrackFakePurchases(validationState = validationState))
        }

        // Non-purchase states stop here, after any fake-purchase action above has already been
        // dispatched.
        if (purchaseState !is PurchaseState.Purchase) return

        actionDispatcher.dispatch(TrackingAction.TrackPurchasesPresence(purchaseState = purchaseState))
        actionDispatcher.dispatch(TrackingAction.TrackPurchaseRiskLevel(purchaseState = purchaseState))
    }

    public override fun saveValidationState(validationState: PurchaseValidationState.Invalid) {
        // Each potentially fake reason yields its own event, so the root check below runs once per
        // such purchase; an empty list, or one where no reason is potentially fake, sends nothing.
        validationState.reasons
            .filter { (_, code) -> code.isPotentiallyFake }
            .forEach { (purchase, _) ->
                purchaseLoggingAnalytics.analytics.track(
                    SoftPurchaseValidationEvent(
                        productId = purchase.productId,
                        fake = true.toString(),
                        rooted = isRooted(purchaseLoggingAnalytics.rootDetector).toString(),
                    )
                )
            }
    }

    /**
     * Checks run in a fixed order and return at the first hit: build tags, then su or busybox in
     * the detector's paths, then a which lookup, then installed package names.
     */
    private fun isRooted(rootDetector: RootDetector): Boolean {
        // get from build info
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true
        }
        // check for an su binary in the known binary paths
        if (rootDetector.binaryPaths.any { File(it, "su").exists() }) {
            return true
        }

        if (rootDetector.binaryPaths.any { File(it, "busybox").exists() }) {
            return true
        }

        var process: Process? = null
        try {
            // Any output line from the lookup counts as root; an exception from the exec or the
            // read is caught and falls through to the package check.
            process = Runtime.getRuntime().exec(arrayOf("/system /xbin/which", "su"))
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val line = bufferedReader.readLine()
            process.destroy()
            if (line != null) {
                return true
            }
        } catch (e: Exception) {
            process?.destroy()
        }

        if (rootDetector.context.packageManager.getInstalledApplications(
                PackageManager.GET_META_DATA
            ).any { rootDetector.rootPackages.contains(it.packageName) }) {
            return true
        }

        return false
    }

    public override fun trackPurchase(purchaseState: PurchaseState.Purchase) {
        if (!purchaseState.hasAutoRenew()) {
            return
        }

        // Orderless purchases are dropped first, so they never contribute a risk level.
        with(
            purchaseState.purchases.asSequence()
                .map(PurchaseItem::details)
                .filter { !it.isOrderless }
                .toList()
        ) {
            // Levels are lowercased with Locale.ROOT so the text does not vary with the device
            // locale. For example, two purchases with levels HIGH and null log the single value
            // "[high, none]" under risk_level.
            map { details -> details.riskLevel?.name?.lowercase(Locale.ROOT) ?: "none" }
                .let { riskLevels -> AnalyticsEvents.logEvent("risk_level", listOf(riskLevels.toString()), analytics) }
        }
    }

    override fun trackPurchaseRisk(purchaseState: PurchaseState.Purchase, isHardware: Boolean) {
        val purchases = purchaseState.purchases

        // With one orderless purchase and one other purchase, both flags are true; with an empty
        // list, both are false.
        val appPurchaseValid = purchases.any { !it.details.isOrderless }
        val webPurchaseValid = purchases.any { it.details.isOrderless }

        OneSignalPurchaseParamsModel(appPurchaseValid, webPurchaseValid, isHardware).toMap()
            .let { params -> analytics.updateOneSignalTags(params) }
    }
}
