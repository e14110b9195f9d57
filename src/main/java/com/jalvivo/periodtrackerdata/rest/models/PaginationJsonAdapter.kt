/*
 * Reads and writes Pagination as a JSON object holding only total, using Moshi's Int adapter for
 * the value. Keys other than total are skipped when reading. A missing total or an explicit null
 * makes fromJson throw, so Pagination is never built with a default count.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "NestedLambdaShadowedImplicitParameter",
)
public class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  public override fun fromJson(reader: JsonReader): Pagination {
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Int adapter yields null for a JSON null, which the non-null total cannot hold, so
        // that case throws here.
        0 -> total = totalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pagination(
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    // Writes the value and closes the object
    totalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * Capacity 32 is exactly the length of the returned text, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Pagination)") }
}
