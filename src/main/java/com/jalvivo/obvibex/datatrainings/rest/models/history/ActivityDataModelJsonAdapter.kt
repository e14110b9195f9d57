/*
 * Converts ActivityDataModel to and from JSON objects with snake_case keys, and hands each value
 * to a Moshi adapter chosen by its type. Reading matches each key against a fixed list of names
 * and keeps the values in locals. A bit mask records which of the eleven optional keys appeared,
 * while the six required keys must be present and non-null. When every optional key was seen, the
 * model is built directly; otherwise a cached reflective constructor receives the mask so the
 * model's own defaults fill the gaps. Writing visits every property in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class ActivityDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityDataModel>() {

    /**
     * The position of each name here is the index selectName returns, so this list must match the
     * when branches in fromJson: index 0 is uuid and 16 is metadata. Bits 6–16 of the mask follow
     * the same positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "calories", "duration", "created_at", "updated_at", "type", "steps", "distance",
        "workout_id", "workout_title", "collection_id", "collection_title",
        "custom_activity_id", "custom_activity_title", "custom_activity_repeats",
        "activity_title", "metadata"
    )

    /**
     * Cast to a nullable adapter so fromJson results can be checked with ?: and turned into
     * unexpectedNull errors; the last argument only names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uuid",
    ) as JsonAdapter<String?>

    /**
     * Shared by calories and duration, and requested for the primitive int type, unlike
     * nullableIntAdapter, which asks for the boxed type.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "calories",
    ) as JsonAdapter<Int?>

    /**
     * Used for both created_at and updated_at; the lookup runs in this adapter's constructor, so a
     * Moshi instance with no OffsetDateTime adapter fails when this adapter is built.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val typeAdapter: JsonAdapter<ActivityDataType> =
        moshi.adapter(ActivityDataType::class.java, emptySet(), "type")

    /**
     * Shared by steps, workout_id, collection_id and custom_activity_repeats, all of which accept
     * JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "steps",
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "distance",
    )

    /**
     * Shared by every optional text key: workout_title, collection_title, custom_activity_id,
     * custom_activity_title and activity_title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "workoutTitle",
    ) as JsonAdapter<String?>

    private val metadataAdapter: JsonAdapter<CustomActivityMetadata?> =
        moshi.adapter(CustomActivityMetadata::class.java, emptySet(), "metadata")

    @Volatile
    private var constructorRef: Constructor<ActivityDataModel>? = null

    /**
     * A required key whose value is JSON null fails at once with unexpectedNull, while a required
     * key that never arrives fails after the object ends with missingProperty; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ActivityDataModel? {
        var uuid: String? = null
        var calories: Int? = null
        var duration: Int? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var type: ActivityDataType? = null
        var steps: Int? = null
        var distance: Float? = null
        var workoutId: Int? = null
        var workoutTitle: String? = null
        var collectionId: Int? = null
        var collectionTitle: String? = null
        var customActivityId: String? = null
        var customActivityTitle: String? = null
        var customActivityRepeats: Int? = null
        var activityTitle: String? = null
        var metadata: CustomActivityMetadata? = null
        // Starts with every bit set. Each optional key seen clears its own bit, from steps at 0x40
        // (bit 6) up to metadata at 0x10000 (bit 16), even when its value is null; bits 0–5 are
        // never cleared.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )

                1 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "calories",
                    "calories",
                    reader
                )

                2 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )

                3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader
                )

                4 -> updatedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedAt",
                    "updated_at",
                    reader
                )

                5 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                // Optional values are stored as read, null included, and clearing the bit records
                // that the key was present, so the read value is passed on instead of a default.
                6 -> {
                    steps = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    distance = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    workoutId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    workoutTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    collectionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    collectionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    customActivityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    customActivityTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    customActivityRepeats = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    activityTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the model is built, so the reader is left just past
        // this object for the caller.
        reader.endObject()
        // 0xfffe003f is all ones with bits 6–16 cleared, so this branch runs only when all eleven
        // optional keys appeared. JSON with only the required keys leaves mask0 at 0xffffffff and
        // takes the reflective path.
        return if (mask0 == 0xfffe003f.toInt()) {
            ActivityDataModel(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader
                ),
                updatedAt = updatedAt ?: throw Util.missingProperty(
                    "updatedAt",
                    "updated_at",
                    reader
                ),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                steps = steps,
                distance = distance,
                workoutId = workoutId,
                workoutTitle = workoutTitle,
                collectionId = collectionId,
                collectionTitle = collectionTitle,
                customActivityId = customActivityId,
                customActivityTitle = customActivityTitle,
                customActivityRepeats = customActivityRepeats,
                activityTitle = activityTitle,
                metadata = metadata
            )
        } else {
            // The parameters mirror the model's properties, followed by an Int mask and the marker
            // type; nullable numbers use boxed classes so the signature lookup matches.
            val localConstructor: Constructor<ActivityDataModel> =
                this.constructorRef ?: ActivityDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    ActivityDataType::class.java,
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    CustomActivityMetadata::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@ActivityDataModelJsonAdapter.constructorRef = this }
            // Each set bit in mask0 tells the constructor to use that parameter's default. For
            // example, a body with the required keys plus only "steps" passes 0xffffffbf: steps is
            // taken as read, and distance through metadata fall back to the model's defaults. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                calories ?: throw Util.missingProperty("calories", "calories", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                steps,
                distance,
                workoutId,
                workoutTitle,
                collectionId,
                collectionTitle,
                customActivityId, customActivityTitle, customActivityRepeats, activityTitle, metadata,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null model instead of writing JSON null. Null optional properties still go to
     * their nullable adapters, and whether those keys appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names here must stay in step with options, so the output uses the same keys fromJson
        // expects.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("created_at")
        offsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("steps")
        nullableIntAdapter.toJson(writer, value_.steps)
        writer.name("distance")
        floatAdapter.toJson(writer, value_.distance)
        writer.name("workout_id")
        nullableIntAdapter.toJson(writer, value_.workoutId)
        writer.name("workout_title")
        nullableStringAdapter.toJson(writer, value_.workoutTitle)
        writer.name("collection_id")
        nullableIntAdapter.toJson(writer, value_.collectionId)
        writer.name("collection_title")
        nullableStringAdapter.toJson(writer, value_.collectionTitle)
        writer.name("custom_activity_id")
        nullableStringAdapter.toJson(writer, value_.customActivityId)
        writer.name("custom_activity_title")
        nullableStringAdapter.toJson(writer, value_.customActivityTitle)
        writer.name("custom_activity_repeats")
        nullableIntAdapter.toJson(writer, value_.customActivityRepeats)
        writer.name("activity_title")
        nullableStringAdapter.toJson(writer, value_.activityTitle)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityDataModel)"
}
