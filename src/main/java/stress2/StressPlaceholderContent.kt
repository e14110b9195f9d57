package stress2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lazy-list item content that renders only LegalText and holds no state.
 */
class StressPlaceholderContent : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            LegalText(composer, 0)
        } else {
            composer.m()
        }
    }
}
