/*
 * Converts ReminderInfoEntity to and from a JSON object with the keys remindAt, createdAt and
 * updatedAt, using the Date adapter that the supplied Moshi instance provides. fromJson reads the
 * object once, holding each value in a local until the closing brace, then builds the entity;
 * toJson writes all three keys in fixed order.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as TypeHelpers
import com.squareup.moshi.JsonWriter
import java.util.Date

public class ReminderInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReminderInfoEntity>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 2 in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remindAt", "createdAt", "updatedAt")

  private val remindAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "remindAt")

  /**
   * Serves both createdAt and updatedAt, which are read and written the same way.
   */
  private val createdAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Capacity 40 matches the label exactly: 21 characters of prefix, 18 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReminderInfoEntity").append(')') }

  public override fun fromJson(reader: JsonReader): ReminderInfoEntity {
    var remindAt: Date? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remindAt = remindAtAdapter.fromJson(reader)
        // An explicit null for createdAt or updatedAt fails at once, while remindAt may be null or
        // absent.
        1 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("createdAt",
                "createdAt", reader)
        2 -> updatedAt = createdAtAdapter.fromJson(reader) ?: throw TypeHelpers.unexpectedNull("updatedAt",
                "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key missing from the input is only caught here, after endObject, through
    // missingProperty.
    return ReminderInfoEntity(
        remindAt = remindAt,
        createdAt = createdAt ?: throw TypeHelpers.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw TypeHelpers.missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReminderInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remindAt")
    remindAtAdapter.toJson(writer, value_.remindAt)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    createdAtAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
