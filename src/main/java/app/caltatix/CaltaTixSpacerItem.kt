package app.caltatix

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenges.ui.HowItWorksSection

/**
 * Written from its callers alone: a compiled lazy-list item (LazyItemScope, Composer, changed flags) chosen by
 * kind. Kind 2 is the challenge preview's "how it works" section (PreviewLambdaHolder, between the benefits and
 * the feedbacks); the other kind (1, the dalnolor debug panel's footer) is a spacer, as the name says.
 */
class CaltaTixSpacerItem(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            2 -> HowItWorksSection()
            else -> Spacer(Modifier.height(16.dp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
