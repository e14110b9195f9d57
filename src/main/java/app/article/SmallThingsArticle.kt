/*
 * Builds the small-things article as a fixed value: a header with an id, cover image, title and
 * subtitle resources and a five-minute read time, plus five pages of content elements. Each page
 * is a list of Text, Heading, ArticleImage, BulletListItem and Spacer entries in sequence. Text
 * entries are plain body text unless marked TITLE or SUBTITLE. Unlike the procrastination article,
 * bullets here pass no bulletListType, so they take whatever default
 * ArticleContentProps.BulletListItem declares. A single Heading entry appears, on page 1, built
 * from a string resource like the texts. The result is wrapped in this package's Article type.
 */
package app.article

import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import com.jalvivo.workoutme.R
import guidance.ArticleProps
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns a new Article on every call with the same id literal and resources. Pages 1 to 4 open
 * with a TITLE text and page 5 opens with a SUBTITLE; page 1 also has a second TITLE in its
 * middle. Every page holds exactly one image with Spacer(24) on both sides, and the page 1 Heading
 * is framed by Spacer(24) the same way. Bullet groups are preceded by Spacer(16), with Spacer(8)
 * between bullets. Each group is followed by Spacer(16), with two exceptions: page 4 ends on its
 * last bullet, and page 5's second group is followed by Spacer(24). For example, page 3 runs body,
 * 16, four bullets with 8 between them, 16, body.
 */
fun smallThingsArticle(): Article = Article(
    props = ArticleProps(
        id = "fa065915-54ba-488e-a88d-f70b9b661f63",
        coverDrawable = R.drawable.img_small_things_cover,
        titleStringRes = R.string.article_small_things_title,
        subtitleStringRes = R.string.article_small_things_subtitle,
        timeToRead = 5.toDuration(DurationUnit.MINUTES)
    ),
    pages = listOf(
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content1,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Heading(
                headingStringRes = R.string.article_small_things_page1_content3
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content4
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content5,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content6
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_small_things_p1
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content7
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page1_content8,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page1_content9,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page1_content10,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page1_content11
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content1,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content3,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content4
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_small_things_p2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content5,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content6
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content7,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page2_content8
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page3_content1,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page3_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_small_things_p3
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page3_content3
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page3_content4,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page3_content5,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page3_content6,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page3_content7,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page3_content8
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content1,
                textType = ArticleContentProps.Text.TextType.TITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content2
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_small_things_p4
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content3
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content4,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content5
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content6,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content7,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content8,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content9,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content10
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content11,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page4_content12
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content13,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content14,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content15,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content16,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page4_content17,
            ),
        ),
        listOf(
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content1,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content2
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content3,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content4,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content5,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content6,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content7,
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content8
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content9,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content10
            ),
            ArticleContentProps.Spacer(16),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content11,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content12,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content13,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.BulletListItem(
                textStringRes = R.string.article_small_things_page5_content14,
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content15,
                textType = ArticleContentProps.Text.TextType.SUBTITLE,
            ),
            ArticleContentProps.Spacer(8),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content16
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.ArticleImage(
                imageDrawableRes = R.drawable.img_small_things_p5
            ),
            ArticleContentProps.Spacer(24),
            ArticleContentProps.Text(
                textStringRes = R.string.article_small_things_page5_content17
            ),
        ),
    ),
)
