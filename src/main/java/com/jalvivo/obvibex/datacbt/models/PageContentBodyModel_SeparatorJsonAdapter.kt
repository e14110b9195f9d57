/*
 * Reads and writes a Separator as a JSON object with no known fields. fromJson consumes and
 * discards every name and value inside the object and returns a new Separator, while toJson writes
 * an empty object. Passing null to toJson throws unless the adapter is wrapped with nullSafe().
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PageContentBodyModel_SeparatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageContentBodyModel.Separator>() {
  /**
   * With no names listed here, selectName returns -1 for every key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): PageContentBodyModel.Separator {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageContentBodyModel.Separator()
  }

  public override fun toJson(writer: JsonWriter, `value`: PageContentBodyModel.Separator?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PageContentBodyModel.Separator").append(')')
  }
}
