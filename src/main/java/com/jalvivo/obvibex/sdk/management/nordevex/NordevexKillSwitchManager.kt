/*
 * Reads kill-switch flags from a GrowthBook SDK that is created lazily, once, and then shared by
 * all calls. Both public lookups return an empty map for an empty set or when the tracker disables
 * Nordevex. Otherwise they get the SDK through ensureSdkInitialized, which checks a volatile
 * field, then checks it again under a mutex. A refresh, and a first check with no cached features,
 * reloads the cache and queries each key with a timeout. Other checks read the cached values
 * directly.
 */
package com.jalvivo.obvibex.sdk.management.nordevex

import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import com.jalvivo.obvibex.platformcore.SdkType
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import app.text.TextSource
import tracking.SdkTracker

class NordevexKillSwitchManager(
    private val sdkTracker: SdkTracker,
    private val uuidProvider: TextSource,
) {
    /**
     * Volatile so that a value written under the lock is visible to the unlocked read in
     * ensureSdkInitialized.
     */
    @Volatile
    private var nordeVexSdk: GrowthBookSDK? = null
    /**
     * Guards only SDK creation; reads of nordeVexSdk happen outside it.
     */
    private val scope = Mutex()

    suspend fun initialize() {
        ensureSdkInitialized()
    }

    /**
     * An empty result means no status was read: the set was empty, Nordevex is disabled, or no SDK
     * was obtained.
     */
    suspend fun checkSelmeLia(selmeLia: Set<KillSwitch>): Map<KillSwitch, Boolean?> {
        Logger.log("Getting Nordevex kill switch statuses for: $selmeLia")

        if (selmeLia.isEmpty()) return emptyMap()
        if (sdkTracker.isEnabled(SdkType.NORDEVEX).not()) return emptyMap()

        val nordeVexSdk = ensureSdkInitialized() ?: return emptyMap()
        Logger.log("Nordevex SDK is available for kill switch status check")

        // If two switches share a key, associateBy keeps the last one, so the earlier switch is
        // missing from fetched results.
        val killSwitchKeys = selmeLia.associateBy { it.key }
        val keys = killSwitchKeys.keys
        // An SDK with no features yet counts as a first run, so values are fetched fresh rather
        // than read from the cache.
        val isFirstRun = nordeVexSdk.features.isEmpty()

        Logger.log("Nordevex has cached features: ${!isFirstRun}, killSwitchKeys: $keys")

        if (isFirstRun) {
            val statuses = fetchFeatureStatuses(nordeVexSdk = nordeVexSdk, killSwitchKeys = keys)
            if (statuses.isNotEmpty()) {
                return statuses
                    .mapKeys { (killSwitchKey) -> killSwitchKeys.getValue(killSwitchKey) }
                    .also { Logger.log("Nordevex first fetch kill switches batch check: $it") }
            }
        }

        // Reads each feature's on value from the SDK's current data without refreshing it.
        return selmeLia
            .associateWith { nordeVexSdk.feature(it.key).on }
            .also { Logger.log("Nordevex cached kill switches batch check: $it") }
    }

    suspend fun refreshSelmeLia(selmeLia: Set<KillSwitch>): Map<KillSwitch, Boolean?> {
        Logger.log("Invalidating Nordevex kill switch statuses for: $selmeLia")

        if (selmeLia.isEmpty()) return emptyMap()
        if (sdkTracker.isEnabled(SdkType.NORDEVEX).not()) return emptyMap()

        // Unlike checkSelmeLia, a missing SDK is an error here.
        val nordeVexSdk = ensureSdkInitialized()
            ?: throw NordevexException.NordevexNotInitializedException()

        val killSwitchKeys = selmeLia.associateBy { it.key }
        // A null status fails the whole refresh. For example, keys {a, b} where b times out give
        // {a=true, b=null}, which throws.
        return fetchFeatureStatuses(nordeVexSdk, killSwitchKeys.keys)
            .also { statuses ->
                statuses.firstNotNullOfOrNull { (key, status) ->
                    if (status == null) key else null
                }?.let { key ->
                    throw NordevexException.NordevexFailedToRefreshException()
                }
            }
            .mapKeys { (killSwitchKey) -> killSwitchKeys.getValue(killSwitchKey) }
    }

    private suspend fun fetchFeatureStatuses(
        nordeVexSdk: GrowthBookSDK,
        killSwitchKeys: Set<String>
    ): Map<String, Boolean?> {
        nordeVexSdk.refreshCache()

        // Each key has its own 5000 ms timeout, so n keys can wait up to n × 5 s in total. A
        // timed-out key maps to null.
        return killSwitchKeys.associateWith { killSwitchKey ->
            withTimeoutOrNull(GB_FETCH_TIMEOUT) { nordeVexSdk.featureOn(killSwitchKey) }
        }
    }

    private suspend fun ensureSdkInitialized(): GrowthBookSDK? {
        // Fast path: returns the existing SDK without taking the lock.
        nordeVexSdk
            ?.let { return it }
            ?: run {
                if (sdkTracker.isEnabled(SdkType.NORDEVEX).not()) return null

                // Checked again under the lock so the SDK is initialized only once.
                scope.withLock {
                    nordeVexSdk
                        ?.let { return@withLock it }
                        ?: run {
                            // initializeSdk suspends while the mutex is held, so concurrent
                            // callers wait and then reuse the result.
                            val nordeVexSdk = initializeSdk()
                            Logger.log("Nordevex SDK initialized")
                            this.nordeVexSdk = nordeVexSdk
                            nordeVexSdk
                        }
                }
            }
            .also { return it }
    }

    /**
     * Suspends until the builder's initialize callback delivers the SDK; there is no timeout here.
     */
    private suspend fun initializeSdk(): GrowthBookSDK = suspendCancellableCoroutine { cont ->
        val nordevexId = uuidProvider.describe().toGbString()
        // Logs only the key's length, not the key itself.
        Logger.log("Api Key for Nordevex SDK: ${GB_API_KEY.length}, Nordevex ID: $nordevexId")

        buildNordevexSdk(nordevexId)
            .initialize { sdk ->
                cont.resume(sdk)
            }
    }

    private fun buildNordevexSdk(nordevexId: GBString): GBSDKBuilder {
        val dispatcher = GBNetworkDispatcherKtor()

        // The single "id" attribute comes from uuidProvider's text.
        val attributes = mapOf("id" to nordevexId)

        return GBSDKBuilder(
            apiKey = GB_API_KEY,
            hostURL = GB_API_URL,
            networkDispatcher = dispatcher,
            attributes = attributes,
            experimentCallback = { _, _ -> },
            enabled = true
        )
    }

    /**
     * Resets only the tracker state; the cached SDK instance stays in place.
     */
    suspend fun reset() {
        sdkTracker.reset(SdkType.NORDEVEX)
    }

    private companion object {
        const val GB_API_KEY = "sdk-REPLACE_WITH_CLIENT_KEY"
        const val GB_API_URL = "https://nordevex-api.example/"
        /**
         * Milliseconds, applied per key in fetchFeatureStatuses.
         */
        const val GB_FETCH_TIMEOUT = 5000L
    }
}
