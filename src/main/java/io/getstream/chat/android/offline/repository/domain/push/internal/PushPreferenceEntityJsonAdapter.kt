/*
 * Converts PushPreferenceEntity to and from a JSON object with two keys. Both fields are nullable,
 * so fromJson never fails on a missing or null value: an empty object {} gives an entity with
 * level and disabledUntil both null.
 */
package io.getstream.chat.android.offline.repository.domain.push.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.util.Date

public class PushPreferenceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushPreferenceEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "disabledUntil")

  private val levelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "level")

  private val disabledUntilAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "disabledUntil")

  /**
   * 42 equals 21 prefix characters, plus 20 for the type name, plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PushPreferenceEntity").append(')') }

  public override fun fromJson(reader: JsonReader): PushPreferenceEntity {
    var level: String? = null
    var disabledUntil: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = levelAdapter.fromJson(reader)
        1 -> disabledUntil = disabledUntilAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushPreferenceEntity(
        level = level,
        disabledUntil = disabledUntil
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushPreferenceEntity?) {
    // A null entity throws, and a nullSafe() wrapper is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("disabledUntil")
    // disabledUntil goes through Moshi's Date adapter, so its JSON form is whatever that adapter
    // produces.
    disabledUntilAdapter.toJson(writer, value_.disabledUntil)
    writer.endObject()
  }
}
