package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutBodyZoneModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSettingsModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads and writes [FitnessWorkoutModel] as a JSON object.
 */
public class FitnessWorkoutModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitnessWorkoutModel>() {
    /**
     * The position of each name is the index that selectName returns, and the branches in fromJson
     * match on those indices, so reorder or insert names only together with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "kind",
        "name",
        "description",
        "payable",
        "duration",
        "phases",
        "body_zones",
        "sounds",
        "image_url",
        "icon_url",
        "computed_duration",
        "level",
        "settings",
        "physical_limitations"
    )
    /**
     * One adapter per value type is shared by every property of that type; intAdapter, for
     * example, serves id, duration and computed_duration.
     */
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val phaseIdsAdapter: JsonAdapter<List<Int>>
    private val bodyZoneIdsAdapter: JsonAdapter<List<WorkoutBodyZoneModel>>
    private val soundsAdapter: JsonAdapter<List<WorkoutSoundModel>>
    /**
     * Results from this adapter are never null-checked, so image_url, icon_url and level accept a
     * JSON null as well as an absent key.
     */
    private val optionalStringAdapter: JsonAdapter<String>
    private val settingsAdapter: JsonAdapter<WorkoutSettingsModel>
    private val dormeViaAdapter: JsonAdapter<List<String>>

    init {
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "id") as JsonAdapter<Int>
        this.stringAdapter =
            moshi.adapter(String::class.java, emptySet(), "activityKind") as JsonAdapter<String>
        this.booleanAdapter =
            moshi.adapter(Boolean::class.java, emptySet(), "payable") as JsonAdapter<Boolean>
        this.phaseIdsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "phaseIds"
        ) as JsonAdapter<List<Int>>
        this.bodyZoneIdsAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WorkoutBodyZoneModel::class.java
            ),
            emptySet(),
            "bodyZoneIds"
        ) as JsonAdapter<List<WorkoutBodyZoneModel>>
        this.soundsAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WorkoutSoundModel::class.java
            ),
            emptySet(),
            "sounds"
        ) as JsonAdapter<List<WorkoutSoundModel>>
        this.optionalStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "imageUrl"
        ) as JsonAdapter<String>
        this.settingsAdapter = moshi.adapter(
            WorkoutSettingsModel::class.java,
            emptySet(),
            "settings"
        ) as JsonAdapter<WorkoutSettingsModel>
        this.dormeViaAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "dormeVia"
        ) as JsonAdapter<List<String>>
    }

    /**
     * A required property fails in one of two ways. An explicit JSON null throws unexpectedNull at
     * once. An absent key throws missingProperty only after the whole object has been read. If a
     * key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): FitnessWorkoutModel {
        reader.beginObject()
        var id: Int? = null
        var activityKind: String? = null
        var name: String? = null
        var description: String? = null
        var payable: Boolean? = null
        var durationMins: Int? = null
        var phaseIds: List<Int>? = null
        var bodyZoneIds: List<WorkoutBodyZoneModel>? = null
        var sounds: List<WorkoutSoundModel>? = null
        var imageUrl: String? = null
        var iconUrl: String? = null
        var computedDuration: Int? = null
        var level: String? = null
        var settings: WorkoutSettingsModel? = null
        var dormeVia: List<String>? = null

        // Input key order does not matter, because each value lands in its own local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    activityKind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityKind",
                        "kind",
                        reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
                4 -> {
                    payable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payable",
                        "payable",
                        reader
                    )
                }
                5 -> {
                    durationMins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "durationMins",
                        "duration",
                        reader
                    )
                }
                6 -> {
                    phaseIds = phaseIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phaseIds",
                        "phases",
                        reader
                    )
                }
                7 -> {
                    bodyZoneIds = bodyZoneIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyZoneIds",
                        "body_zones",
                        reader
                    )
                }
                8 -> {
                    sounds = soundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sounds",
                        "sounds",
                        reader
                    )
                }
                // There is no null check here, so a JSON null and a missing key both leave
                // imageUrl null.
                9 -> {
                    imageUrl = optionalStringAdapter.fromJson(reader)
                }
                10 -> {
                    iconUrl = optionalStringAdapter.fromJson(reader)
                }
                11 -> {
                    computedDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "computedDuration",
                        "computed_duration",
                        reader
                    )
                }
                12 -> {
                    level = optionalStringAdapter.fromJson(reader)
                }
                // Settings is optional too: a null or absent value gives a null settings.
                13 -> {
                    settings = settingsAdapter.fromJson(reader)
                }
                14 -> {
                    dormeVia = dormeViaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dormeVia",
                        "physical_limitations",
                        reader
                    )
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // are ignored instead of breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        // Required fields are checked only after the closing brace is consumed, so every key has
        // been seen before a missing one is reported.
        reader.endObject()
        return FitnessWorkoutModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activityKind = activityKind ?: throw Util.missingProperty("activityKind", "kind", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            payable = payable ?: throw Util.missingProperty("payable", "payable", reader),
            durationMins = durationMins ?: throw Util.missingProperty("durationMins", "duration", reader),
            phaseIds = phaseIds ?: throw Util.missingProperty("phaseIds", "phases", reader),
            bodyZoneIds = bodyZoneIds ?: throw Util.missingProperty("bodyZoneIds", "body_zones", reader),
            sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader),
            imageUrl = imageUrl,
            iconUrl = iconUrl,
            computedDuration = computedDuration ?: throw Util.missingProperty(
                "computedDuration",
                "computed_duration",
                reader
            ),
            level = level,
            settings = settings,
            dormeVia = dormeVia ?: throw Util.missingProperty(
                "dormeVia",
                "physical_limitations",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitnessWorkoutModel?) {
        // A null model cannot be written as an object. Callers with nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Properties are written in the same order as options and under the same JSON names that
        // fromJson reads back.
        writer.beginObject()
        writer.name("id")
        // Writes the value, then the name of the next property.
        intAdapter.toJson(writer, value_.id)
        writer.name("kind")
        // The "kind" name was already emitted by the write above, so only the value goes here;
        // adding writer.name("kind") would write the name twice.
        stringAdapter.toJson(writer, value_.activityKind)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("payable")
        // This writes payable and then the name "duration". The next call writes the duration
        // value and then the name "phases".
        booleanAdapter.toJson(writer, value_.payable)
        writer.name("duration")
        intAdapter.toJson(writer, value_.durationMins)
        writer.name("phases")
        phaseIdsAdapter.toJson(writer, value_.phaseIds)
        writer.name("body_zones")
        bodyZoneIdsAdapter.toJson(writer, value_.bodyZoneIds)
        writer.name("sounds")
        soundsAdapter.toJson(writer, value_.sounds)
        writer.name("image_url")
        optionalStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("icon_url")
        optionalStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("computed_duration")
        // The "level" name is emitted after this value, which is why the level value below has no
        // name call.
        intAdapter.toJson(writer, value_.computedDuration)
        writer.name("level")
        optionalStringAdapter.toJson(writer, value_.level)
        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)
        writer.name("physical_limitations")
        dormeViaAdapter.toJson(writer, value_.dormeVia)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(FitnessWorkoutModel)") }
    }
}
