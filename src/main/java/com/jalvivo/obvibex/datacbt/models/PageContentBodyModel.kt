/*
 * Defines the kinds of content block a page body can hold as a closed set of subclasses, most of
 * which Moshi reads from JSON through generated adapters. Each @Json name maps a JSON key to a
 * property, and several blocks nest their own item types.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class PageContentBodyModel {

    /**
     * A singleton with no fields, so every reference to it is the same instance.
     */
    object Empty : PageContentBodyModel()

    /**
     * A plain class rather than a data class, so two Separator instances are not equal under
     * equals.
     */
    @JsonClass(generateAdapter = true)
    class Separator : PageContentBodyModel()

    /**
     * With generated adapters, a missing or null value for a non-nullable property such as text
     * makes parsing fail with a JsonDataException.
     */
    @JsonClass(generateAdapter = true)
    data class MarkupText(
        @Json(name = "text") val textResId: String
    ) : PageContentBodyModel()

    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "url") val url: String
    ) : PageContentBodyModel()

    @JsonClass(generateAdapter = true)
    data class BulletList(
        @Json(name = "items") val items: List<Item>
    ) : PageContentBodyModel() {

        /**
         * Title and subtitle are both nullable, so an item may carry either, both or neither.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "title") val titleResId: String?,
            @Json(name = "subtitle") val subtitleResId: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Quote(
        @Json(name = "text") val textResId: String,
        @Json(name = "author") val authorResId: String?
    ) : PageContentBodyModel()

    /**
     * The JSON key is "multiselectable", not the Kotlin name, and hints may be absent as a whole
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class SelectableList(
        @Json(name = "title") val titleResId: String?,
        @Json(name = "multiselectable") val isMultiSelectable: Boolean,
        @Json(name = "items") val items: List<Item>,
        @Json(name = "hints") val hints: List<Hint>?
    ) : PageContentBodyModel() {

        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "id") val id: String,
            @Json(name = "text") val textResId: String,
            @Json(name = "isCorrect") val isCorrect: Boolean,
            @Json(name = "hintId") val hintId: String?
        )

        @JsonClass(generateAdapter = true)
        data class Hint(
            @Json(name = "id") val id: String,
            @Json(name = "title") val titleResId: String,
            @Json(name = "message") val messageResId: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Checklist(
        @Json(name = "title") val titleResId: String,
        @Json(name = "items") val items: List<Item>
    ) : PageContentBodyModel() {

        /**
         * Unlike SelectableList items, checklist items have no id.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "title") val titleResId: String,
            @Json(name = "isCorrect") val isCorrect: Boolean
        )
    }

    @JsonClass(generateAdapter = true)
    data class Button(
        @Json(name = "title") val titleResId: String
    ) : PageContentBodyModel()

    @JsonClass(generateAdapter = true)
    data class Question(
        @Json(name = "type") val type: Type,
        @Json(name = "title") val titleResId: String,
        @Json(name = "placeholder") val placeholderResId: String
    ):PageContentBodyModel(){

        /**
         * Constants are read from the strings "Singleline" and "Multiline". Any other string,
         * including the constant names themselves, fails to parse.
         */
        enum class Type {
            @Json(name = "Singleline")
            SINGLE_LINE,
            @Json(name = "Multiline")
            MULTI_LINE
        }
    }

    /**
     * The only block whose sole field, the title, is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Scale(
        @Json(name = "title") val titleResId: String?
    ):PageContentBodyModel()


}
