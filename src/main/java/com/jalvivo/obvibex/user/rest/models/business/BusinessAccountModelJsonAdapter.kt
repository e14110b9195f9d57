/*
 * Converts BusinessAccountModel to and from a JSON object with one required status field. The
 * field's own encoding is left to an adapter that Moshi resolves once, when this adapter is built.
 * fromJson scans every name, keeps status and skips the rest, then checks that status was seen.
 * toJson writes the object back with that one key.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class BusinessAccountModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessAccountModel>() {
  /**
   * selectName returns 0 for status and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<BusinessAccountStatusModel> =
      moshi.adapter(BusinessAccountStatusModel::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): BusinessAccountModel {
    var status: BusinessAccountStatusModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A status key holding an explicit JSON null fails here; it is not treated as absent.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A document without status throws missingProperty here; if status repeats, the last value
    // wins.
    return BusinessAccountModel(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessAccountModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "BusinessAccountModel" + ")"
}
