/*
 * Reads and writes ReferralRestCodes, a JSON object holding a "referral_codes" array. A list
 * adapter built once from the parameterized List<ReferralRestCode> type parses every element with
 * whatever adapter Moshi supplies for ReferralRestCode. An empty array yields an empty list, while
 * a null or absent array throws.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Auto generated Model to Json transformer
 */
@Suppress("RedundantNullableReturnType", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN","RemoveExplicitTypeArguments")
public class ReferralRestCodesJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralRestCodes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referral_codes")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val codesAdapter: JsonAdapter<List<ReferralRestCode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralRestCode::class.java),
      emptySet(), "codes")

  override fun fromJson(reader: JsonReader): ReferralRestCodes {
    var codes: List<ReferralRestCode>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "referral_codes" key replaces the earlier list rather than appending to it.
        0 -> codes = codesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codes", "referral_codes",
            reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ReferralRestCodes(
        codes = codes ?: throw Util.missingProperty("codes", "referral_codes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralRestCodes?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("referral_codes")
    codesAdapter.toJson(writer, value.codes)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReferralRestCodes").append(')') }
}
