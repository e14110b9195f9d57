/*
 * Lazy-list item content that composes LegalText, and skips the whole group when Compose reports
 * unchanged input while the composer is skipping.
 */
package stress2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class StressPlaceholderContent : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            LegalText(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
