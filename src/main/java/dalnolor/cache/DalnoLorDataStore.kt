/*
 * Reads cached values from one Preferences DataStore file named pt_data_store and turns each
 * stored string back into a typed value. Daily insights are stored as a Moshi-serialized map, the
 * last visit date as an ISO date string, and recommendation read markers as a JSON object that is
 * parsed by hand. Each getter reads one snapshot of the store's data flow and returns null when
 * its key is absent. The Set…Action classes write these same keys in matching formats, and
 * SetDailyInsightsDataAction uses mapAdapter so both directions share one serializer.
 */
package dalnolor.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import velverix.DailyInsightRawData
import velverix.RecommendationReadMarker
import java.time.LocalDate

class DalnoLorDataStore(
  private val context: Context,
  private val moshi: Moshi,
) {
  /**
   * The delegate creates the DataStore for the file pt_data_store the first time it is accessed
   * through the context.
   */
  private val Context.ptDataStore: DataStore<Preferences> by preferencesDataStore(name = "pt_data_store")

  val dataStore: DataStore<Preferences>
    get() = context.ptDataStore

  /**
   * The adapter is built lazily and only once, and SetDailyInsightsDataAction reads the same
   * instance through value.
   */
  @OptIn(ExperimentalStdlibApi::class)
  val mapAdapter: Lazy<JsonAdapter<Map<DailyInsightType, DailyInsightRawData>>> = lazy {
    moshi.adapter<Map<DailyInsightType, DailyInsightRawData>>()
  }

  /**
   * take(1).first() reads only the current snapshot, and a missing key gives null without calling
   * fromJson.
   */
  public suspend fun getDailyInsightsData(): Map<DailyInsightType, DailyInsightRawData>? =
      dataStore.data.take(1).first()[stringPreferencesKey("daily_insight_data_store")]?.let(mapAdapter.value::fromJson)

  /**
   * SetLastVisitDateAction writes LocalDate.toString, so the stored text is ISO yyyy-MM-dd, which
   * LocalDate.parse accepts.
   */
  public suspend fun getLastVisitDate(): LocalDate? =
      dataStore.data.take(1).first()[stringPreferencesKey("pt_last_visited")]?.let { LocalDate.parse(it) }

  public suspend fun getRecommendationsReadMarkers():
      Map<RecommendationType, RecommendationReadMarker>? =
      dataStore.data.take(1).first()[stringPreferencesKey("pt_recommendations_read_date")]?.let { data ->
      if (data.isBlank()) emptyMap() else run {
        // The string is copied into an okio buffer so Moshi's streaming reader can read it token
        // by token.
        val buffer = okio.Buffer()
        buffer.writeUtf8(data)
        val reader = JsonReader.of(buffer)
        val markers = LinkedHashMap<RecommendationType, RecommendationReadMarker>()
        reader.beginObject()
        while (reader.hasNext()) {
          val key = reader.nextName()
          // valueOf throws for a name that is not an enum constant, so one unknown key makes the
          // whole read fail.
          val type = RecommendationType.valueOf(key)
          var phase: MenstrualCyclePhase? = null
          var phaseDay: Int? = null
          // A marker is either a full object or a plain date string
          val marker = if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject()
            var date: LocalDate? = null
            while (reader.hasNext()) {
              // Unknown fields are skipped, and a JSON null phase or phaseDay is consumed and kept
              // as null.
              when (reader.nextName()) {
                "date"->date = LocalDate.parse(reader.nextString())
                "phase"->phase = if (reader.peek() == JsonReader.Token.NULL) {
                  reader.nextNull<Any>()
                  null
                }
 else {
                  MenstrualCyclePhase.valueOf(reader.nextString())
                }

                "phaseDay"->phaseDay = if (reader.peek() == JsonReader.Token.NULL) {
                  reader.nextNull<Any>()
                  null
                }
 else {
                  reader.nextInt()
                }

                else->reader.skipValue()
              }
            }
            reader.endObject()
            // requireNotNull throws when the object has no date field.
            RecommendationReadMarker(requireNotNull(date), phase, phaseDay)
          }
 else {
            // The plain string form holds only the date, so phase and phase day are null.
            RecommendationReadMarker(LocalDate.parse(reader.nextString()), null, null)
          }
          // If a key repeats, the later marker replaces the earlier one, and LinkedHashMap keeps
          // the order in which keys first appeared.
          markers[type] = marker
        }
        reader.endObject()
        markers
      }
    }

}
