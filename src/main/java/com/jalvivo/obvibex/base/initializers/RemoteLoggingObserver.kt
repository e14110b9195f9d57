/*
 * Watches tracking consent and reacts each time the Firebase permission changes: it refreshes the
 * environment, tags crash reports with the analytics ID, sets an analytics ID callback and, the
 * first time only, adds a network listener. The collector runs in the owner's lifecycleScope, so
 * it ends with the owner, which is why onDestroy does nothing.
 */
package com.jalvivo.obvibex.base.initializers

import analytics.AnalyticsDataProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import crashlytics.FirebaseCrashlyticsManager
import environment.EnvironmentProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import network.NetworkStatusProvider
import trackingstate.TrackingSystemStateAccessor

class RemoteLoggingObserver(
  private val analyticsDataProvider: AnalyticsDataProvider,
  private val networkStatusProvider: NetworkStatusProvider,
  private val firebaseCrashlyticsManager: FirebaseCrashlyticsManager,
  private val trackingSystemStateAccessor: TrackingSystemStateAccessor,
  private val environmentProvider: EnvironmentProvider,
) : DefaultLifecycleObserver {

  /**
   * Guards against adding duplicate network listeners; only the single collector below reads and
   * writes it.
   */
  private var networkListenerAdded = false

  override fun onCreate(owner: LifecycleOwner) {
    owner.lifecycleScope.launch {
      trackingSystemStateAccessor
        .flow
        .map { it.allowedBy(TrackingSystem.Firebase) }
        .distinctUntilChanged()
        .collect {
          environmentProvider.update()
          // A null ID falls back to "anonymous", so the crash key is always set.
          val analyticsId = analyticsDataProvider.client.analyticsId ?: "anonymous"
          firebaseCrashlyticsManager.setCustomKey("amplitude_id", analyticsId)

          // Runs on every emitted permission value, unlike the network listener below.
          analyticsDataProvider.setAnalyticsIdCallback(TrackingCallback(this@RemoteLoggingObserver))
          // The network listener is added once, not again on each consent change.
          if (!networkListenerAdded) {
            networkListenerAdded = true
            networkStatusProvider.addListener(TrackingStateListener(this@RemoteLoggingObserver))
          }
        }
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {}
}
