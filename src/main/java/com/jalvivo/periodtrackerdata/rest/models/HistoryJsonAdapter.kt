/*
 * Converts History to and from a JSON object with the keys data and pagination, handing each value
 * to an adapter obtained from the Moshi instance at construction. fromJson reads the keys in any
 * order and skips unknown ones. It builds History only after the object closes, and fails if
 * either key is absent or null. toJson writes both keys in a fixed order.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

@Suppress(
  "RedundantVisibilityModifier",
  "NestedLambdaShadowedImplicitParameter",
)
public class HistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<History>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

  /**
   * Class literals lose their generic arguments, so the List<PeriodData> type is built at runtime
   * and Moshi can pick a list adapter whose elements are PeriodData.
   */
  private val dataAdapter: JsonAdapter<List<PeriodData>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, PeriodData::class.java),
        emptySet(), "data")

  private val paginationAdapter: JsonAdapter<Pagination> =
    moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  public override fun fromJson(reader: JsonReader): History {
    var data_: List<PeriodData>? = null
    var pagination: Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        1 -> pagination = paginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return History(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: History?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(History)") }
}
