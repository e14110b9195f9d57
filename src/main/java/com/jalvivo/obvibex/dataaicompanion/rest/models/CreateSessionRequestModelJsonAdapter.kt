/*
 * Converts CreateSessionRequestModel to and from a JSON object whose only field is companion_type.
 * The field's value is handled by the CompanionTypeModel adapter taken from the given Moshi.
 * Reading skips unknown keys and builds the model after the object closes.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CreateSessionRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSessionRequestModel>() {
  /**
   * Position in this table is the index selectName returns, so 0 means companion_type and -1 means
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companion_type")

  private val companionTypeAdapter: JsonAdapter<CompanionTypeModel> =
      moshi.adapter(CompanionTypeModel::class.java, emptySet(), "companionType")

  override fun fromJson(reader: JsonReader): CreateSessionRequestModel {
    var companionType: CompanionTypeModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while a missing key fails only at construction below; a
        // repeated key keeps its last value.
        0 -> companionType = companionTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companionType", "companion_type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateSessionRequestModel(
        companionType = companionType ?: throw
            Util.missingProperty("companionType", "companion_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSessionRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companion_type")
    companionTypeAdapter.toJson(writer, value_.companionType)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateSessionRequestModel").append(')') }
}
