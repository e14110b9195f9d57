/*
 * Provides the body of two list slots through one function object, chosen by kind. One branch
 * draws the other music apps group inside a lazy list item. The other draws the help issues list
 * within the given padding. Both branches receive their scope or padding, the composer and a
 * changed bit set as untyped arguments and cast them. Each branch marks its first argument as
 * changed or unchanged before deciding whether to skip. The captured coroutine scope is passed
 * down so that clicks launch in it.
 */
package soundsettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import components.TableRowGroup
import androidx.compose.runtime.internal.rememberComposableLambda
import bracelet.compose.HelpIssuesViewState
import help.ProductOverviewActions
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.fillMaxSize
import app.ui.modifier.f_2

// Kind 0 renders the "other music apps" list item, any other kind renders the help issues list.
class SoundSettingsSlotContent(
    private val kind: Int,
    private val captured: Any,
    private val onClick: CoroutineScope,
) : Function3<Any, Any, Any, Unit> {

    /**
     * p1 is the lazy item scope or the padding values, p2 is the composer and p3 is the changed
     * bits as an Int; an argument of the wrong type fails its cast.
     */
    override operator fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                // For kind 0, captured must be a Loaded state; for any other kind it must be a
                // HelpIssuesViewState.
                val state = captured as SoundSettingsViewState.Loaded
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the bits masked by 6 are empty, they are set to 4 when the scope changed and
                // 2 when it did not, so the skip check below can rely on them.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(lazyItemScope)) 4 else 2
                }
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    // animateItem lets this group animate its placement when the lazy list
                    // changes.
                    val itemModifier = with(lazyItemScope) { Modifier.animateItem() }
                    // The group's title comes from a string resource, and its rows come from
                    // MusicAppRows wrapped as a composable lambda that shares this state and
                    // scope.
                    TableRowGroup(
                        itemModifier.padding(bottom = 32.dp).testTag("OtherMusicAppRowTestTag"),
                        StringResources.getString(
                            R.string.workout_sound_settings_options_to_explore,
                            arrayOf(),
                            composer,
                        ),
                        null,
                        null,
                        rememberComposableLambda(471773309, true, MusicAppRows(state, onClick), composer, 0),
                        composer,
                        24576,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = captured as HelpIssuesViewState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // The padding values get the same changed or unchanged marking as the lazy item
                // scope in the other branch.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    // The list fills the available space inside the passed padding, and the
                    // content padding below adds 20 dp on the left and right.
                    val modifier = Modifier.fillMaxSize(1.0f).padding(paddingValues).testTag("help_issues_list")
                    val contentPadding = PaddingValues(horizontal = 20.dp)
                    val invalid = composer.changedInstance(state) or composer.changedInstance(onClick)
                    var content = composer.rememberedValue()
                    // The ProductOverviewActions content is reused until the state or scope
                    // instance changes.
                    if (invalid || content === Composer.Empty) {
                        content = ProductOverviewActions(onClick, state)
                        composer.updateRememberedValue(content)
                    }
                    f_2.b(
                        modifier,
                        null,
                        contentPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        composer,
                        384,
                        506,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
