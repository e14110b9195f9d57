/*
 * Converts NotificationAccessPurchaseRequest to and from a JSON object with Moshi. The constructor
 * gets one delegate adapter for each field type from the Moshi instance. fromJson checks each key
 * against a fixed name table and lets the matching delegate decode the value. It builds the object
 * only after the closing brace is read. toJson writes the three keys in a fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationAccessPurchaseRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationAccessPurchaseRequest>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2 must
     * follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "landing_title", "tag")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "userId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(),
        "landingTitle"
    )
    private val tagAdapter: JsonAdapter<AccessMapSimplifiedTagModel> =
        moshi.adapter<AccessMapSimplifiedTagModel>(
            AccessMapSimplifiedTagModel::class.java,
            emptySet<Annotation>(),
            "tag"
        )

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("NotificationAccessPurchaseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationAccessPurchaseRequest {
        var userId: Long? = null
        var landingTitle: String? = null
        var tag: AccessMapSimplifiedTagModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in the table returns -1. Its name and value are both
                    // skipped, so the read ignores extra keys instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here straight away. A missing key is caught only
                // after the loop. If a key repeats, the later value overwrites the earlier one.
                0 -> userId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "user_id",
                        reader
                    )
                1 -> landingTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "landingTitle",
                        "landing_title", reader
                    )
                2 -> tag =
                        tagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which becomes a
        // missing-property error here. The checks run in order, so with user_id present but
        // landing_title missing, the error names landingTitle.
        return NotificationAccessPurchaseRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            landingTitle = landingTitle ?: throw Util.missingProperty("landingTitle", "landing_title", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationAccessPurchaseRequest?) {
        // A null value is rejected instead of being written as JSON null. Callers that want null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("landing_title")
        stringAdapter.toJson(writer, value.landingTitle)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
