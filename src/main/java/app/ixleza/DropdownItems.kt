/*
 * Composes one menu item per HealthDataPointSource entry, in declaration order. Clicking an item
 * passes its source to onSourceChangeParam and then closes the menu by setting the shared Boolean
 * to false.
 */
package app.ixleza

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

internal class DropdownItems(
  private val onSourceChangeParam: (HealthDataPointSource) -> Unit,
  private val selectedSourceParam: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, composer: Composer, i: Int) {
    // Skips only when bit 16 of i is set, bit 1 is clear and the composer is skipping; for
    // example, i = 16 while skipping goes to skipToGroupEnd.
    if ((i and 0x11 != 16 || !composer.skipping)) {
      for (source in HealthDataPointSource.entries) {
        val text = rememberComposableLambda(-1912410760, true, SourceContentComposable(source), composer, 0)
        val onSourceChange = onSourceChangeParam
        // Recreate the click callback when the callback or the source changes.
        val invalid = composer.changed(onSourceChange) or composer.changed(source.ordinal)
        var onClick = composer.rememberedValue()
        // The plain or above evaluates both changed calls every pass, so each loop iteration
        // always records the same slots.
        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
          onClick = {
            onSourceChange(source)
            selectedSourceParam.value = false
          }
          composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Unit

        DropdownMenuItem(text, click, null, false, null, null, composer, 6)
      }
    } else composer.skipToGroupEnd()
  }
}
