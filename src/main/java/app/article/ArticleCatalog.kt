/*
 * Defines a catalog of seven articles entirely in code, each one an Article that pairs an
 * ArticleProps header with a list of pages. The header holds an id, a cover drawable, title and
 * subtitle string resources, and a reading time. Each page is an ordered list of content blocks:
 * Text with a TITLE, SUBTITLE or default type, Spacer, ArticleImage, Quote and BulletListItem.
 * Blocks carry only R.string and R.drawable ids, not the text or images themselves. Five articles
 * are built inline in private getters, and two come from smallThingsArticle() and
 * procrastinationArticle(). The public articles list reads each getter once, at construction, and
 * articlesById() turns that list into a map keyed by id.
 */
package app.article

import article.model.ArticleId
import guidance.ArticleProps
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps.BulletListItem
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps.Text
import com.jalvivo.workoutme.R
import kotlin.time.Duration.Companion.minutes

/**
 * ArticleCatalog takes no constructor parameters and has no var fields, so its only state is the
 * articles list set while the object is constructed. Creating an instance runs every article
 * builder once, including the calls to smallThingsArticle() and procrastinationArticle(). If any
 * builder throws, the exception propagates out of the constructor and no catalog exists. Two
 * instances hold separate Article objects built from the same resource ids. To add an article,
 * write a private getter like the ones below and also add it to the articles list. In this class a
 * getter is read only through that list, so one that is left out is never built.
 */
class ArticleCatalog {

