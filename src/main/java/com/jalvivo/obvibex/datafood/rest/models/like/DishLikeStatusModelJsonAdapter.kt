/*
 * Converts between a DishLikeStatusModel and a JSON object with the keys dish_id, likes and
 * liked_by_me. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It builds the model only after the object closes, so a null or absent key fails with
 * JsonDataException. toJson writes the three keys in a fixed order.
 */
package com.jalvivo.obvibex.datafood.rest.models.like

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DishLikeStatusModelJsonAdapter(moshi: Moshi) : JsonAdapter<DishLikeStatusModel>() {
  /**
   * Position in this list is the index that selectName returns, and the branches in fromJson match
   * on 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dish_id", "likes",
      "liked_by_me")
  /**
   * Shared by both integer keys, dish_id and likes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dishId")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "likedByUser")

  override fun fromJson(reader: JsonReader): DishLikeStatusModel {
    var dishId: Int? = null
    var likesCount: Int? = null
    var likedByUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
      0 -> dishId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishId", "dish_id",
          reader)
      1 -> likesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likesCount",
          "likes", reader)
      2 -> likedByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likedByUser",
          "liked_by_me", reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"dish_id":5,"likes":3} passes the loop but throws here, because likedByUser is
    // still null.
    return DishLikeStatusModel(
        dishId = dishId ?: throw Util.missingProperty("dishId", "dish_id", reader),
        likesCount = likesCount ?: throw Util.missingProperty("likesCount", "likes", reader),
        likedByUser = likedByUser ?: throw Util.missingProperty("likedByUser", "liked_by_me", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DishLikeStatusModel?) {
    // A null value cannot be written as an object here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dish_id")
    intAdapter.toJson(writer, value_.dishId)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likesCount)
    writer.name("liked_by_me")
    booleanAdapter.toJson(writer, value_.likedByUser)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DishLikeStatusModel)"
}
