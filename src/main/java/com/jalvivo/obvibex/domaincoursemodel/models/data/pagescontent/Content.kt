package com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent

/**
 * One block of a course page, as AssetCourseContentMapper builds it from a page's body models.
 * Every block carries its content id and its order on the page.
 */
sealed class Content {
    abstract val id: String
    abstract val order: Int

    data class Text(
        override val id: String,
        override val order: Int,
        val text: String
    ) : Content()

    data class MarkupText(
        override val id: String,
        override val order: Int,
        val markupText: String
    ) : Content()

    data class Button(
        override val id: String,
        override val order: Int,
        val text: String
    ) : Content()

    data class Image(
        override val id: String,
        val url: String,
        override val order: Int,
        val height: Int,
        val width: Int
    ) : Content()

    data class Video(
        override val id: String,
        override val order: Int,
        val url: String,
        val videoType: Type
    ) : Content() {
        enum class Type {
            NONE,
            AI
        }
    }

    data class Separator(
        override val id: String,
        override val order: Int
    ) : Content()

    data class Spacing(
        override val id: String,
        override val order: Int,
        val layoutSize: Int
    ) : Content()

    data class Spacer(
        override val id: String,
        override val order: Int,
        val type: String
    ) : Content()

    /** The list's id is its content id. */
    data class BulletList(
        override val order: Int,
        val listId: String,
        val items: List<Item>
    ) : Content() {
        override val id: String get() = listId

        data class Item(
            val title: String?,
            val texts: List<String>
        )
    }

    /** The list's id is its content id; each item keeps its own id. */
    data class SelectableList(
        override val order: Int,
        val listId: String,
        val title: String?,
        val list: List<Item>
    ) : Content() {
        override val id: String get() = listId

        data class Item(
            val id: String,
            val text: String
        )
    }

    /**
     * A question answered on a scale of scalePointCount points. Its answers are stored and
     * logged under its content id; the title is the question asked.
     */
    data class ScaleQuestion(
        val pageId: Int,
        val title: String?,
        val leftBoundaryText: String?,
        val rightBoundaryText: String?,
        val scalePointCount: Int,
        val contentId: String
    ) : Content() {
        override val id: String get() = contentId
        override val order: Int get() = pageId
        val stateId: String get() = contentId
        val questionId: String get() = contentId
        val question: String? get() = title
        val type: String get() = TYPE

        companion object {
            const val TYPE = "scale"
        }
    }

    /** A question answered by picking one of its options. */
    data class ChoiceQuestion(
        override val id: String,
        override val order: Int,
        val questionId: String,
        val type: String,
        val options: List<Option>
    ) : Content() {
        data class Option(
            val id: String,
            val value: String
        )
    }

    /** A selectable element's id paired with the question it answers. */
    data class Item(
        val elementId: String,
        val question: String?
    )

    data class CalorieTracker(
        override val id: String,
        override val order: Int
    ) : Content()

    data class MealPlan(
        override val id: String,
        override val order: Int
    ) : Content()

    data class Comments(
        override val id: String,
        override val order: Int
    ) : Content()

    data class TrainingCollectionCard(
        override val id: String,
        override val order: Int,
        val collectionImage: String,
        val collectionDescription: String
    ) : Content()

    data class Resources(
        override val id: String,
        override val order: Int,
        val resourcesIds: List<String>
    ) : Content()

    data class SingleChoice(
        override val id: String,
        override val order: Int
    ) : Content()

    data class Rating(
        override val id: String,
        override val order: Int
    ) : Content()

    data class ModuleLink(
        override val id: String,
        override val order: Int
    ) : Content()

    data class ModuleLinkCard(
        override val id: String,
        override val order: Int
    ) : Content()

    data class ModuleLinkGroup(
        override val id: String,
        override val order: Int
    ) : Content()

    data class Unsupported(
        override val id: String,
        override val order: Int
    ) : Content()
}