    /**
     * The property has a getter and no initializer, so it has no backing field. Each read runs the
     * block below and builds a new Article with new page lists. In this class it is read only
     * once, from the articles initializer, so the cost is paid during construction. The article
     * has five pages. Four of them open with a TITLE Text, and the fourth opens with a SUBTITLE
     * instead, so a page's first heading is not required to be TITLE. Two headings that share a
     * level are separated by the usual Spacer(24) section gap.
     */
    private val healthyFights: Article
        get() {
            // The outer list is the page sequence, with index 0 as the first page, and each inner
            // list is one page's blocks in order. The file keeps a spacing pattern: Spacer(8)
            // between a heading and its body, Spacer(24) between sections and on both sides of
            // images and quotes, and Spacer(16) around a run of bullets, with Spacer(8) between
            // plain bullets. For example, page two runs Text(content7), Spacer(16), four
            // BulletListItems joined by three Spacer(8), then Spacer(16) and Text(content12). A
            // Text without textType takes that parameter's default value.
            val pages = listOf(
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page1_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page1_content2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_healthy_fights_p1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page1_content3
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content6,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content7,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page2_content8,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page2_content9,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page2_content10,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page2_content11,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content12,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content13,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content14,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content15,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content16,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content17,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content18,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content19,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content20,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_healthy_fights_page2_content21,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page2_content22,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_healthy_fights_page3_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content6,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content7,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_healthy_fights_page3_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page3_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_healthy_fights_p3
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content1,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_healthy_fights_p4_1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_healthy_fights_p4_2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content4,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page4_content5,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page4_content6,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_healthy_fights_page4_content7,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content8,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content9,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_healthy_fights_page4_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content11,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content12,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content13,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_healthy_fights_page4_content14,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content15,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page4_content16,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page5_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page5_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_healthy_fights_p5
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_healthy_fights_page5_content3,
                    ),
                ),
            )
            // readingTime is a literal Duration built with kotlin.time's Int.minutes extension,
            // here four minutes. It is not computed from the pages, so adding or removing blocks
            // leaves it unchanged, and it has to be edited by hand. The articleId literal differs
            // from the ids of the other four inline articles in this class. Cover, title and
            // subTitle are separate resources from the page strings. This means the title shown in
            // the header is not the TITLE Text at the top of page one, and the two can be edited
            // independently.
            return Article(
                props = ArticleProps(
                    articleId = "626a6d70-42a9-4963-8b89-eda68da2eef8",
                    cover = R.drawable.img_healthy_fights_cover,
                    title = R.string.article_healthy_fights_title,
                    subTitle = R.string.article_healthy_fights_subtitle,
                    readingTime = 4.minutes,
                ),
                pages = pages,
            )
        }

    /**
     * This property follows the same getter-only pattern as healthyFights: there is no backing
     * field, and each read builds a new Article. It has five pages. Four open with a TITLE and the
     * fourth opens with a SUBTITLE, the same shape as healthyFights. Page one places its image
     * straight after the title with Spacer(24), not Spacer(8), because images take the 24 gap on
     * both sides. The title therefore gets no body text of its own before the picture. A second
     * TITLE, content3, follows later on the same page.
     */
    private val stopPleasing: Article
        get() {
            // String ids are numbered in the order the blocks appear within each page, and the
            // numbering restarts at content1 on every new page. It counts only string blocks, so
            // images and spacers do not use up a number. Example: page five is Text content1 and
            // content2, bullets content3, content4 and content5, Text content6, TITLE content7, an
            // image, then Text content8. Drawables are numbered by page, with a trailing _1 or _2
            // when a page has more than one image. Page three uses img_stop_pleasing_p3_1 and then
            // p3_2, in that order. Inserting a block mid-page breaks the sequence unless the later
            // ids are renamed.
            val pages = listOf(
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_stop_pleasing_p1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content3,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_stop_pleasing_page1_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content6,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page1_content7,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page1_content8,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page1_content9,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page1_content10,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page2_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page2_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_stop_pleasing_p2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page2_content3,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page2_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page2_content5,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page2_content6,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page2_content7,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_stop_pleasing_p3_1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content6,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content7,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_stop_pleasing_p3_2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page3_content8,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content1,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_stop_pleasing_page4_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content6,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content7,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_stop_pleasing_page4_content11,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page4_content12,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page5_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page5_content2,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page5_content3,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page5_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_stop_pleasing_page5_content5,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page5_content6,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page5_content7,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_stop_pleasing_p5
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_stop_pleasing_page5_content8,
                    ),
                )
            )
            // Reading time is set to six minutes, the same literal that perfectionism uses. The
            // articleId literal is distinct from every other literal id in this class. The article
            // has its own cover drawable, img_stop_pleasing_cover, which follows the same
            // img_<article>_ prefix as its page images.
            return Article(
                props = ArticleProps(
                    articleId = "b42894cb-d24f-4d83-bb2c-6828e8153a6b",
                    cover = R.drawable.img_stop_pleasing_cover,
                    title = R.string.article_stop_pleasing_title,
                    subTitle = R.string.article_stop_pleasing_subtitle,
                    readingTime = 6.minutes,
                ),
                pages = pages,
            )
        }

    /**
     * This getter-only property builds a new Article on each read. Its six pages make it the
     * longest of the inline articles. Its strings use the prefix article_perfectionism_is_fear_
     * while its drawables use img_perfectionism_, so neither matches the property name exactly,
     * and resources have to be found by the prefixes written here. Pages three and six open with a
     * SUBTITLE. Page four opens with an ArticleImage before any text, which shows a page does not
     * have to start with a Text block.
     */
    private val perfectionism: Article
        get() {
            // Every page in this file starts and ends with a non-Spacer block, and this list keeps
            // that rule. Page two ends on a BulletListItem with no trailing spacer, and page three
            // ends on an image. Page four has two bullet runs, each introduced by two body Texts
            // joined by Spacer(8). The first run is six bullets, content6 to content11, after
            // content4 and content5. The second is three bullets, content15 to content17, after
            // content13 and content14. Each run is bracketed by Spacer(16), except where a TITLE
            // follows, which takes Spacer(24).
            val pages = listOf(
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page1_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page1_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_perfectionism_is_fear_page1_content3,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page1_content4,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content6,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content7,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_perfectionism_is_fear_page2_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page2_content9,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page2_content10,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page2_content11,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page2_content12,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content1,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content2,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page3_content3,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page3_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page3_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p3_1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content6,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content7,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p3_2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page3_content9,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p3_3
                    ),
                ),
                listOf(
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p4
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content3,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content5,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content6,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content7,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content8,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content9,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content10,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content11,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content12,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content13,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content14,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content15,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content16,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page4_content17,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page4_content18,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content4,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page5_content5,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page5_content6,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page5_content7,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p5
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page5_content11,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content1,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content2,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content3,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content4,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content5,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content6,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content7,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_perfectionism_p6
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content10,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content11,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content12,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_perfectionism_is_fear_page6_content13,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content14,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content15,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_perfectionism_is_fear_page6_content16,
                    ),
                ),
            )
            // The reading time is six minutes, the same as stopPleasing, even though this article
            // has six pages and that one has five. This again shows that readingTime is an
            // independent literal and is not tied to the number of pages or blocks. The articleId
            // literal is distinct from the other literal ids in this class. The title and subTitle
            // resources use the article_perfectionism_is_fear_ prefix, and the cover uses
            // img_perfectionism_, the same split as the page resources.
            return Article(
                props = ArticleProps(
                    articleId = "f455c935-dee4-41f5-8bec-178a915ae9f6",
                    cover = R.drawable.img_perfectionism_cover,
                    title = R.string.article_perfectionism_is_fear_title,
                    subTitle = R.string.article_perfectionism_is_fear_subtitle,
                    readingTime = 6.minutes,
                ),
                pages = pages,
            )
        }

    /**
     * This is a getter with an expression body and no backing field. Each read calls
     * smallThingsArticle() and returns whatever that call produces. Its pages, props and id come
     * entirely from that call, so the inline layout rules above are not checked here, and this
     * class does not see them. Its fourth place in the articles list is the only thing this class
     * decides about it. If the call throws, constructing ArticleCatalog fails.
     */
    private val smallThings: Article
        get() = smallThingsArticle()

    /**
     * This getter-only property builds a new Article on each read, with three pages. It is the
     * first article here to use BulletListItem with bulletListType HEADLINE and a separate
     * headline string. In contrast, every plain bullet in healthyFights, stopPleasing and
     * perfectionism passes content alone. In this article, headline bullets are separated by
     * Spacer(16), while the plain bullets later on page one use Spacer(8). This keeps the two
     * bullet kinds visually apart in the spacing pattern.
     */
    private val doomscrolling: Article
        get() {
            // Where a HEADLINE bullet passes a headline, that id is the next number after its
            // content id. On page one, content5 goes with headline content6, and so on up to
            // content11 with content12. The headline id is therefore the higher number, even
            // though it is passed as the second argument. Page one mixes four HEADLINE bullets,
            // content5 to content12, with four plain bullets, content16 to content19, under a
            // second TITLE, content14. Page two has a run of HEADLINE bullets followed by an image
            // and a closing Text.
            val pages = listOf(
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content4,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content5,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page1_content6,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content7,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page1_content8,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content9,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page1_content10,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content11,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page1_content12,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content13,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content14,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content15,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content16,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content17,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content18,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page1_content19,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page1_content20,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_doomscrolling_p1,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page2_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page2_content2,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content3,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page2_content4,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content5,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page2_content6,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content7,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page2_content8,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content9,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page2_content10,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content11,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_doomscrolling_page2_content12,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_doomscrolling_page2_content13,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_doomscrolling_p2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page2_content14,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page3_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page3_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_doomscrolling_page3_content3,
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_doomscrolling_page3_content4,
                    ),
                ),
            )
            // The reading time is three minutes, and the article has three pages. The articleId
            // literal is distinct from the other literal ids in this class. The cover is
            // img_doomscrolling_cover, and title and subTitle use the article_doomscrolling_
            // prefix that the page strings use.
            return Article(
                props = ArticleProps(
                    articleId = "bd57cf41-dfec-4d43-9650-47d1ebc9b070",
                    cover = R.drawable.img_doomscrolling_cover,
                    title = R.string.article_doomscrolling_title,
                    subTitle = R.string.article_doomscrolling_subtitle,
                    readingTime = 3.minutes,
                ),
                pages = pages,
            )
        }

    /**
     * This getter-only property builds a new Article on each read, with three pages. Its resources
     * use the prefixes article_tired_8h_sleep_ and img_tired_8h_sleep_, which spell the name with
     * underscores where the property name runs the words together. Page one uses five HEADLINE
     * bullets. Page two is the most image-heavy page in the file, with seven images. Page three is
     * text only: a TITLE and its body, followed by six SUBTITLE and body pairs.
     */
    private val tired8hSleep: Article
        get() {
            // Page two repeats one unit seven times: SUBTITLE, Spacer(8), body, Spacer(24), image,
            // Spacer(24). Subtitles are the odd ids content3 to content15, bodies are the even ids
            // content4 to content16, and images run from p2_1 to p2_7, with content17 closing the
            // page. Example: the third unit is subtitle content7, body content8 and image
            // img_tired_8h_sleep_p2_3. On page one, the HEADLINE bullets pair content6 with
            // headline 7 and continue up to content14 with 15. Page three pairs subtitles and
            // bodies from 3 and 4 up to 13 and 14.
            val pages = listOf(
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page1_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page1_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Quote(
                        content = R.string.article_tired_8h_sleep_page1_content3,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page1_content4,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page1_content5,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_tired_8h_sleep_page1_content6,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_tired_8h_sleep_page1_content7,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_tired_8h_sleep_page1_content8,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_tired_8h_sleep_page1_content9,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_tired_8h_sleep_page1_content10,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_tired_8h_sleep_page1_content11,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_tired_8h_sleep_page1_content12,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_tired_8h_sleep_page1_content13,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.BulletListItem(
                        content = R.string.article_tired_8h_sleep_page1_content14,
                        bulletListType = BulletListItem.BulletListType.HEADLINE,
                        headline = R.string.article_tired_8h_sleep_page1_content15,
                    ),
                    ArticleContentProps.Spacer(16),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page1_content16,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_1
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content5,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content6,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_2
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content7,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_3
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_4
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content11,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content12,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_5
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content13,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content14,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_6
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content15,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content16,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.ArticleImage(
                        image = R.drawable.img_tired_8h_sleep_p2_7
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page2_content17,
                    ),
                ),
                listOf(
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content1,
                        textType = Text.TextType.TITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content2,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content3,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content4,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content5,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content6,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content7,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content8,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content9,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content10,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content11,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content12,
                    ),
                    ArticleContentProps.Spacer(24),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content13,
                        textType = Text.TextType.SUBTITLE
                    ),
                    ArticleContentProps.Spacer(8),
                    ArticleContentProps.Text(
                        content = R.string.article_tired_8h_sleep_page3_content14,
                    ),
                ),
            )
            // The reading time is five minutes, set by hand like the others. In this class the
            // literal minutes across the seven articles are 4, 6, 6, 3 and 5 for the inline
            // articles, and the two delegated articles set their own. The articleId literal is
            // distinct from the other four literal ids in this class. Cover, title and subTitle
            // follow the tired_8h_sleep naming used by the page resources.
            return Article(
                props = ArticleProps(
                    articleId = "739a89ef-da35-4d5b-983e-878e1b3c9ffb",
                    cover = R.drawable.img_tired_8h_sleep_cover,
                    title = R.string.article_tired_8h_sleep_title,
                    subTitle = R.string.article_tired_8h_sleep_subtitle,
                    readingTime = 5.minutes,
                ),
                pages = pages,
            )
        }

    /**
     * This getter uses a block body with a single return and no backing field. Each read calls
     * procrastinationArticle() again and returns its result, so it behaves the same as the
     * expression form used for smallThings. The article's content, id and reading time all come
     * from that call. This class fixes only its last position in the articles list.
     */
    private val procrastination: Article
        get() {
            return procrastinationArticle()
        }

    /**
     * The initializer runs once per instance, during construction, and reads each of the seven
     * getters exactly once, from left to right. The list order sets the order of articles and the
     * iteration order of articlesById(). Because the getters have no backing fields, the position
     * of this declaration relative to them does not matter during initialization. The property is
     * a val of type List, so its reference and contents stay the same for the life of the catalog.
     * Listing the same getter twice would build two separate Article objects with the same id.
     */
    val articles: List<Article> =
        listOf(healthyFights, stopPleasing, perfectionism, smallThings, doomscrolling, tired8hSleep, procrastination)

    /**
     * Builds a lookup from each article's id to its props; ArticleProps already holds the id as
     * an ArticleId. It uses Kotlin's associate, so if two articles ever share an articleId, the
     * later one in `articles` silently replaces the earlier one. The map then has fewer entries
     * than the list, with no error, which is why every articleId in this class has to be unique.
     * The returned map iterates in the order of `articles`. The map is rebuilt on every call, but
     * the Article objects are not: they come from the list, which was fixed when the catalog was
     * created.
     */
    fun articlesById(): Map<ArticleId, ArticleProps> = articles
        .associate { it.props.articleId to it.props }
}
