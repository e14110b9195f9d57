/*
 * Draws the program's key, revision and name as labeled rows. Dividers sit only between rows. The
 * received column scope is not used, so the caller's layout decides the arrangement.
 */
package app.nortetix.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.program.model.VelreRixEntry
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled

class ProgramInfoRows(
  private val program: VelreRixEntry
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    TableRowLabeled(title = "programKey", label = program.programKey)
    DividerPreview()
    TableRowLabeled(title = "programRevision", label = program.programRevision)
    DividerPreview()
    TableRowLabeled(title = "Program name", label = program.name)
  }
}
