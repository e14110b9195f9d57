/*
 * Converts VersionedAgreementResponseModel to and from a JSON object with two keys. agreed_at is
 * handled by whatever OffsetDateTime adapter the Moshi instance supplies, and agreement by the
 * AgreementVersionModel adapter. Both keys are required when reading: a JSON null fails at once
 * with unexpectedNull, and a missing key fails with missingProperty after the object closes.
 * Writing emits agreed_at, then agreement.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class VersionedAgreementResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VersionedAgreementResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreed_at", "agreement")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "agreedAt")

  private val agreementVersionModelAdapter: JsonAdapter<AgreementVersionModel> =
      moshi.adapter(AgreementVersionModel::class.java, emptySet(), "agreement")

  /**
   * The capacity of 53 is the 21-character prefix plus the 31-character class name plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VersionedAgreementResponseModel").append(')') }

  /**
   * Unknown keys are skipped, so extra fields next to the two known ones do not fail parsing; a
   * repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): VersionedAgreementResponseModel {
    var agreedAt: OffsetDateTime? = null
    var agreement: AgreementVersionModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agreedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreedAt", "agreed_at", reader)
        }
        1 -> {
          agreement = agreementVersionModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreement", "agreement", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VersionedAgreementResponseModel(
        agreedAt = agreedAt ?: throw Util.missingProperty("agreedAt", "agreed_at", reader),
        agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: VersionedAgreementResponseModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreed_at")
    offsetDateTimeAdapter.toJson(writer, `value`.agreedAt)
    writer.name("agreement")
    agreementVersionModelAdapter.toJson(writer, `value`.agreement)
    writer.endObject()
  }
}
