/*
 * Reads and writes ConsentModel as a JSON object with a "consent" string and a "consented"
 * boolean. Both fields are required. fromJson scans the keys into nullable locals, skips any it
 * does not know and builds the model after endObject. It throws if either field was null or never
 * seen.
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ConsentModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consent", "consented")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consent")

  /**
   * Boolean::class.javaPrimitiveType is never null for Boolean, so the !! cannot fail here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "consented")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ConsentModel)") }

  override fun fromJson(reader: JsonReader): ConsentModel {
    var consent: String? = null
    var consented: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consent", "consent",
            reader)
        // With input {"consent":"x","consented":null}, this line throws unexpectedNull. With
        // {"consent":"x"}, the loop ends normally and missingProperty is thrown below.
        1 -> consented = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consented", "consented", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentModel(
        consent = consent ?: throw Util.missingProperty("consent", "consent", reader),
        consented = consented ?: throw Util.missingProperty("consented", "consented", reader)
    )
  }

  /**
   * Names are written in a fixed order, consent and then consented, whatever order they were read
   * in.
   */
  override fun toJson(writer: JsonWriter, value: ConsentModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consent")
    stringAdapter.toJson(writer, value.consent)
    writer.name("consented")
    booleanAdapter.toJson(writer, value.consented)
    writer.endObject()
  }
}
