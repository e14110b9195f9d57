/*
 * Converts AccessMapTagModel to and from a JSON object with eight keys, mapping uuid to id,
 * preview_url to previewUrl and created_at to createdAt. Four delegate adapters, fetched once from
 * Moshi in the constructor, cover the eight fields. One non-null String adapter is reused for
 * uuid, tag, deeplink and title, and one nullable String adapter serves description and
 * preview_url. Reading accepts keys in any order and requires every field except those two;
 * writing emits all eight keys in a fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

internal class AccessMapTagModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccessMapTagModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "tag", "deeplink",
      "title", "description", "preview_url", "created_at")

  /**
   * Shared by the four required string fields; fromJson turns a null result from it into an error.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<AccessMapTagModel.Type> =
      moshi.adapter(AccessMapTagModel.Type::class.java, emptySet(), "type")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * The lookup runs when this adapter is built, so the Moshi instance must be able to supply an
   * adapter for OffsetDateTime.
   */
  private val createdAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): AccessMapTagModel {
    var id: String? = null
    var type: AccessMapTagModel.Type? = null
    var tag: String? = null
    var deeplink: String? = null
    var title: String? = null
    var description: String? = null
    var previewUrl: String? = null
    var createdAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field rejects an explicit JSON null at once; a key seen twice keeps its
        // last value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> tag = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        3 -> deeplink = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
            "deeplink", reader)
        4 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> description = descriptionAdapter.fromJson(reader)
        // preview_url reuses the nullable description adapter, so a JSON null leaves previewUrl
        // null, the same as an absent key.
        6 -> previewUrl = descriptionAdapter.fromJson(reader)
        7 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Six fields are required, and the first absent one in argument order, from id through
    // createdAt, is the one missingProperty reports.
    return AccessMapTagModel(
        id = id ?: throw Util.missingProperty("id", "uuid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        previewUrl = previewUrl,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessMapTagModel?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uuid")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("tag")
    idAdapter.toJson(writer, value.tag)
    writer.name("deeplink")
    idAdapter.toJson(writer, value.deeplink)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("description")
    // description and preview_url may be null here; whether they appear as null or are dropped
    // depends on the writer's serializeNulls setting.
    descriptionAdapter.toJson(writer, value.description)
    writer.name("preview_url")
    descriptionAdapter.toJson(writer, value.previewUrl)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * 39 is 21 for the prefix, 17 for AccessMapTagModel and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccessMapTagModel").append(')') }
}
