package com.jalvivo.obvibex.course.screens.guidance

/**
 * One block of an article page, top to bottom: text, bullet, image, quote, heading or a spacer. Every
 * text and image is a resource id. The catalog writes the blocks in two forms (content/image, and
 * textStringRes/imageDrawableRes/headingStringRes in SmallThingsArticle and ProcrastinationArticle); the
 * page composables read textResId/resId/type/height.
 */
sealed interface ArticleContentProps {

    data class Text(
        val content: Int,
        val textType: TextType = TextType.TEXT,
    ) : ArticleContentProps {
        val textResId: Int get() = content
        val type: TextType get() = textType

        enum class TextType { TITLE, SUBTITLE, TEXT }

        companion object {
            operator fun invoke(textStringRes: Int, textType: TextType = TextType.TEXT): Text = Text(content = textStringRes, textType = textType)
        }
    }

    /** A bullet; a HEADLINE bullet has its headline text in [content] and the line under it in [headline]. */
    data class BulletListItem(
        val content: Int,
        val bulletListType: BulletListType = BulletListType.NORMAL,
        val headline: Int? = null,
    ) : ArticleContentProps {
        val textResId: Int get() = content
        val subtitleResId: Int? get() = headline
        val type: BulletListType get() = bulletListType

        enum class BulletListType { NORMAL, HEADLINE }

        companion object {
            operator fun invoke(textStringRes: Int, bulletListType: BulletListType = BulletListType.NORMAL): BulletListItem =
                BulletListItem(content = textStringRes, bulletListType = bulletListType)
        }
    }

    data class ArticleImage(val image: Int) : ArticleContentProps {
        val resId: Int get() = image

        companion object {
            operator fun invoke(imageDrawableRes: Int): ArticleImage = ArticleImage(image = imageDrawableRes)
        }
    }

    data class Quote(val content: Int) : ArticleContentProps {
        val resId: Int get() = content
    }

    data class Heading(val headingStringRes: Int) : ArticleContentProps

    /** Vertical space in dp. */
    data class Spacer(val height: Int) : ArticleContentProps
}
