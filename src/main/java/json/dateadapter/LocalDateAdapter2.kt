/*
 * Converts a GraphQL custom scalar between a JSON string and java.time.LocalDate, reading and
 * writing the ISO-8601 local date form.
 */
package json.dateadapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate

object LocalDateAdapter2 : Adapter<LocalDate> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate {
        // If nextString returns null, the !! throws. Text that is not an ISO local date makes
        // parse throw DateTimeParseException.
        return LocalDate.parse(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        writer.value(value.toString())
    }
}
