/*
 * An Apollo scalar adapter that maps java.time.Duration to a JSON number: reading wraps the long
 * in Duration.ofMinutes, and writing emits toMinutes.
 */
package dr0

import com.apollographql.apollo.api.json.JsonReader
import java.time.Duration
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ScalarAdapter
import com.apollographql.apollo.api.json.JsonWriter

// Duration scalars are sent and received as a whole number of minutes.
object DurationJsonAdapter : ScalarAdapter<Duration> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Duration = Duration.ofMinutes(reader.nextLong())

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Duration
    ) {
        // toMinutes truncates, so seconds and smaller units are dropped, and 90 seconds is written
        // as 1.
        writer.value(value.toMinutes())
    }
}
