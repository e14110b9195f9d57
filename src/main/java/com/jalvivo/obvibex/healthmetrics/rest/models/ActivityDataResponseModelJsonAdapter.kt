/*
 * Reads and writes ActivityDataResponseModel as a JSON object through Moshi's streaming JsonReader
 * and JsonWriter. fromJson matches each field name against a fixed options table and decodes its
 * value with a delegate adapter fetched from Moshi once, when this adapter is built. It also
 * records in a bitmask which optional fields appeared. If all of them appeared it calls the
 * primary constructor; otherwise it calls a defaults-aware constructor found by reflection and
 * cached in a volatile field. toJson writes the seventeen properties in the same order as the
 * options table.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonWriter

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class ActivityDataResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityDataResponseModel>() {
  /**
   * The position of each name here is what selectName returns, so the numbered branches in
   * fromJson depend on this exact order; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid",
      "calories", "duration", "created_at", "updated_at", "type", "steps", "distance", "workout_id",
      "workout_title", "collection_id", "collection_title", "custom_activity_id",
      "custom_activity_title", "custom_activity_repeats", "activity_title", "metadata")

  /**
   * Delegate adapters are resolved once per instance and reused on every call; the last argument
   * is only the property name Moshi uses when describing a failed lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "calories")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val activityTypeAdapter: JsonAdapter<ActivityType> =
      moshi.adapter(ActivityType::class.java, emptySet(), "type")

  /**
   * Uses the boxed Integer type so that a JSON null decodes to null instead of failing. It is
   * shared by steps, workoutId, collectionId and customActivityRepeats.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "steps")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "distance")

  /**
   * Shared by all five optional string fields; the workoutTitle label is only used when describing
   * a failed lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "workoutTitle")

  private val metadataAdapter: JsonAdapter<ActivityMetadataModel?> =
      moshi.adapter(ActivityMetadataModel::class.java, emptySet(), "metadata")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others. Two first calls
   * racing may both look it up, which only repeats the same work.
   */
  @Volatile
  private var cachedConstructor: Constructor<ActivityDataResponseModel>? = null

  override fun fromJson(reader: JsonReader): ActivityDataResponseModel {
    // Every slot starts null so that a missing field can be told apart from a present one; the
    // required slots are checked only after the whole object has been read.
    var uuid: String? = null
    var calories: Int? = null
    var duration: Int? = null
    var createdAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    var type: ActivityType? = null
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
    var metadata: ActivityMetadataModel? = null
    // Bit i set means constructor parameter i was not read and should take its default. The mask
    // starts with all bits set, and each optional field clears its own bit when it is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice simply overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null at once, and the error reports both the
        // Kotlin name and the JSON name.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
            "calories", reader)
        2 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        4 -> updatedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        5 -> type = activityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        6 -> {
          steps = nullableIntAdapter.fromJson(reader)
          // steps is parameter 6, so clearing 0x40 marks it as supplied. This happens even when
          // its JSON value was null, and that null is then passed on as given.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          distance = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          workoutId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          workoutTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          collectionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          collectionTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          customActivityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          customActivityTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          customActivityRepeats = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          activityTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        // metadata is parameter 16, so this clears 0x10000, the highest bit the mask uses.
        16 -> {
          metadata = metadataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields may arrive in any order, which is why their presence is checked only after
    // the closing brace has been consumed.
    reader.endObject()
    // 0xfffe003f has exactly bits 6 through 16 cleared, which happens only when all eleven
    // optional fields appeared. Bits 0 to 5 stay set because required fields never touch the mask,
    // and bits 17 and up are never cleared.
    if (mask0 == 0xfffe003f.toInt()) {
      // All parameters with reified types are in place. Construct the object now.
      return ActivityDataResponseModel(
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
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
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ActivityDataResponseModel> = this.cachedConstructor ?:
        ActivityDataResponseModel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, OffsetDateTime::class.java,
            OffsetDateTime::class.java, ActivityType::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            ActivityMetadataModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // The lookup above lists the seventeen property types, then a primitive Int for the mask, then
    // the marker type. Primitive versus boxed classes must match the constructor exactly, or
    // getDeclaredConstructor throws. Passing mask0 makes the constructor use defaults for
    // parameters whose bit is still set; for example, if only steps was missing, mask0 is
    // 0xfffe007f and steps gets its default of null. Required values are still checked here before
    // the call.
    return localConstructor.newInstance(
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
        customActivityId,
        customActivityTitle,
        customActivityRepeats,
        activityTitle,
        metadata,
        mask0,
        null
    )
  }

  /**
   * Writes every property, optional ones included, in options-table order. A null model is refused
   * instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ActivityDataResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("calories")
    intAdapter.toJson(writer, value.calories)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("created_at")
    offsetDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    offsetDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("type")
    activityTypeAdapter.toJson(writer, value.type)
    writer.name("steps")
    // Optional values go to null-capable adapters; whether a null is actually written out is
    // decided by the writer's null-serialization setting.
    nullableIntAdapter.toJson(writer, value.steps)
    writer.name("distance")
    floatAdapter.toJson(writer, value.distance)
    writer.name("workout_id")
    nullableIntAdapter.toJson(writer, value.workoutId)
    writer.name("workout_title")
    nullableStringAdapter.toJson(writer, value.workoutTitle)
    writer.name("collection_id")
    nullableIntAdapter.toJson(writer, value.collectionId)
    writer.name("collection_title")
    nullableStringAdapter.toJson(writer, value.collectionTitle)
    writer.name("custom_activity_id")
    nullableStringAdapter.toJson(writer, value.customActivityId)
    writer.name("custom_activity_title")
    nullableStringAdapter.toJson(writer, value.customActivityTitle)
    writer.name("custom_activity_repeats")
    nullableIntAdapter.toJson(writer, value.customActivityRepeats)
    writer.name("activity_title")
    nullableStringAdapter.toJson(writer, value.activityTitle)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  /**
   * Names the model this adapter handles, for when the adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ActivityDataResponseModel)"
}
