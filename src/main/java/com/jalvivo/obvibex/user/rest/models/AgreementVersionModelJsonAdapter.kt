/*
 * Reads and writes AgreementVersionModel with Moshi and leaves the date text itself to the
 * LocalDate adapter that Moshi supplies. The object needs a non-null version key, and any other
 * keys are skipped.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class AgreementVersionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementVersionModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")
    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must have one registered, or
     * this lookup fails when the adapter is constructed.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): AgreementVersionModel {
        var version: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for version throws unexpectedNull straight away.
                0 -> version = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version",
                    "version",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If version never appeared in the object, missingProperty is thrown instead of building
        // the model.
        return AgreementVersionModel(version = version ?: throw Util.missingProperty(
            "version",
            "version",
            reader
        )
        )
    }

    /**
     * A null model throws; the output always has exactly one key, version.
     */
    override fun toJson(writer: JsonWriter, value_: AgreementVersionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        localDateAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AgreementVersionModel)"

}
