package app.nortetix.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.program.model.VelreRixEntry
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled

class ProgramInfoRows(
  private val program: VelreRixEntry
) {
  /**
   * A divider separates each pair of rows, and none follows the last row. The labels are shown
   * exactly as written.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    TableRowLabeled(label = "programKey", value = program.programKey)
    DividerPreview()
    TableRowLabeled(label = "programRevision", value = program.programRevision)
    DividerPreview()
    TableRowLabeled(label = "Program name", value = program.name)
  }
}
