/*
 * Converts between a JSON object and ActivityHistoryDayModel, whose seven properties are all
 * required and non-null. fromJson walks the object once, routes each known key by its index in
 * options to a delegate adapter, and keeps the last value when a key repeats. Because no property
 * has a default, it builds the model through the primary constructor, with no bitmask and no
 * reflection. toJson writes the seven keys in declaration order, nesting planned, completed, user
 * and activities through their own adapters.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.LocalDate
import java.time.OffsetDateTime

class ActivityHistoryDayModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityHistoryDayModel>() {
    /**
     * selectName returns the position in this list, so index 6 is activities; reordering the keys
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "planned", "completed", "created_at", "updated_at", "user", "activities")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "day")
    /**
     * Serves both planned and completed, which share the GoalStatsModel type.
     */
    private val goalStatsModelAdapter: JsonAdapter<GoalStatsModel> = moshi.adapter(GoalStatsModel::class.java, emptySet(), "planned")
    /**
     * Serves both created_at and updated_at.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val userStatsModelAdapter: JsonAdapter<UserStatsModel> = moshi.adapter(UserStatsModel::class.java, emptySet(), "user")
    /**
     * Built from the parameterized List<ActivityDataModel> type so Moshi supplies a list adapter
     * that reads a JSON array and decodes each element as ActivityDataModel.
     */
    private val listOfActivityDataModelAdapter: JsonAdapter<List<ActivityDataModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityDataModel::class.java), emptySet(), "activities")
    override fun fromJson(reader: JsonReader): ActivityHistoryDayModel {
        var day: LocalDate? = null
        var planned: GoalStatsModel? = null
        var completed: GoalStatsModel? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var user: UserStatsModel? = null
        var activities: List<ActivityDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unrecognized key is consumed together with its value, so extra fields in
                    // the payload do not make parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    day = localDateAdapter.fromJson(reader)
                    if (day == null) {
                        // An explicit null fails at once, naming both the property and the JSON
                        // key; an absent key is caught after endObject instead.
                        throw unexpectedNull("day", "day", reader)
                    }
                }
                1 -> {
                    planned = goalStatsModelAdapter.fromJson(reader)
                    if (planned == null) {
                        throw unexpectedNull("planned", "planned", reader)
                    }
                }
                2 -> {
                    completed = goalStatsModelAdapter.fromJson(reader)
                    if (completed == null) {
                        throw unexpectedNull("completed", "completed", reader)
                    }
                }
                3 -> {
                    createdAt = offsetDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        // The Kotlin name createdAt and the JSON name created_at both go into the
                        // error message.
                        throw unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                4 -> {
                    updatedAt = offsetDateTimeAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }
                5 -> {
                    user = userStatsModelAdapter.fromJson(reader)
                    if (user == null) {
                        throw unexpectedNull("user", "user", reader)
                    }
                }
                6 -> {
                    activities = listOfActivityDataModelAdapter.fromJson(reader)
                    if (activities == null) {
                        throw unexpectedNull("activities", "activities", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so an object lacking both user
        // and day reports day, and an empty object {} also fails on day.
        return ActivityHistoryDayModel(
            day = day ?: throw missingProperty("day", "day", reader),
            planned = planned ?: throw missingProperty("planned", "planned", reader),
            completed = completed ?: throw missingProperty("completed", "completed", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
            user = user ?: throw missingProperty("user", "user", reader),
            activities = activities ?: throw missingProperty("activities", "activities", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: ActivityHistoryDayModel?) {
        if (value == null) {
            // A null model is rejected rather than written as JSON null; nullSafe() adds that
            // handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        localDateAdapter.toJson(writer, value.day)
        writer.name("planned")
        goalStatsModelAdapter.toJson(writer, value.planned)
        writer.name("completed")
        goalStatsModelAdapter.toJson(writer, value.completed)
        writer.name("created_at")
        offsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        offsetDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("user")
        userStatsModelAdapter.toJson(writer, value.user)
        writer.name("activities")
        listOfActivityDataModelAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
    /**
     * Capacity 45 equals the built string's length: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ActivityHistoryDayModel").append(')') }
}
