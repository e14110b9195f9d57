/*
 * Converts ConsentInfoModel to and from JSON and reuses one string adapter for both "consent" and
 * "status". fromJson gathers the fields into nullable locals and builds the model after endObject.
 * Three fields are required, while "updated_at" may be absent or null. toJson writes all four
 * names in declaration order.
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ConsentInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consent", "status", "consented",
      "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "consented")

  /**
   * The boxed Long type gives an adapter that accepts null, unlike the primitive long type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "updated_at")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ConsentInfoModel)") }

  override fun fromJson(reader: JsonReader): ConsentInfoModel {
    var consent: String? = null
    var status: String? = null
    var consented: Boolean? = null
    var updated_at: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consent", "consent",
            reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> consented = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consented", "consented", reader)
        // This line has no null check. Both {"consent":"a","status":"b","consented":true} and the
        // same object with "updated_at":null give updated_at = null.
        3 -> updated_at = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are found only here, after the whole object has been read. The
    // exception names the first absent field, checked in the order consent, status, consented.
    return ConsentInfoModel(
        consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        consented = consented ?: throw Util.missingProperty("consented", "consented", reader),
        updated_at = updated_at
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsentInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consent")
    stringAdapter.toJson(writer, value.consent)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("consented")
    booleanAdapter.toJson(writer, value.consented)
    // The key is written even when updated_at is null, and the null value is passed to the
    // nullable adapter rather than dropped here.
    writer.name("updated_at")
    nullableLongAdapter.toJson(writer, value.updated_at)
    writer.endObject()
  }
}
