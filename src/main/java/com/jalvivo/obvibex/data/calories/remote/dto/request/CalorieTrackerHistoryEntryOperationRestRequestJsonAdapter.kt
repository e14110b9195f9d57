/*
 * Reads and writes CalorieTrackerHistoryEntryOperationRestRequest as a JSON object with the keys
 * operation, path and value. Field adapters come from the supplied Moshi once, at construction.
 * fromJson fills nullable locals key by key and then requires all three. toJson emits them in a
 * fixed order. The nested value goes through whatever adapter Moshi supplies for
 * CalorieTrackerHistoryEntryModel, so that type's own key and null rules apply inside it.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CalorieTrackerHistoryEntryOperationRestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalorieTrackerHistoryEntryOperationRestRequest>() {

    /**
     * The indices 0 to 2 returned by selectName follow this order and must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "operation",
        "path",
        "value"
    )

    private val operationAdapter: JsonAdapter<Operation> =
        moshi.adapter(Operation::class.java, emptySet(), "operation")

    private val pathAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val historyEntryAdapter: JsonAdapter<CalorieTrackerHistoryEntryModel> = moshi.adapter(
        CalorieTrackerHistoryEntryModel::class.java, emptySet(), "historyEntry"
    )

    override fun fromJson(reader: JsonReader): CalorieTrackerHistoryEntryOperationRestRequest {
        var operation: Operation? = null
        var path: String? = null
        var historyEntry: CalorieTrackerHistoryEntryModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    operation = operationAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "operation", "operation", reader
                    )
                }
                1 -> {
                    path = pathAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "path", "path", reader
                    )
                }
                2 -> {
                    // The Kotlin name historyEntry and the JSON key value differ; both are passed
                    // to the error helpers, so a null here is reported under both names.
                    historyEntry = historyEntryAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "historyEntry", "value", reader
                    )
                }
                -1 -> {
                    // Keys outside the three options are skipped together with their whole value,
                    // including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check runs only after endObject, in argument order, so an object missing both path
        // and value reports path first.
        return CalorieTrackerHistoryEntryOperationRestRequest(
            operation = operation ?: throw missingProperty(
                "operation", "operation", reader
            ),

            path = path ?: throw missingProperty("path", "path", reader),

            historyEntry = historyEntry ?: throw missingProperty(
                "historyEntry", "value", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalorieTrackerHistoryEntryOperationRestRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operation")
        operationAdapter.toJson(writer, value_.operation)

        writer.name("path")
        pathAdapter.toJson(writer, value_.path)

        writer.name("value")
        historyEntryAdapter.toJson(writer, value_.historyEntry)
        writer.endObject()
    }

    /**
     * The capacity 68 is 21 prefix characters plus 46 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("CalorieTrackerHistoryEntryOperationRestRequest").append(')')
    }
}
