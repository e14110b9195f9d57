/*
 * Converts LessonModel to and from a JSON object with six keys, passing the bookmark and resource
 * lists to adapters obtained from Moshi. fromJson reads keys in any order into nullable locals and
 * skips unknown ones. It builds the lesson only once endObject has consumed the object, so a null
 * value fails at its key while an absent key fails afterwards. toJson writes all six keys in one
 * fixed order.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LessonModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonModel>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson; reordering this list without the
   * branches would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarks", "id", "lessonNumber",
      "pagesContentId", "resources", "title")

  private val bookmarksAdapter: JsonAdapter<List<BookmarkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookmarkModel::class.java), emptySet(),
      "bookmarks")

  /**
   * Shared by id, pagesContentId and title, which are all plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Int::class.java is Kotlin's primitive int class, so Moshi supplies its built-in number adapter
   * here.
   */
  private val lessonNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "lessonNumber")

  private val resourcesAdapter: JsonAdapter<List<ResourceModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResourceModel::class.java), emptySet(),
      "resources")

  public override fun fromJson(reader: JsonReader): LessonModel {
    var bookmarks: List<BookmarkModel>? = null
    var id: String? = null
    var lessonNumber: Int? = null
    var pagesContentId: String? = null
    var resources: List<ResourceModel>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bookmarks = bookmarksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarks",
            "bookmarks", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> lessonNumber = lessonNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lessonNumber", "lessonNumber", reader)
        3 -> pagesContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagesContentId",
            "pagesContentId", reader)
        4 -> resources = resourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resources",
            "resources", reader)
        // The error names titleResId, the Kotlin property, and title, the JSON key.
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"id":"a"}, bookmarks is checked first, so the error reports that key even
    // though four others are missing too.
    return LessonModel(
        bookmarks = bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonNumber = lessonNumber ?: throw Util.missingProperty("lessonNumber", "lessonNumber",
            reader),
        pagesContentId = pagesContentId ?: throw Util.missingProperty("pagesContentId", "pagesContentId",
            reader),
        resources = resources ?: throw Util.missingProperty("resources", "resources", reader),
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LessonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmarks")
    bookmarksAdapter.toJson(writer, value_.bookmarks)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lessonNumber")
    lessonNumberAdapter.toJson(writer, value_.lessonNumber)
    writer.name("pagesContentId")
    stringAdapter.toJson(writer, value_.pagesContentId)
    writer.name("resources")
    resourcesAdapter.toJson(writer, value_.resources)
    writer.name("title")
    stringAdapter.toJson(writer, value_.titleResId)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(LessonModel)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LessonModel").append(')') }
}
