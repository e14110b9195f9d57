/*
 * Reads and writes UpdateUserPropertiesRequest as a JSON object with Moshi, mapping snake_case
 * keys to constructor arguments and back. fromJson walks the object once and stores each
 * recognised value in a local. It also clears a bit in mask0 for every optional field whose key
 * appeared. After the object ends, that mask decides between the plain constructor and a cached
 * reflective call to the Kotlin defaults constructor. The options list, the when branches and the
 * mask bits are tied by position, so a key must be added or moved in all three together.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.time.LocalDate

internal class UpdateUserPropertiesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<
        UpdateUserPropertiesRequest>() {
    /**
     * Key order here fixes the index selectName returns: index N is branch N in fromJson and, for
     * optional fields, bit 1 shl N in mask0. Several keys differ from the property they fill:
     * body_zones fills jalviVel, physical_limitations fills dormeVia and track_insight fills
     * trackCycle, while diet_id and diet_type_id fill dietTypeId and legacyDietType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboarding_passed",
            "date_of_birth", "name", "gender", "main_goal", "main_activity_type", "activities",
            "start_weight_kg", "target_weight_kg", "current_weight_kg", "height_cm",
            "steps_goal", "body_zones", "physical_limitations", "track_insight",
            "fitness_level", "diet_id", "allergens", "workout_place", "meal_frequency",
            "diet_type_id")

    /**
     * Non-null Int adapter shared by onboarding_passed, main_goal and diet_type_id; the last
     * argument is the property name Moshi reports if no adapter can be found, so it shows only the
     * first user.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "onboardingPassed")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Non-null String adapter used only for gender; fromJson rejects a JSON null there.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gender")

    /**
     * Boxed Int type so a JSON null comes back as null; shared by every optional Int field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activityType")

    /**
     * Types.newParameterizedType builds List<Integer> so each element is read as an integer;
     * shared by activities, body_zones, physical_limitations and allergens.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "activities")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "startWeight")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "trackCycle")

    @Volatile
    private var constructorRef: Constructor<UpdateUserPropertiesRequest>? = null

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateUserPropertiesRequest").append(')')
    }

    /**
     * Expects the reader at the start of an object and skips unknown keys. A JSON null for
     * onboarding_passed, gender, main_goal or diet_type_id throws at once. An absent one of the
     * first three throws missingProperty after the object ends. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): UpdateUserPropertiesRequest {
        // All 32 bits start set, and each optional field read clears its bit, so a bit still set
        // means that key was absent. The bit is cleared even when the value is JSON null, so an
        // explicit null replaces the default with null.
        var mask0 = -1
        var argOnboardingPassed: Int? = null
        var argDateOfBirth: LocalDate? = null
        var argName: String? = null
        var argGender: String? = null
        var argMainGoal: Int? = null
        var argActivityType: Int? = null
        var argActivities: List<Int>? = null
        var argStartWeight: Double? = null
        var argTargetWeight: Double? = null
        var argCurrentWeight: Double? = null
        var argHeight: Double? = null
        var argStepsGoal: Int? = null
        var argJalviVel: List<Int>? = null
        var argDormeVia: List<Int>? = null
        var argTrackCycle: Boolean? = null
        var argFitnessLevel: Double? = null
        var argDietTypeId: Int? = null
        var argAllergens: List<Int>? = null
        var argWorkoutPlace: String? = null
        var argMealFrequency: Int? = null
        // Starts at 0 rather than null so the later !! passes when diet_type_id is absent. Its bit
        // 0x100000 then stays set, which sends construction through the defaults constructor with
        // that argument marked for its default.
        var argLegacyDietType: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    argOnboardingPassed = intAdapter.fromJson(reader)
                    if (argOnboardingPassed == null) {
                        throw unexpectedNull("onboardingPassed", "onboarding_passed", reader)
                    }
                }
                // date_of_birth clears no mask bit, and neither does workout_place, so an absent
                // key leaves null in either construction path.
                1 -> {
                    argDateOfBirth = nullableLocalDateAdapter.fromJson(reader)
                }
                2 -> {
                    argName = nullableStringAdapter.fromJson(reader)
                    // 0x4 is 1 shl 2, matching option index 2; each optional branch below clears 1
                    // shl its own index.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    argGender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender",
                            "gender", reader)
                }
                4 -> {
                    argMainGoal = intAdapter.fromJson(reader)
                    if (argMainGoal == null) {
                        throw unexpectedNull("mainGoal", "main_goal", reader)
                    }
                }
                5 -> {
                    argActivityType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    argActivities = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    argStartWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    argTargetWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    argCurrentWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    argHeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    argStepsGoal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    argJalviVel = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    argDormeVia = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    argTrackCycle = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    argFitnessLevel = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    argDietTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    argAllergens = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    argWorkoutPlace = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    argMealFrequency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    argLegacyDietType = intAdapter.fromJson(reader)
                    if (argLegacyDietType == null) {
                        throw unexpectedNull("legacyDietType", "diet_type_id", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFE4001B has the optional bits cleared (2, 5 to 17, 19 and 20) and all others set, so
        // this path runs only when every defaulted key was present. Example: a body missing only
        // name leaves bit 2 set, mask0 is 0xFFE4001F, and the reflective path runs.
        if (mask0 == 0xFFE4001B.toInt()) {
            // Required keys do not touch mask0, so this path can be reached without them; the
            // missingProperty checks catch that case.
            return UpdateUserPropertiesRequest(
                onboardingPassed = argOnboardingPassed ?: throw missingProperty("onboardingPassed",
                        "onboarding_passed", reader),
                dateOfBirth = argDateOfBirth,
                name = argName,
                gender = argGender ?: throw missingProperty("gender", "gender", reader),
                mainGoal = argMainGoal ?: throw missingProperty("mainGoal", "main_goal", reader),
                activityType = argActivityType,
                activities = argActivities,
                startWeight = argStartWeight,
                targetWeight = argTargetWeight,
                currentWeight = argCurrentWeight,
                height = argHeight,
                stepsGoal = argStepsGoal,
                jalviVel = argJalviVel,
                dormeVia = argDormeVia,
                trackCycle = argTrackCycle,
                fitnessLevel = argFitnessLevel,
                dietTypeId = argDietTypeId,
                allergens = argAllergens,
                workoutPlace = argWorkoutPlace,
                mealFrequency = argMealFrequency,
                legacyDietType = argLegacyDietType!!
            )
        }
        // Lists the 21 parameter types followed by the Int mask and DefaultConstructorMarker, the
        // signature Kotlin gives its synthetic defaults constructor. Primitive Int marks non-null
        // Int parameters and boxed types mark the nullable ones.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: UpdateUserPropertiesRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, LocalDate::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                List::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                List::class.java, List::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments go in constructor order, then mask0, where each set bit selects that
        // parameter's default, then null for the marker.
        return localConstructor.newInstance(
                argOnboardingPassed ?: throw missingProperty("onboardingPassed", "onboarding_passed", reader),
                argDateOfBirth,
                argName,
                argGender ?: throw missingProperty("gender", "gender", reader),
                argMainGoal ?: throw missingProperty("mainGoal", "main_goal", reader),
                argActivityType,
                argActivities,
                argStartWeight,
                argTargetWeight,
                argCurrentWeight,
                argHeight,
                argStepsGoal,
                argJalviVel,
                argDormeVia,
                argTrackCycle,
                argFitnessLevel,
                argDietTypeId,
                argAllergens,
                argWorkoutPlace,
                argMealFrequency,
                argLegacyDietType!!,
                mask0,
                null
        )
    }

    /**
     * Writes all 21 keys in options order whatever their values; whether a null value keeps its
     * key depends on the writer's serializeNulls setting. A null request throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateUserPropertiesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("onboarding_passed")
        intAdapter.toJson(writer, value.onboardingPassed)
        writer.name("date_of_birth")
        nullableLocalDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("main_goal")
        intAdapter.toJson(writer, value.mainGoal)
        writer.name("main_activity_type")
        nullableIntAdapter.toJson(writer, value.activityType)
        writer.name("activities")
        nullableListOfIntAdapter.toJson(writer, value.activities)
        writer.name("start_weight_kg")
        nullableDoubleAdapter.toJson(writer, value.startWeight)
        writer.name("target_weight_kg")
        nullableDoubleAdapter.toJson(writer, value.targetWeight)
        writer.name("current_weight_kg")
        nullableDoubleAdapter.toJson(writer, value.currentWeight)
        writer.name("height_cm")
        nullableDoubleAdapter.toJson(writer, value.height)
        writer.name("steps_goal")
        nullableIntAdapter.toJson(writer, value.stepsGoal)
        writer.name("body_zones")
        nullableListOfIntAdapter.toJson(writer, value.jalviVel)
        writer.name("physical_limitations")
        nullableListOfIntAdapter.toJson(writer, value.dormeVia)
        writer.name("track_insight")
        nullableBooleanAdapter.toJson(writer, value.trackCycle)
        writer.name("fitness_level")
        nullableDoubleAdapter.toJson(writer, value.fitnessLevel)
        writer.name("diet_id")
        nullableIntAdapter.toJson(writer, value.dietTypeId)
        writer.name("allergens")
        nullableListOfIntAdapter.toJson(writer, value.allergens)
        writer.name("workout_place")
        nullableStringAdapter.toJson(writer, value.workoutPlace)
        writer.name("meal_frequency")
        nullableIntAdapter.toJson(writer, value.mealFrequency)
        writer.name("diet_type_id")
        // legacyDietType goes out under diet_type_id while dietTypeId uses diet_id, mirroring
        // fromJson.
        intAdapter.toJson(writer, value.legacyDietType)
        writer.endObject()
    }
}
