/*
 * Adds a custom Moshi adapter for the Parameters type. Reading goes unchanged to the adapter Moshi
 * would otherwise use, while writing builds the JSON object by hand with snake_case keys. Moshi
 * asks the factory about each requested type, and it handles only unannotated Parameters, wrapping
 * the next adapter in the chain.
 */
package app.workout.json

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.recommendation.Parameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ParametersJsonAdapterFactory :
    JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        // Returning null for annotated or other types lets Moshi try its remaining factories.
        if (annotations.isNotEmpty() ||
            Types.getRawType(type) != Parameters::class.java
        ) {
            return null
        }

        // nextAdapter skips this factory, so the delegate is the next Parameters adapter in line
        // and not this one again, which avoids endless recursion.
        val delegate: JsonAdapter<Parameters> =
            moshi.nextAdapter(this, type, annotations)
        return ParametersJsonAdapter(delegate)
    }

    class ParametersJsonAdapter(private val delegate: JsonAdapter<Parameters>) :
        JsonAdapter<Parameters>() {

        override fun fromJson(reader: JsonReader): Parameters? {
            return delegate.fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: Parameters?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // The first four keys are always written; place, should_use_equipment and upsell_tags
            // are left out entirely instead of being written as null or empty.
            writer.beginObject()
            writer.name("fitness_level")
            writer.value(value.fitnessLevel)
            writer.name("gender")
            writer.value(value.gender)
            writer.name("age")
            writer.value(value.age)
            writer.name("has_limitation")
            writer.value(value.hasLimitation)
            if (value.place != null) {
                writer.name("place")
                writer.value(value.place)
            }
            val shouldUseEquipment = value.shouldUseEquipment
            if (shouldUseEquipment != null) {
                writer.name("should_use_equipment")
                writer.value(shouldUseEquipment)
            }
            // ifEmpty turns an empty collection into null, so upsell_tags appears only when there
            // is at least one tag.
            if (value.upsellTags.ifEmpty { null } != null) {
                writer.name("upsell_tags")
                writer.beginArray()
                value.upsellTags.forEach { writer.value(it) }
                writer.endArray()
            }
            writer.endObject()
        }
    }
}
