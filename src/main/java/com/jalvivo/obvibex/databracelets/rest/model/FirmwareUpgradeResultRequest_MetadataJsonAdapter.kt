/*
 * Reads and writes the optional error details of a firmware upgrade result as a JSON object with
 * the keys errorCode and errorMessage. Both values are nullable, so a missing or null key never
 * causes an error. An empty object yields a Metadata holding two nulls.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FirmwareUpgradeResultRequest_MetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirmwareUpgradeResultRequest.Metadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

  /**
   * One nullable String adapter serves both errorCode and errorMessage.
   */
  private val errorCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  public override fun fromJson(reader: JsonReader): FirmwareUpgradeResultRequest.Metadata {
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> errorCode = errorCodeAdapter.fromJson(reader)
        1 -> errorMessage = errorCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirmwareUpgradeResultRequest.Metadata(
        errorCode = errorCode,
        errorMessage = errorMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirmwareUpgradeResultRequest.Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    errorCodeAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  /**
   * 59 matches the length of the result: 21 prefix characters, 37 for the nested type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FirmwareUpgradeResultRequest.Metadata").append(')')
      }
}
