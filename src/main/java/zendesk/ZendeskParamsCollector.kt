/*
 * Builds the ZendeskParams attached to support requests. It runs the preload step first, then
 * fetches purchase state, device, user, hardware, program key and remote configs concurrently in
 * one coroutine scope and merges the results.
 */
package zendesk

import android.os.Build
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import app.zendesk.ZendeskParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import remoteconfig.RemoteConfigsParams
import user.isNonGeneralBusinessAccount
import usecase.Result
import usecase.asResult

internal class ZendeskParamsCollector(
    private val manager: ZendeskManagerImpl
) {
    /**
     * If any lookup throws, coroutineScope cancels the remaining ones and rethrows.
     */
    suspend fun collect(): ZendeskParams = coroutineScope {
        // Finishes before any of the six async lookups below is started.
        manager.preloadUseCase()
        val purchaseState = async { manager.getPurchaseStateUseCase().asResult() }
        val device = async { manager.getDeviceUseCase().asResult() }
        val user = async { manager.getUserUseCase().asResult() }
        val hardware = async { manager.getAssignedHardwareUseCase() }
        // A missing key becomes an empty string here and is turned back into null when the params
        // are built.
        val programKey = async { manager.getLastProgramKeyUseCase() ?: "" }
        // These entries are sorted by key and joined as "key - value" pairs, so {b=2, a=1} gives
        // "a - 1,b - 2". A null or empty map gives the string "null".
        val remoteConfigs = async { manager.getRemoteConfigsUseCase(RemoteConfigsParams(false)).asMap() }

        ZendeskParams(
            deviceId = device.await().id,
            isPremium = purchaseState.await().hasAutoRenew(),
            appVersion = manager.deviceManager.getAppVersion(),
            osVersion = run {
                // Its return value is discarded; the reported OS version is the platform release
                // string.
                manager.deviceManager.getOsVersion()
                Build.VERSION.RELEASE
            },
            isBusinessUser = user.await().account.isNonGeneralBusinessAccount,
            // A failed hardware lookup counts as no band
            hasPurchasedBand = when (val assignedHardware = hardware.await()) {
                is Result.Failure -> false
                is Result.Success -> assignedHardware.data.any { it.hardwareType == HardwareType.BAND }
            },
            gender = user.await().gender.id,
            somanticsProgramKey = programKey.await().ifEmpty { null },
            experiments = (remoteConfigs.await() ?: emptyMap())
                .entries
                .sortedBy { it.key }
                .joinToString(separator = ",") { "${it.key} - ${it.value}" }
                .ifEmpty { "null" }
        )
    }
}
