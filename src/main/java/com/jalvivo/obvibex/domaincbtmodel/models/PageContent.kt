/*
 * Describes the blocks a page can hold as a closed set of immutable variants, each with an id and
 * an order. Because the class is sealed, a when over PageContent can cover every variant without
 * an else branch, and a new variant makes such expressions fail to compile until it is handled.
 * Unknown keeps only the shared fields.
 */
package com.jalvivo.obvibex.domaincbtmodel.models

sealed class PageContent {
    abstract val id: String
    abstract val order: Int

    data class Image(
        override val id: String,
        override val order: Int,
        val url: String
    ) : PageContent()

    /**
     * Both title and selectedScale are nullable, so a reader must handle a scale with neither set.
     */
    data class Scale(
        override val id: String,
        override val order: Int,
        val title: String?,
        val selectedScale: Int?
    ) : PageContent()

    data class Button(
        override val id: String,
        override val order: Int,
        val title: String
    ) : PageContent()

    data class MarkupText(
        override val id: String,
        override val order: Int,
        val text: String
    ) : PageContent()

    data class Separator(
        override val id: String,
        override val order: Int
    ) : PageContent()

    data class Checklist(
        override val id: String,
        override val order: Int,
        val title: String,
        val items: List<Item>
    ) : PageContent() {
        /**
         * Checklist.Item, BulletList.Item and SelectableList.Item are separate types, so code
         * naming one needs its outer class as prefix.
         */
        data class Item(
            val title: String,
            val isCorrect: Boolean
        )
    }

    data class BulletList(
        override val id: String,
        override val order: Int,
        val items: List<Item>
    ) : PageContent() {
        /**
         * Both fields are nullable, so an item may carry neither a title nor a subTitle.
         */
        data class Item(
            val title: String?,
            val subTitle: String?
        )
    }

    data class Quote(
        override val id: String,
        override val order: Int,
        val text: String,
        val author: String?
    ) : PageContent()

    data class Question(
        override val id: String,
        override val order: Int,
        val type: Type,
        val title: String,
        val placeholder: String,
        val enteredText: String
    ) : PageContent() {
        enum class Type {
            SINGLE_LINE,
            MULTI_LINE
        }
    }

    data class SelectableList(
        override val id: String,
        override val order: Int,
        val title: String?,
        val isMultiSelectable: Boolean,
        val items: List<Item>
    ) : PageContent() {
        /**
         * An item has its own id, separate from the block's id, and its hint may be null.
         */
        data class Item(
            val id: String,
            val text: String,
            val isCorrect: Boolean,
            val hint: Hint?,
            val isSelected: Boolean
        )

        data class Hint(
            val id: String,
            val title: String,
            val message: String?
        )
    }

    data class Unknown(
        override val id: String,
        override val order: Int
    ) : PageContent()
}
