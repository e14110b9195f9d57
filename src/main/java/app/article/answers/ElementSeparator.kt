package app.article.answers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.render.composeBody

/**
 * Written from its callers (`app.article.page.ArticleItemContent`, `EmptyComposableLambda`): the
 * separator between an article's elements, in the compiled form they call (the composer and the
 * changed flags); drawn as the built article page blocks draw their separator, material3's
 * [HorizontalDivider].
 */
object ElementSeparator {
    @JvmStatic
    fun Render(composer: Composer, changed: Int) = composer.composeBody { HorizontalDivider() }
}
