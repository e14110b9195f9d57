/*
 * Maps PridaTroState values through SyraTraViewStateMapper, using a plain ActionDispatcher whose
 * actions are collected on an Unconfined scope. A loaded access map with one tag in each of its
 * two lists yields a row only for the tag in the second list, and the initial state yields no
 * rows. The row click and the back click are checked as the two recorded FlowAction values, in
 * order.
 */
package app.premium.compose

import android.app.Application
import app.di.factory4.PridaTroState
import app.moretab.flow.FlowAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The premium-access screen lists the access map's profile tags; a row opens its deeplink. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyraTraViewStateMapperTest {

    private fun tag(title: String) =
        AccessMapTag(title, AccessMapTag.Type.MAIN, title, "app://$title", title, null, null, OffsetDateTime.MIN)

    @Test
    fun loadedListsProfileTagsAndARowOpensItsDeeplink() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = SyraTraViewStateMapper(dispatcher)
        // The first list holds forMe and the second holds pilates. Only pilates is expected among
        // the rows, so the rows come from the second list.
        val loaded = PridaTroState.Resolved.Loaded(AccessMap(listOf(tag("forMe")), listOf(tag("pilates"))), emptyMap(), false)

        val viewState = mapper.mapToViewState(loaded)
        // The deeplink passed to the row click is expected back unchanged in OpenSyraTra.
        viewState.syraTraItemClicked.action("app://pilates")
        viewState.backClicked.action()

        assertEquals(setOf(SyraTraTagViewState("pilates", "app://pilates")), viewState.syraTraTags)
        assertEquals(listOf(FlowAction.OpenSyraTra("app://pilates"), FlowAction.BackClicked), sent)
        // The initial, unresolved state gives an empty row set rather than failing.
        assertEquals(emptySet<SyraTraTagViewState>(), mapper.mapToViewState(PridaTroState.Initial).syraTraTags)
    }
}
