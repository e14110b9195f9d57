/*
 * Renders PridaTroBottomSheetContent inside a hidden ModalBottomSheetLayout on a Robolectric
 * ComponentActivity. It finds the MAIN tag's node in the Compose semantics tree and clicks it,
 * then checks the selection handler wrote that tag as the only for-me main tag. The tags come from
 * the state mapper applied to an empty GlobalState, keeping only AccessMapTag entries. forMe and
 * profile are plain mutable states the handler writes into, so the assertion reads them directly
 * without any store.
 */
package pridatro

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.access.tags.AccessTags
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.LocaleManager
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.webtag.SelectWebTagBottomSheetModel

/**
 * The web tags page's tag sheet as PridaTroScreen opens it for "Select for me main tags" (the page itself draws the
 * debug panel's endless loading indicator, which a paused looper never idles past): the sheet lists the mapper's
 * for-me main tags, and the picked one becomes the mocked for-me main tag (PridaTroSelectionHandler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PridaTroScreenTest {

    @Test
    fun aTagPickedInTheSheetBecomesTheMockedForMeMainTag() {
        // The mapper takes its strings as LocalizedStrings, so the LocaleManager is passed through
        // that type.
        val strings = LocaleManager(ApplicationProvider.getApplicationContext()) as LocalizedStrings
        val tags = PridaTroStateMapper(strings, ActionDispatcher())(GlobalState()).allForMeMainTags.filterIsInstance<AccessMapTag>()
        val forMe = mutableStateOf(AccessTags.ForMeTags(emptyList(), emptyList()))
        val profile = mutableStateOf(AccessTags.ProfileTags(emptyList(), emptyList()))
        val model = SelectWebTagBottomSheetModel("Select for me main tags", tags, WebTagGroupType.FOR_ME)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()
            ModalBottomSheetLayout(sheetContent = {
                with(PridaTroBottomSheetContent(model, PridaTroSelectionHandler(scope, profile, forMe, sheetState))) { invoke() }
            }, sheetState = sheetState) {}
        }
        // Idles the paused main looper so composition and layout have run before the semantics
        // tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The text node itself may not carry the click, so the code walks up its parents to the
        // first node with OnClick and invokes that. first() fails if no MAIN label or no clickable
        // ancestor exists.
        nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "MAIN" } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Idles again so the handler's work, launched on the composition's coroutine scope, can
        // run and update forMe.
        shadowOf(Looper.getMainLooper()).idle()

        // Expects the MAIN label to belong to the mapper's first for-me main tag, and that tag to
        // be the only main tag.
        assertEquals(listOf(tags.first()), forMe.value.mainTags)
    }

    /**
     * Collects semantics nodes from every Compose root in the view hierarchy. A RootForTest view
     * adds its unmerged tree, and each ViewGroup child is searched recursively. The unmerged tree
     * keeps a label and its click on separate nodes, which is why the parent walk is needed.
     */
    private fun nodes(v: View): List<SemanticsNode> = (if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Flattens a semantics node and all its descendants in pre-order.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
}
