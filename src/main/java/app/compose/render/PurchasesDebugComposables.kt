package app.compose.render

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import app.util2.copyToClipboard
import app.render.composeBody

/** The purchases debug page. */
object PurchasesDebugComposables {

    @JvmStatic
    @Composable
    fun PurchasesDebugScreen(viewState: PurchasesDebugViewState) {
        DebugPanelTemplate(viewState = viewState) {
            item { InfoSection(Modifier, viewState.info) }
        }
    }

    /** One row per (label, value) line; a tap copies the value to the clipboard under the "Debug" label. */
    /** The info section in the compiled form its lambda (`ContentRenderer`) calls: the flags and Composer first. */
    @JvmStatic
    fun InfoSection(changed: Int, composer: Composer, modifier: Modifier, content: List<Pair<String, String>>) =
        composer.composeBody { InfoSection(modifier, content) }

    @Composable
    fun InfoSection(modifier: Modifier, content: List<Pair<String, String>>) {
        val context = LocalContext.current
        Column(modifier) {
            content.forEach { (label, value) ->
                TableRowLabeled(title = label, subtitle = value, onSelected = { context.copyToClipboard(value, "Debug") })
            }
        }
    }
}
