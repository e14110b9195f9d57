/*
 * Converts NotificationAccessPurchaseResponse to and from a JSON object with Moshi, in the same
 * way as the request adapter. Delegate adapters are created once, in the constructor. fromJson
 * collects the four fields from keys in any order and then checks that each one was present.
 * toJson always writes uuid, user_id, landing_title and tag, in that order.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationAccessPurchaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationAccessPurchaseResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "user_id", "landing_title", "tag")
    /**
     * One String adapter serves both uuid and landingTitle. The "uuid" argument names the property
     * only for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(),
        "uuid"
    )
    /**
     * This uses the primitive int adapter, so a user_id number that cannot fit in an Int fails
     * when it is read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "userId"
    )
    private val tagAdapter: JsonAdapter<AccessMapSimplifiedTagModel> =
        moshi.adapter<AccessMapSimplifiedTagModel>(
            AccessMapSimplifiedTagModel::class.java,
            emptySet<Annotation>(),
            "tag"
        )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NotificationAccessPurchaseResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationAccessPurchaseResponse {
        var uuid: String? = null
        var userId: Int? = null
        var landingTitle: String? = null
        var tag: AccessMapSimplifiedTagModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are positions in the options list: 0 uuid, 1 user_id, 2
            // landing_title, 3 tag. Any other key gives -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> userId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> landingTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "landingTitle",
                        "landing_title", reader
                    )
                3 -> tag =
                        tagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
            }
        }
        reader.endObject()
        // Each field that was never read throws a missing-property error. The check runs in
        // argument order, so when several keys are absent, the first one reported is uuid.
        return NotificationAccessPurchaseResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            landingTitle = landingTitle ?: throw Util.missingProperty("landingTitle", "landing_title", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationAccessPurchaseResponse?) {
        // Null is refused rather than written out. Callers need nullSafe() to write nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("landing_title")
        stringAdapter.toJson(writer, value.landingTitle)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
