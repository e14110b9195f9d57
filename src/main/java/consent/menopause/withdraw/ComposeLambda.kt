/*
 * Compose content lambda that the runtime invokes with a Composer and a changed bitmask; kind
 * selects one of two bodies. Kind 0 builds a top app bar whose back action is a remembered
 * ChallengeTimerText built from the scope and view model, recreated only when either instance
 * changes. Any other kind emits a full-width, 8dp-padded, centered column node through Composer's
 * node APIs directly. That column holds an AnimatedContent over the title and a secondary-colored
 * body text of the description. Both bodies skip their work when the changed bits allow it and the
 * composer is skipping.
 */
package consent.menopause.withdraw

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.materializeModifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.appbar.TopAppBar
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.ui.res.StringResolver
import app.ui.transitions.AnimatedTextContent
import app.ui.transitions.TextTransitionSpec
import com.jalvivo.workoutme.R
import androidx.compose.ui.Alignment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

/**
 * kind 0 draws the top app bar and needs an CoroutineScope and a ConsentsViewModel. Any other kind draws a
 * title and description and needs two Strings. Wrong types throw ClassCastException.
 */
private class ComposeLambda(
    private val kind: Int,
    private val argument: Any,
    private val secondArgument: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The casts run before the skip check, so a wrong argument type throws on every
                // invocation, even one whose body would have been skipped.
                val scope = argument as CoroutineScope
                val state = secondArgument as ConsentsViewModel
                // When the low two bits of changed are 2 and the composer is skipping, the whole
                // body is skipped. Any other pattern runs it. For example, changed = 1 gives 1 and
                // 3 = 1, so the body runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Bitwise or is used instead of || so both changedInstance calls always run;
                    // each call reads and updates its own slot, and short-circuiting would leave
                    // the second slot unvisited.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(state)
                    var result = composer.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty, so the callback
                    // is created. Later it is rebuilt only when scope or state is a different
                    // instance, otherwise the same onBack object is handed to TopAppBar.
                    if (inputsChanged || result === Composer.Empty) {
                        result = ChallengeTimerText(scope, state)
                        composer.updateRememberedValue(result)
                    }
                    // Generic erasure means this cast only checks that the remembered object is a
                    // Function0. A value of another type throws ClassCastException here.
                    @Suppress("UNCHECKED_CAST")
                    val onBack = result as Function0<Unit>
                    // The back icon uses R.drawable.ic_back with the a11y_back string as its
                    // accessibility text, and the bar background is read from LocalColors at
                    // composition time.
                    TopAppBar(
                        null,
                        null,
                        0L,
                        0,
                        NavAction.IconAction(
                            painterResource(R.drawable.ic_back, composer, 0),
                            StringResolver.resolve(
                                R.string.a11y_back,
                                arrayOf<Any>(),
                                composer,
                            ),
                            onBack,
                            true,
                            null,
                            null,
                            null,
                        ),
                        null,
                        null,
                        composer.consume(LocalColors).appBarBackground,
                        VisibilityMode.NeverVisible,
                        composer,
                        32768,
                        111,
                    )
                } else {
                    // Reached only when the changed bits allow skipping and the composer is
                    // skipping; the group's previous output is kept as it was.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val title = argument as String
                val description = secondArgument as String
                if ((changed and 3) != 2 || !composer.skipping) {
                    // fillMaxWidth(1.0f) takes the whole width offered, and the 8dp padding is
                    // then applied inside that width on every side.
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(8.dp)
                    // Children are stacked vertically with Arrangement.Center and centered across
                    // the width with CenterHorizontally.
                    val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        Arrangement.Center,
                        Alignment.CenterHorizontally,
                        composer,
                        54,
                    )
                    // The key hash, composition locals and modifier are gathered before the node
                    // is started so the Updater calls below can write them onto it.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against the current composition locals before it is
                    // stored on the node.
                    val materializedModifier = composer.materializeModifier(modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // Past this check y() is non-null. When it is null, invalidApplier() is called and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // Emits the layout node that holds the title and the description.
                    composer.startReusableNode()
                    // On first insertion a new node is created from ComposeUiNode.Constructor. On
                    // recomposition the existing node is reused, and each Updater.set writes only
                    // when its value differs from the stored one.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Each setter runs between startReusableNode and endNode, so it targets the
                    // node opened just above.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // Remembered without keys, so one TextTransitionSpec is created on first
                    // composition and reused for the life of this group.
                    var transitionSpec = composer.rememberedValue()
                    if (transitionSpec === Composer.Empty) {
                        transitionSpec = TextTransitionSpec()
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // AnimatedContent tracks title as its target state, so a new title string runs
                    // the transition from transitionSpec. The description reaches the animated
                    // content through AnimatedTextContent inside a composableLambda.
                    AnimatedContent(
                        title,
                        null,
                        transitionSpec as Function1<*, *>,
                        null,
                        null,
                        null,
                        composableLambda(composer, -2123759722, true, AnimatedTextContent(description)),
                        composer,
                        1573248,
                        58,
                    )
                    // Typography and color are read from composition locals, so a change in either
                    // recomposes this text.
                    val style = composer.consume(LocalTypography).body
                    Text(
                        description,
                        null,
                        composer.consume(LocalColors).secondaryText,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the node opened by startReusableNode; AnimatedContent and Text become
                    // its children, and leaving this out would unbalance the node tree.
                    composer.endNode()
                } else {
                    // Reached only when the changed bits allow skipping and the composer is
                    // skipping.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
