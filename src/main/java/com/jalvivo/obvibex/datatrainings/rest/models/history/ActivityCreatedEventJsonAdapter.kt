/*
 * Converts ActivityCreatedEvent to and from a JSON object, passing each field to a nested adapter
 * obtained once at construction. Reading collects fields into nullable locals and throws on
 * explicit nulls or missing required keys. It then builds the object through the primary
 * constructor, or, when "name" was absent, through Kotlin's synthetic defaults constructor, which
 * is found by reflection and cached. Writing emits all six keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("UNCHECKED_CAST")
internal class ActivityCreatedEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityCreatedEvent>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "utc",
        "user",
        "goals",
        "name",
        "activity"
    )

    /**
     * Shared by the "uuid" and "name" fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "utc")

    private val userStatsModelAdapter: JsonAdapter<UserStatsModel> =
        moshi.adapter(UserStatsModel::class.java, emptySet(), "user")

    private val goalStatsModelAdapter: JsonAdapter<GoalStatsModel> =
        moshi.adapter(GoalStatsModel::class.java, emptySet(), "goals")

    private val activityEventWorkoutDataAdapter: JsonAdapter<ActivityEventWorkoutData> =
        moshi.adapter(ActivityEventWorkoutData::class.java, emptySet(), "activity")

    /**
     * Filled on the first read that lacks "name"; concurrent first reads may each look the
     * constructor up and store an equivalent one.
     */
    @Volatile
    private var constructorCache: Constructor<ActivityCreatedEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActivityCreatedEvent)"

    /**
     * Keys may arrive in any order; a repeated key overwrites the earlier value, and unknown keys
     * are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): ActivityCreatedEvent {
        var uuid: String? = null
        var utc: OffsetDateTime? = null
        var user: UserStatsModel? = null
        var goals: GoalStatsModel? = null
        var name: String? = null
        var activity: ActivityEventWorkoutData? = null
        // Holds one bit per constructor parameter, all set at first; a set bit tells the defaults
        // constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    utc = offsetDateTimeAdapter.fromJson(reader)
                    if (utc == null) {
                        throw unexpectedNull("utc", "utc", reader)
                    }
                }
                2 -> {
                    user = userStatsModelAdapter.fromJson(reader)
                    if (user == null) {
                        throw unexpectedNull("user", "user", reader)
                    }
                }
                3 -> {
                    goals = goalStatsModelAdapter.fromJson(reader)
                    if (goals == null) {
                        throw unexpectedNull("goals", "goals", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                    // Clears bit 4, the fifth parameter "name": -1 and 0xffffffef gives -17, so
                    // its default is not applied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    activity = activityEventWorkoutDataAdapter.fromJson(reader)
                    if (activity == null) {
                        throw unexpectedNull("activity", "activity", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means "name" was read, so the primary constructor can take every argument; the cast
        // holds because the bit is cleared only after the null check.
        if (mask0 == -17) {
            return ActivityCreatedEvent(
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                utc = utc ?: throw missingProperty("utc", "utc", reader),
                user = user ?: throw missingProperty("user", "user", reader),
                goals = goals ?: throw missingProperty("goals", "goals", reader),
                name = name as String,
                activity = activity ?: throw missingProperty("activity", "activity", reader)
            )
        } else {
            // This branch runs only when "name" was absent; the lookup matches Kotlin's defaults
            // constructor, which takes the six fields plus the Int mask and a marker parameter.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ActivityCreatedEvent> =
                this.constructorCache ?: ActivityCreatedEvent::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    OffsetDateTime::class.java,
                    UserStatsModel::class.java,
                    GoalStatsModel::class.java,
                    java.lang.String::class.java,
                    ActivityEventWorkoutData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // Missing required fields still throw; name goes in as null, and because its bit is
            // still set, the constructor substitutes "activity_created".
            return localConstructor.newInstance(
                uuid ?: throw missingProperty("uuid", "uuid", reader),
                utc ?: throw missingProperty("utc", "utc", reader),
                user ?: throw missingProperty("user", "user", reader),
                goals ?: throw missingProperty("goals", "goals", reader),
                name,
                activity ?: throw missingProperty("activity", "activity", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes name even when it holds the default, so the output always carries the same six keys.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityCreatedEvent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("utc")
        offsetDateTimeAdapter.toJson(writer, value_.utc)
        writer.name("user")
        userStatsModelAdapter.toJson(writer, value_.user)
        writer.name("goals")
        goalStatsModelAdapter.toJson(writer, value_.goals)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("activity")
        activityEventWorkoutDataAdapter.toJson(writer, value_.activity)
        writer.endObject()
    }
}
