/*
 * Puts two unrelated composable bodies behind one function type; the constructor used fixes kind
 * and stores its arguments in first and second, which each branch casts back. Kind 0 builds the
 * steps dashboard toolbar with a title, a back icon and, when manual input is allowed, an add
 * icon, with click handlers remembered for the current scope and state. Kind 1 forwards the stored
 * props and content to PageContent.
 */
package steps.dashboard

import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import a11y.A11yStrings
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.workoutme.R
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.updateChangedFlags
import pagecontent.PageContentKt
import app.compose.draw.StringResources
import toolbar.Toolbars
import toolbaraction.ToolbarAction

/**
 * Composable slot selected by [kind]: the dashboard toolbar for 0, page content for 1.
 */
class DashboardSlotContent : (Composer, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any

    @JvmField
    val second: Any

    constructor(props: PageContentProps, content: ComposableLambdaImpl, flags: Int) {
        kind = 1
        first = props
        second = content
    }

    /**
     * Scope goes into first and state into second, the reverse of the argument order, and branch 0
     * reads them back in that order.
     */
    constructor(state: ChartState.StepsDashboardState, scope: CoroutineScope) {
        kind = 0
        first = scope
        second = state
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val state = second as ChartState.StepsDashboardState
                // The two lowest bits of changed decide skipping: the body is skipped only when
                // they equal 2 and the composer allows it.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val title = StringResources.stringResource(
                        R.string.steps_stats_dashboard_title,
                        arrayOf<Any>(),
                        composer
                    )
                    // `or` rather than `||` keeps both changedInstance calls running, so the slots
                    // they read stay in the same order on every pass.
                    val backChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    var onBack = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The handler is rebuilt when either the scope or the state instance changes,
                    // so it never acts on a stale state.
                    if (backChanged || onBack === empty) {
                        onBack = BackClickAction(state, scope)
                        composer.updateRememberedValue(onBack)
                    }
                    val backAction = ToolbarAction.Icon(
                        painterResource(R.drawable.ic_back, composer, 0),
                        A11yStrings.stringResource(R.string.a11y_back, arrayOf<Any>(), composer),
                        onBack as Function0<*>,
                        true,
                        null,
                        null,
                        null
                    )
                    val plusIcon = painterResource(R.drawable.ic_plus, composer, 0)
                    val addDescription = StringResources.stringResource(
                        R.string.steps_data_add_data_manually_content_description,
                        arrayOf<Any>(),
                        composer
                    )
                    val addChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    var onAdd = composer.rememberedValue()
                    if (addChanged || onAdd === empty) {
                        onAdd = AddDataClickAction(state, scope)
                        composer.updateRememberedValue(onAdd)
                    }
                    val addAction = ToolbarAction.Icon(
                        plusIcon,
                        addDescription,
                        onAdd as Function0<*>,
                        false,
                        null,
                        null,
                        null,
                        120
                    )
                    // The add icon is shown only when manual input is enabled and not blocked; for
                    // example, enabled with blocked set gives null, and the toolbar shows no add
                    // action.
                    Toolbars.Toolbar(
                        null,
                        title,
                        0L,
                        0,
                        backAction,
                        if (!state.manualInputEnabled || state.manualInputBlocked) null else addAction,
                        null,
                        0L,
                        null,
                        composer,
                        294912,
                        461
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val props = first as PageContentProps
                val content = second as ComposableLambdaImpl
                // Passes fixed changed flags, run through updateChangedFlags, instead of
                // forwarding the incoming changed value.
                PageContentKt.PageContent(props, content, composer, updateChangedFlags(49))
            }
        }
    }
}
