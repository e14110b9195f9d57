package app.trainings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlin.jvm.functions.Function3

class SpacedPlaceholderItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, value: Int) {
        // Adds 32dp above the divider and 16dp below it. The scope and value arguments are not
        // used.
        Spacer(modifier = Modifier.height(32.dp))
        // The divider is inset 20dp on the left only. Its color is read from the current theme at
        // composition.
        DividerWithPaddings(colors = LocaleTheme.colorsLocal.current.dividerColor, leftPadding = 20.0f, thickness = 1.0f)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
