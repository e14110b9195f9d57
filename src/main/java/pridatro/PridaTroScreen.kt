package pridatro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import kotlinx.coroutines.launch

/**
 * The web tags page as the renderer draws it: the web tags the backend gave (for me, then profile; main, then
 * upsell), each tag with its type, and a row that clears the mocked web tags. The first commit's editing content
 * (PridaTroDebugPanelContent, its bottom sheets) is of another version of the tag models and stays out.
 */
@Composable
internal fun PridaTroScreen(viewState: PridaTroViewState) {
    val scope = rememberCoroutineScope()
    val backendTags: List<AccessMapTag> = viewState.backendForMePridaTro.allTags() + viewState.backendProfilePridaTro.allTags()
    DebugPanelTemplate(viewState = viewState) {
        backendTags.forEach { tag ->
            item { TableRowLabeled(title = tag.tag, value = tag.type.name) }
        }
        item {
            TableRowLabeled(title = "Reset mocked web tags", onClick = { scope.launch { viewState.resetClicked.action() } })
        }
    }
}
