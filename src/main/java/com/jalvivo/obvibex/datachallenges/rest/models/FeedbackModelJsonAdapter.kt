/*
 * Converts FeedbackModel to and from a JSON object. fromJson walks the object's keys once, matches
 * each against options by index, and stores the value in a nullable local through the int, string
 * or nullable-int adapter. It builds the model only after the object closes, throwing if id,
 * username, image_url or description was absent or null. toJson writes the five keys in a fixed
 * order, with the nullable adapter handling a missing weight.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackModel>() {
  /**
   * The order of these keys fixes the indices that selectName returns and that the when branches
   * in fromJson depend on, so reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "image_url",
      "description", "lost_weight_in_kg_optional")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "username")

  /**
   * The boxed Int type lets a JSON null be read as null instead of failing, which suits the
   * optional weight.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "lostWeightInKg")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeedbackModel").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackModel {
    // Every local starts as null so that, after the loop, null means the key never appeared; if a
    // key appears twice, the last value wins.
    var id: Int? = null
    var username: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var lostWeightInKg: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // No null check here, so a null or absent weight simply leaves lostWeightInKg null.
        4 -> lostWeightInKg = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next pass would try to read that
          // value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, once the whole object is read; for example {"id":1}
    // gets past the loop but fails on username.
    return FeedbackModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        lostWeightInKg = lostWeightInKg
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackModel?) {
    if (value_ == null) {
      // A null model is refused here rather than being written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("lost_weight_in_kg_optional")
    nullableIntAdapter.toJson(writer, value_.lostWeightInKg)
    writer.endObject()
  }
}
