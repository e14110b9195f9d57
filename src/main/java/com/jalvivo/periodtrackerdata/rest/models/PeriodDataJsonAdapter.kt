/*
 * Converts PeriodData to and from JSON, mapping snake_case keys to the Kotlin properties and
 * delegating each value to a Moshi adapter created once per adapter instance. fromJson collects
 * fields in any key order, then picks a construction path by whether id appeared. If it did, the
 * public constructor is called; if not, a reflective constructor that takes a bitmask applies the
 * Kotlin default for id. On either path, a non-nullable field that is null or missing fails.
 * toJson passes all five properties to the writer in a fixed order.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import java.time.LocalDate

@Suppress(
  "RedundantVisibilityModifier",
  "NestedLambdaShadowedImplicitParameter",
)
public class PeriodDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PeriodData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start",
      "started_at_is_set_manual", "ended_at_is_set_manual", "phases_duration")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val startAdapter: JsonAdapter<LocalDate> =
    moshi.adapter(LocalDate::class.java, emptySet(), "start")

  /**
   * One Boolean adapter serves both manual flags, since they share the type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "periodStartIsSetManual")

  private val phasesDurationAdapter: JsonAdapter<PhasesDuration> =
    moshi.adapter(PhasesDuration::class.java, emptySet(), "phasesDuration")

  /**
   * Caches the reflective constructor lookup; Volatile makes a value set by one thread visible to
   * others, and a race merely repeats the same lookup.
   */
  @Volatile
  private var constructor: Constructor<PeriodData>? = null

  public override fun fromJson(reader: JsonReader): PeriodData {
    var id: String? = null
    var start: LocalDate? = null
    var periodStartIsSetManual: Boolean? = null
    var periodEndIsSetManual: Boolean? = null
    var phasesDuration: PhasesDuration? = null
    // Bit 0 stands for id, the only parameter with a default. A set bit tells the reflective
    // constructor to use that default, so -1 starts with every default requested.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id is nullable, so a JSON null is accepted and still counts as present, clearing the
          // bit.
          id = idAdapter.fromJson(reader)
          // Clear the default bit for id
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> start = startAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("start", "start", reader)
        2 -> periodStartIsSetManual = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("periodStartIsSetManual", "started_at_is_set_manual", reader)
        3 -> periodEndIsSetManual = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("periodEndIsSetManual", "ended_at_is_set_manual", reader)
        4 -> phasesDuration = phasesDurationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phasesDuration", "phases_duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object containing "id": "a" clears bit 0, leaving 0xfffffffe, and takes this
    // branch; an object without id leaves mask0 at -1 and takes the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PeriodData(
          id = id,
          start = start ?: throw Util.missingProperty("start", "start", reader),
          periodStartIsSetManual = periodStartIsSetManual ?: throw
              Util.missingProperty("periodStartIsSetManual", "started_at_is_set_manual",
              reader),
          periodEndIsSetManual = periodEndIsSetManual ?: throw
              Util.missingProperty("periodEndIsSetManual", "ended_at_is_set_manual", reader),
          phasesDuration = phasesDuration ?: throw
              Util.missingProperty("phasesDuration", "phases_duration", reader)
      )
    } else {
      // Reflectively invoke the synthetic constructor using default arguments
      val localConstructor: Constructor<PeriodData> = this.constructor ?: PeriodData::class.java.getDeclaredConstructor(String::class.java, LocalDate::class.java, Boolean::class.java, Boolean::class.java, PhasesDuration::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      // Required keys are checked before the reflective call, which would otherwise receive null
      // for parameters that cannot take it.
      if (start == null) throw Util.missingProperty("start", "start", reader)
      if (periodStartIsSetManual == null) throw
          Util.missingProperty("periodStartIsSetManual", "started_at_is_set_manual", reader)
      if (periodEndIsSetManual == null) throw
          Util.missingProperty("periodEndIsSetManual", "ended_at_is_set_manual", reader)
      if (phasesDuration == null) throw
          Util.missingProperty("phasesDuration", "phases_duration", reader)
      // The trailing int is mask0 and the last argument fills the marker parameter, matching the
      // lookup's parameter list; with mask0 at -1, id is replaced by its default null.
      localConstructor.newInstance(
          id,
          start,
          periodStartIsSetManual,
          periodEndIsSetManual,
          phasesDuration,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PeriodData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("start")
    startAdapter.toJson(writer, value_.start)
    writer.name("started_at_is_set_manual")
    // Each call writes the value, then the name of the next field
    booleanAdapter.toJson(writer, value_.periodStartIsSetManual)
    writer.name("ended_at_is_set_manual")
    booleanAdapter.toJson(writer, value_.periodEndIsSetManual)
    writer.name("phases_duration")
    phasesDurationAdapter.toJson(writer, value_.phasesDuration)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length of the returned text.
   */
  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PeriodData)") }
}
