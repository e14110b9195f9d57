/*
 * Describes each kind of block an article page can show, as a sealed set of variants that a `when`
 * can match exhaustively. Display data sits in plain fields, and user actions travel in fields
 * typed AsyncEvent or AsyncEvent1 inside the same props. Each block therefore carries both what to
 * draw and what to invoke. Because the variants are data classes, their generated equals and
 * hashCode also compare those event fields.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

internal sealed class PageContentProps {

    /**
     * Spacer and Separator carry no data, so each is a single shared object.
     */
    object Spacer : PageContentProps()
    object Separator : PageContentProps()

    data class Image(
        val url: String
    ) : PageContentProps()

    data class MarkupText(
        val text: String
    ) : PageContentProps()

    data class Button(
        val title: String,
        val isEnabled: Boolean,
        val clicked: AsyncEvent
    ) : PageContentProps()

    data class BulletList(
        val items: List<Item>
    ) : PageContentProps() {
        data class Item(
            val title: String?,
            val subtitle: String?,
        )
    }

    data class Checklist(
        val title: String,
        val items: List<Item>
    ) : PageContentProps() {
        data class Item(
            val title: String,
            val isCorrect: Boolean
        )
    }

    data class Quote(
        val text: String,
        val author: String?
    ) : PageContentProps()

    /**
     * selectedScale is nullable, so a scale can be shown with no value picked yet.
     */
    data class Scale(
        val title: String?,
        val selectedScale: Int?,
        val selected: AsyncEvent1<Int>
    ) : PageContentProps()

    data class Question(
        val type: Type,
        val title: String,
        val placeholder: String,
        val enteredText: String,
        val savePrintedText: AsyncEvent1<String>
    ) : PageContentProps() {
        enum class Type {
            SINGLE_LINE,
            MULTI_LINE
        }
    }

    /**
     * Each Item has its own selected event, and selectedHint is nullable, so the list may show no
     * hint.
     */
    data class SelectableList(
        val title: String?,
        val isMultiSelectable: Boolean,
        val hasSkippedItem: Boolean,
        val items: List<Item>,
        val selectedHint: Hint?
    ) : PageContentProps() {
        data class Item(
            val id: String,
            val text: String,
            val isCorrect: Boolean,
            val isSelected: Boolean,
            val selected: AsyncEvent
        )

        data class Hint(
            val id: String,
            val title: String,
            val message: String?,
            val isForCorrectAnswer: Boolean
        )
    }
}
