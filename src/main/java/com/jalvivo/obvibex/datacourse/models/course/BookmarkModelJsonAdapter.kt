/*
 * Reads and writes BookmarkModel as a JSON object keyed duration, id, title, pages and activity.
 * fromJson gathers each field into a nullable local and checks the required ones when building the
 * model. toJson writes all five keys in a fixed order.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class BookmarkModelJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkModel>() {
  /**
   * The index of each name here is its branch number in fromJson, so reordering this list requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "id", "title", "pages",
      "activity")

  private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "duration")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val pagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pages")

  private val activityResIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "activityResId")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BookmarkModel").append(')')
  }

  /**
   * Example: {"duration":5,"id":"a","title":"t","pages":[],"x":1} skips "x" and yields
   * BookmarkModel(5, "a", "t", [], null). A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): BookmarkModel {
    var duration: Int? = null
    var id: String? = null
    var titleResId: String? = null
    var pages: List<String>? = null
    var activityResId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // title is read with idAdapter; both are String adapters, so the value decodes the same
        // way.
        2 -> titleResId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "title",
            reader)
        3 -> pages = pagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
        // There is no null check, so an explicit null and an absent key both leave activityResId
        // null.
        4 -> activityResId = activityResIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here. A key present with null has
    // already thrown unexpectedNull above.
    return BookmarkModel(
      duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      titleResId = titleResId ?: throw Util.missingProperty("titleResId", "title", reader),
      pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
      activityResId = activityResId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookmarkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    idAdapter.toJson(writer, value_.titleResId)
    writer.name("pages")
    pagesAdapter.toJson(writer, value_.pages)
    writer.name("activity")
    // With a null activity, whether the key is emitted depends on the writer's serializeNulls
    // setting.
    activityResIdAdapter.toJson(writer, value_.activityResId)
    writer.endObject()
  }
}
