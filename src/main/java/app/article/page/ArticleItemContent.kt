package app.article.page

import androidx.compose.runtime.Composer
import app.article.answers.ElementSeparator
import androidx.compose.foundation.lazy.LazyItemScope

class ArticleItemContent : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Draws a single separator for the item; the scope argument is not used.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Renders only when the composer asks for it, otherwise skips the group.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            ElementSeparator.Render(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
