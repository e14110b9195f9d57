/*
 * Converts ReferralGifts to and from a JSON object whose key "referral_gifts" holds an array.
 * fromJson scans the object's keys once and passes the matching value to a list adapter. That
 * adapter is built from the Moshi instance at construction and reused. The data class is built
 * only after the object is closed. toJson writes the same key back with the same list adapter.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import app.referral2.ReferralApiFactory
import com.squareup.moshi.internal.Util

/**
 * Auto generated Model to Json transformer
 */
@Suppress("RedundantNullableReturnType", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN","RemoveExplicitTypeArguments")
public class ReferralGiftsJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralGifts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referral_gifts")

  private val giftsAdapter: JsonAdapter<List<ReferralApiFactory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralApiFactory::class.java),
      emptySet(), "gifts")

  override fun fromJson(reader: JsonReader): ReferralGifts {
    var gifts: List<ReferralApiFactory>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with a JsonDataException, while a repeated key simply
        // replaces the earlier list.
        0 -> gifts = giftsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gifts",
            "referral_gifts", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ReferralGifts(
        gifts = gifts ?: throw Util.missingProperty("gifts", "referral_gifts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralGifts?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("referral_gifts")
    giftsAdapter.toJson(writer, value.gifts)
    writer.endObject()
  }

  /**
   * 35 is the exact result length: 21 characters for the prefix, 13 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReferralGifts").append(')') }
}
