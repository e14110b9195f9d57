/*
 * Maps AcceptAgreementRequestModel to and from JSON. It passes agreed_at to the OffsetDateTime
 * adapter and meta to the MetaData adapter, both taken from the Moshi instance. fromJson reads the
 * keys in any order, skips unknown ones and builds the model only after endObject. toJson always
 * emits agreed_at before meta.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.OffsetDateTime

public class AcceptAgreementRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptAgreementRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agreed_at", "meta")

    /**
     * Moshi has no built-in OffsetDateTime adapter, so the Moshi passed in must have one
     * registered or building this adapter fails.
     */
    private val agreedAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "agreedAt")

    private val metaAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java,
        emptySet(), "meta")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AcceptAgreementRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AcceptAgreementRequestModel {
        var agreedAt: OffsetDateTime? = null
        var meta: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null agreed_at fails here with unexpectedNull, not at the
                // missing-key check below.
                0 -> agreedAt = agreedAtAdapter.fromJson(reader) ?: throw unexpectedNull("agreedAt",
                    "agreed_at", reader)

                1 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcceptAgreementRequestModel(
            agreedAt = agreedAt ?: throw missingProperty("agreedAt", "agreed_at", reader),
            meta = meta ?: throw missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptAgreementRequestModel?) {
        // Only non-null values are accepted; callers that may pass null need the nullSafe()
        // wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreed_at")
        agreedAtAdapter.toJson(writer, value.agreedAt)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
