/*
 * Maps BodyModel.Resources to and from a JSON object holding one required array of strings, ids.
 * An adapter that Moshi builds for the parameterized type List<String> reads and writes the list
 * as a whole, and any other keys are skipped.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class BodyModel_ResourcesJsonAdapter(moshi: Moshi) : JsonAdapter<BodyModel.Resources>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("ids")

  @JvmField
  public val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
          String::class.java), emptySet(), "ids")

  public override fun fromJson(reader: JsonReader): BodyModel.Resources = reader.run {
    var ids_0: List<String>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An empty array is accepted and yields an empty list; only null or a missing key fails.
        0 -> ids_0 = stringListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ids", "ids", reader)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    if (ids_0 == null) {
      throw Util.missingProperty("ids", "ids", reader)
    }
    return@run BodyModel.Resources(ids = ids_0)
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.Resources?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("ids")
      // ids is written under the same key it is read from, so the output reads back through
      // fromJson.
      stringListAdapter.toJson(writer, value_.ids)
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(41) { append("GeneratedJsonAdapter(BodyModel.Resources)") }
}
