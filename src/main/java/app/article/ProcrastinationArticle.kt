/*
 * Builds the procrastination article as a fixed value: a header with an id, cover image, title and
 * subtitle resources and a three-minute read time, plus three pages of content elements. Each page
 * is a list whose order is the order of its elements. Text entries carry a string resource and an
 * optional TITLE or SUBTITLE type. ArticleImage entries carry a drawable, and BulletListItem
 * entries carry a string resource marked NORMAL. Spacer entries carry an integer gap size between
 * neighbours. The Article type in this package holds both parts, while the element shapes come
 * from ArticleContentProps.
 */
package app.article

import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import com.jalvivo.workoutme.R
import guidance.ArticleProps
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns a new Article on every call, always with the same id literal and resources. Spacing
 * follows one pattern: Spacer(8) separates each TITLE or SUBTITLE text from the body text after it
 * and separates bullets from each other. Spacer(16) follows each bullet group and also precedes
 * the group on page 2. Spacer(24) separates sections and sits on both sides of every image. For
 * example, page 1 opens title, 8, body, 24, subtitle, 8, body, 24, image, 24. Page 1 has two
 * images and five bullets, page 2 has three images and three bullets, and page 3 has two images,
 * no bullets, and a TITLE text second from last.
 */
fun procrastinationArticle(): Article = Article(
    props = ArticleProps(
        id = "ae73e1c1-0617-42d5-8d64-b66593283ac8",
        coverDrawable = R.drawable.img_procrastination_cover,
        titleStringRes = R.string.article_procrastination_title,
        subtitleStringRes = R.string.article_procrastination_subtitle,
        timeToRead = 3.toDuration(DurationUnit.MINUTES)
    ),
    pages = listOf(
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content1,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content3,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content4
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p1_1
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content5
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content6,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content7
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p1_2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page1_content8,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page1_content9,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page1_content10,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page1_content11,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page1_content12,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page1_content13
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content1,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p2_1
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content3,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content4
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p2_2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content5
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content6,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content7
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p2_3
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content8
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content9,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content10
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page2_content11,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page2_content12,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_procrastination_page2_content13,
                bulletListType = ArticleContentProps.BulletListItem.BulletListType.NORMAL,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page2_content14
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content1,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p3_1
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content3
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content4,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content5
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_procrastination_p3_2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content6
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content7,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content8
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content9,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_procrastination_page3_content10
            ),
        )
    )
)
