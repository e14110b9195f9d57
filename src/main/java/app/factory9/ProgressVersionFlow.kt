/*
 * Maps each upstream preferences snapshot to the string stored under the progress-version key.
 */
package app.factory9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgressVersionFlow(private val upstream: Flow<Preferences>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Upstream collection starts only when this flow is collected.
    upstream.collect { preferences ->
      collector.emit(preferences.get(BodyFatDataMiddlewareImpl.progressVersionKey))
    }
  }
}
