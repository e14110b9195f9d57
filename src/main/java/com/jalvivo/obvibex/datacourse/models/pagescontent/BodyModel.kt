/*
 * Defines the closed set of block shapes a course page body can hold, so callers can match them
 * exhaustively with when. Blocks without fields carry only their kind; the others map JSON keys to
 * properties through @Json names, which often differ from the Kotlin names. Nested Item and
 * Description classes give list entries and sub-objects adapters of their own.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One body block of a course page. BodyModelMoshiProvider picks the subtype by "__typename";
 * an unknown typename becomes [Unsupported]. The members are the ones the generated
 * BodyModel_*JsonAdapter files read and write.
 */
sealed class BodyModel {

    /**
     * An object, so every unsupported block is the same instance and needs no adapter of its own.
     */
    object Unsupported : BodyModel()

    @JsonClass(generateAdapter = true)
    class Separator : BodyModel()

    /**
     * value is a non-null Int, so the generated adapter throws JsonDataException when the key is
     * missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Spacing(
        @Json(name = "value") val value: Int
    ) : BodyModel()

    @JsonClass(generateAdapter = true)
    data class Button(
        @Json(name = "title") val titleResId: String
    ) : BodyModel()

    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "url") val url: String,
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int
    ) : BodyModel()

    /**
     * description must be an object; only its __typename is read.
     */
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "url") val url: String,
        @Json(name = "description") val description: Description
    ) : BodyModel() {

        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "__typename") val typename: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class MarkupText(
        @Json(name = "text") val textResId: String
    ) : BodyModel()

    /**
     * Only the title may be null or absent. The three Ints are required, and nothing here checks
     * that minValue is at most maxValue or that step is positive.
     */
    @JsonClass(generateAdapter = true)
    data class ScaleQuestion(
        @Json(name = "title") val titleResId: String?,
        @Json(name = "minValue") val minValue: Int,
        @Json(name = "maxValue") val maxValue: Int,
        @Json(name = "step") val step: Int
    ) : BodyModel()

    /**
     * author may be missing or null, but text is required.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "text") val textResId: String,
        @Json(name = "author") val authorResId: String?
    ) : BodyModel()

    /**
     * type is parsed by Moshi's enum adapter, so a value other than the two wire names fails the
     * whole block.
     */
    @JsonClass(generateAdapter = true)
    data class Question(
        @Json(name = "type") val type: Type,
        @Json(name = "title") val titleResId: String,
        @Json(name = "placeholder") val placeholderResId: String
    ) : BodyModel() {

        /** The same wire values as the CBT page model's Question.Type. */
        enum class Type {
            /**
             * The wire names are matched exactly, so "singleline" in lower case is rejected.
             */
            @Json(name = "Singleline")
            SINGLE_LINE,
            @Json(name = "Multiline")
            MULTI_LINE
        }
    }

    /**
     * The items list is required, but each item's title and texts may be null.
     */
    @JsonClass(generateAdapter = true)
    data class BulletList(
        @Json(name = "items") val items: List<Item>
    ) : BodyModel() {

        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "title") val titleResId: String?,
            @Json(name = "text") val textsResId: List<String>?
        )
    }

    /**
     * Unlike SelectableList, a checklist requires its title.
     */
    @JsonClass(generateAdapter = true)
    data class Checklist(
        @Json(name = "title") val titleResId: String,
        @Json(name = "items") val items: List<Item>
    ) : BodyModel() {

        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "title") val titleResId: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class SelectableList(
        @Json(name = "title") val titleResId: String?,
        @Json(name = "items") val items: List<Item>
    ) : BodyModel() {

        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "id") val id: String,
            @Json(name = "text") val textResId: String
        )
    }

    @JsonClass(generateAdapter = true)
    class Comments : BodyModel()

    @JsonClass(generateAdapter = true)
    class CalorieTracker : BodyModel()

    /**
     * Both ids are required Ints.
     */
    @JsonClass(generateAdapter = true)
    data class TrainingCollectionCard(
        @Json(name = "maleId") val maleId: Int,
        @Json(name = "femaleId") val femaleId: Int
    ) : BodyModel()

    @JsonClass(generateAdapter = true)
    class MealPlan : BodyModel()

    /**
     * The ids list is required; an empty array parses as an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Resources(
        @Json(name = "ids") val ids: List<String>
    ) : BodyModel()
}
