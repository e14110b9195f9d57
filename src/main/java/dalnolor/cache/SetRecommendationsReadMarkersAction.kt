/*
 * Writes the read markers as one JSON object under pt_recommendations_read_date, keyed by enum
 * name, in the format DalnoLorDataStore.getRecommendationsReadMarkers parses. A marker with
 * neither phase nor day is written as a bare date string. Any other marker is written as an object
 * that holds the date plus whichever phase fields are set.
 */
package dalnolor.cache

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.squareup.moshi.JsonWriter
import okio.Buffer
import velverix.RecommendationReadMarker

class SetRecommendationsReadMarkersAction(
  private val markers: Map<RecommendationType,
      RecommendationReadMarker>,
) {
  public suspend operator fun invoke(preferences: MutablePreferences) {
    val buffer = Buffer()
    val writer = JsonWriter.of(buffer)
    writer.beginObject()
    for ((type, marker) in markers) {
      writer.name(type.name)
      val phase = marker.cyclePhaseAtRead
      val date = marker.date
      val day = marker.cyclePhaseDayAtRead
      // A marker without phase details is stored as a plain date string
      if (phase == null && day == null) {
        writer.value(date.toString())
      }
 else {
        writer.beginObject()
        writer.name("date").value(date.toString())
        // A field that is unset is left out rather than written as null, and the reader treats a
        // missing field and null the same way.
        if (phase != null) {
          writer.name("phase").value(phase.name)
        }
        if (day != null) {
          writer.name("phaseDay").value(day.toLong())
        }
        writer.endObject()
      }
    }
    writer.endObject()
    // An empty map is stored as {}, which the reader turns back into an empty map.
    preferences[stringPreferencesKey("pt_recommendations_read_date")] = buffer.readUtf8()
  }
}
