/*
 * Composes the body of an exposed dropdown box: a text field shows the current source's name, and
 * a menu lists every source while the shared Boolean state is true. That Boolean is shared by the
 * trailing icon toggle, the remembered dismiss lambda and DropdownItems, which hands the chosen
 * source to onSourceChangeParam.
 */
package app.ixleza

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dropdown.DropdownIconToggle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState

internal class DropdownContent(
  private val sourceParam: HealthDataPointSource,
  private val onSourceChangeParam: (HealthDataPointSource) -> Unit,
  private val selectedSourceParam: MutableState<Boolean>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
  override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, i: Int) {
    // If the caller left the scope's change bits (mask 6) unset, they are worked out here: 4 when
    // the scope changed, 2 when not, with bit 8 choosing changedInstance over changed. For
    // example, i = 0 and an unchanged scope give dirty = 2.
    val dirty = if (i and 6 == 0) {
      i or if (if (i and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
    } else {
      i
    }
    // When this is false, the body is skipped and composer.skipToGroupEnd() runs instead.
    if ((dirty and 0x13 != 18 || !composer.skipping)) {
      val sourceName = DataSourceExt.dataSourceName(sourceParam, composer)
      val modifier = scope.e(Modifier, "PrimaryEditable").fillMaxWidth(1f)

      // Remembered callbacks are created once and cached in the composer.
      val empty = androidx.compose.runtime.Composer.Empty
      // rememberedValue reads slots in call order, so this read must stay ahead of the one for
      // onDismiss.
      var onValueChange = composer.rememberedValue()
      if (onValueChange === empty) {
        // The text field's edits are ignored because the change callback does nothing.
        onValueChange = { _: String -> }
        composer.updateRememberedValue(onValueChange)
      }
      @Suppress("UNCHECKED_CAST")
      val valueChange = onValueChange as (String) -> Unit

      val trailingIcon = rememberComposableLambda(1724819187, true, DropdownIconToggle(selectedSourceParam), composer, 0)
      TextField(
        sourceName,
        valueChange, modifier, false, true,
        null,
        DebugComposables.contentLambda,
        null, trailingIcon, null,
        false, null, null,
        null, false, 0,
        0, null, null,
        composer, 806903856,
        0, 0, 8388008,
      )

      val expanded = selectedSourceParam.value
      var onDismiss = composer.rememberedValue()
      // This lambda is kept from the first composition, so it keeps writing to the
      // selectedSourceParam instance that was current then.
      if (onDismiss === empty) {
        onDismiss = { selectedSourceParam.value = false }
        composer.updateRememberedValue(onDismiss)
      }
      @Suppress("UNCHECKED_CAST")
      val dismiss = onDismiss as () -> Unit

      // Passes expanded, the remembered dismiss lambda and the DropdownItems content, and shifts
      // dirty's scope bits left by 3 into mask 0x70: dirty 4 becomes 32, giving 38 with the 6.
      scope.a(
        expanded,
        dismiss, null, null, false, null, 0L,
        0f, 0f,
        rememberComposableLambda(2068099706, true, DropdownItems(onSourceChangeParam, selectedSourceParam), composer, 0),
        composer,
        48, 6 or (dirty shl 3 and 0x70), 1020,
      )
    } else composer.skipToGroupEnd()
  }
}
