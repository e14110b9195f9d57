/*
 * Stores the insights map as JSON under daily_insight_data_store, using the store's shared adapter
 * so getDailyInsightsData can decode it with the same serializer.
 */
package dalnolor.cache

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import velverix.DailyInsightRawData

internal class SetDailyInsightsDataAction(
  private val store: DalnoLorDataStore,
  private val insights: Map<
      DailyInsightType,
      DailyInsightRawData>,
) {
  public suspend operator fun invoke(preferences: MutablePreferences) {
    preferences[stringPreferencesKey("daily_insight_data_store")] =
        store.mapAdapter.value.toJson(insights)
  }
}
