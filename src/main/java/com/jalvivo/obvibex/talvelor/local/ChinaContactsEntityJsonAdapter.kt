/*
 * Converts ChinaContactsEntity to and from a JSON object for Moshi. Reading matches each key
 * against a fixed option table and passes every value through one shared String adapter. The
 * results collect in nullable locals, and the entity is built only after the object closes.
 * Writing emits all four keys in a fixed order.
 */
package com.jalvivo.obvibex.talvelor.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChinaContactsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChinaContactsEntity>() {

  /**
   * The order of these keys fixes the indices that selectName returns, so the when branches below
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "first_channel_name",
      "first_channel_id",
      "second_channel_name",
      "second_channel_id")

  /**
   * One String adapter serves all four fields, and the field name given here labels Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstChannelName")

  override fun fromJson(reader: JsonReader): ChinaContactsEntity {
    var firstChannelName: String? = null
    var firstChannelId: String? = null
    var secondChannelName: String? = null
    var secondChannelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and an explicit JSON null fails at once
      // instead of counting as missing.
      when (reader.selectName(options)) {
        0 -> firstChannelName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstChannelName", "first_channel_name", reader)
        1 -> firstChannelId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstChannelId", "first_channel_id", reader)
        2 -> secondChannelName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondChannelName", "second_channel_name", reader)
        3 -> secondChannelId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondChannelId", "second_channel_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because skipping only the name would leave its value to be read
          // as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so an object with only the two first_channel keys
    // fails here on secondChannelName.
    return ChinaContactsEntity(
        firstChannelName = firstChannelName ?:
            throw Util.missingProperty("firstChannelName", "first_channel_name", reader),
        firstChannelId = firstChannelId ?:
            throw Util.missingProperty("firstChannelId", "first_channel_id", reader),
        secondChannelName = secondChannelName ?:
            throw Util.missingProperty("secondChannelName", "second_channel_name", reader),
        secondChannelId = secondChannelId ?:
            throw Util.missingProperty("secondChannelId", "second_channel_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChinaContactsEntity?) {
    // To write JSON null, callers must wrap this adapter with nullSafe.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("first_channel_name")
    stringAdapter.toJson(writer, value.firstChannelName)
    writer.name("first_channel_id")
    stringAdapter.toJson(writer, value.firstChannelId)
    writer.name("second_channel_name")
    stringAdapter.toJson(writer, value.secondChannelName)
    writer.name("second_channel_id")
    stringAdapter.toJson(writer, value.secondChannelId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChinaContactsEntity)"
}
