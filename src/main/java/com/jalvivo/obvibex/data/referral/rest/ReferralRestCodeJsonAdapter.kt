/*
 * Converts ReferralRestCode to and from a JSON object with keys "code", "gift" and
 * "referral_link_params". Each key goes to its own adapter obtained from the Moshi instance: a
 * String adapter, the one Moshi returns for ReferralApiFactory, and the one it returns for
 * ReferralLinkParams. Failures inside the nested gift or params objects therefore surface from
 * those adapters. fromJson fills nullable locals in a single pass, rejecting JSON nulls
 * immediately and absent keys after endObject. toJson writes the keys in the same order.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import app.referral2.ReferralApiFactory
import com.squareup.moshi.internal.Util

/**
 * Auto generated Model to Json transformer
 */
@Suppress("RedundantNullableReturnType", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN","RemoveExplicitTypeArguments")
public class ReferralRestCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralRestCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "gift",
      "referral_link_params")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val giftAdapter: JsonAdapter<ReferralApiFactory> =
      moshi.adapter(ReferralApiFactory::class.java, emptySet(), "gift")

  /**
   * Registered under the property name "giftParams", while its JSON key is "referral_link_params";
   * both names appear in its error messages.
   */
  private val giftParamsAdapter: JsonAdapter<ReferralLinkParams> =
      moshi.adapter(ReferralLinkParams::class.java, emptySet(), "giftParams")

  override fun fromJson(reader: JsonReader): ReferralRestCode {
    var code: String? = null
    var gift: ReferralApiFactory? = null
    var giftParams: ReferralLinkParams? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // Indexes follow the order given to Options.of: 0 is code, 1 is gift and 2 is
      // referral_link_params.
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> gift = giftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gift", "gift", reader)
        2 -> giftParams = giftParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("giftParams", "referral_link_params", reader)
        else -> {
          reader.skipName()
          // Unknown keys and their values, including nested objects, are consumed here so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object carrying only "code" and "gift" fails here on giftParams, after the whole object
    // has been consumed.
    return ReferralRestCode(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        gift = gift ?: throw Util.missingProperty("gift", "gift", reader),
        giftParams = giftParams ?: throw Util.missingProperty("giftParams", "referral_link_params",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralRestCode?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("gift")
    giftAdapter.toJson(writer, value.gift)
    writer.name("referral_link_params")
    giftParamsAdapter.toJson(writer, value.giftParams)
    writer.endObject()
  }

  /**
   * 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferralRestCode").append(')') }
}
