/*
 * Reads and writes ReferralLinkParams as a JSON object with keys "host", "language" and "flow_id".
 * fromJson stores each field in a nullable local while scanning, so the keys may arrive in any
 * order. It builds the object only after the whole object is read. toJson always emits the three
 * keys in that fixed order. One String adapter serves both text fields.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Auto generated Model to Json transformer
 */
@Suppress("RedundantNullableReturnType", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN","RemoveExplicitTypeArguments")
public class ReferralLinkParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralLinkParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("host", "language", "flow_id")

  private val hostAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  /**
   * Requested for the primitive int type; the Int? local below is what lets an absent "flow_id" be
   * told apart from a real 0.
   */
  private val flowIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "flowId")

  override fun fromJson(reader: JsonReader): ReferralLinkParams {
    var host: String? = null
    var language: String? = null
    var flowId: Int? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> host = hostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
        // Reuses the String adapter created for host, since language is also a non-null string.
        1 -> language = hostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
            reader)
        2 -> flowId = flowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowId", "flow_id",
            reader)
        else -> {
          reader.skipName()
          // Keys not in options, where selectName returns -1, are skipped together with their
          // values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Each absent key throws with both the Kotlin property and the JSON key; for example, a body
    // without "flow_id" fails naming flowId and flow_id.
    return ReferralLinkParams(
        host = host ?: throw Util.missingProperty("host", "host", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        flowId = flowId ?: throw Util.missingProperty("flowId", "flow_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralLinkParams?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

    writer.beginObject()
    writer.name("host")
    hostAdapter.toJson(writer, value.host)
    writer.name("language")
    hostAdapter.toJson(writer, value.language)
    writer.name("flow_id")
    flowIdAdapter.toJson(writer, value.flowId)
    writer.endObject()
  }

  /**
   * 40 is the exact result length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReferralLinkParams").append(')') }
}
