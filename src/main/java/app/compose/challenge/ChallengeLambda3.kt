/*
 * Acts as a three-argument composable body taking a scope, the Composer and change flags, with
 * kind choosing what it draws. Kind 0 draws ChallengeDebugScreen for a debug view state, kind 1
 * draws the stress articles list, and any other kind emits one row node per IconLabel, each
 * holding a small round icon and a text. Every branch follows the same skip rule on the flags, and
 * the row branch builds its nodes through the composer's node API rather than a layout call.
 */
package app.compose.challenge

import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import icons.IconPainters
import labels.IconLabel
import stress.StressArticles
import stress.StressLevelState
import theme.ThemeLocals
import theme.colors.Colors
import app.health.util.Typography
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Updater

/**
 * The payload's expected type depends on kind: ChallengesDebugViewState for 0, StressLevelState
 * for 1, and a List of IconLabel otherwise. A payload of another type fails with
 * ClassCastException when invoked.
 */
class ChallengeLambda3(private val kind: Int, private val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = payload as ChallengesDebugViewState
                val dayItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The body runs unless the masked flags equal 16 while the composer is skipping.
                // For example, flags 16 or 18 mask to 16 and skip when skipping is true, while
                // flags 17 mask to 17 and always render.
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    ChallengeDebugScreen(viewState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val viewState = payload as StressLevelState
                val dayItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    val articles = viewState.articles
                    // The articles list gets the fixed flags value 48 and a test tag so it can be
                    // located in UI tests.
                    StressArticles.ArticlesList(48, composer, Modifier.testTag("stressLevel_Articles"), articles)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val items = payload as List<*>
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // Each element must be an IconLabel; any other element type fails when its
                    // icon is read.
                    val iterableScope = items as Iterable<IconLabel>
                    for (item in iterableScope) {
                        // A fresh row measure policy is computed for every item; it lays out
                        // children from the start edge, centred vertically.
                        val measurePolicy = rowMeasurePolicy(
                            Arrangement.Start,
                            Alignment.CenterVertically,
                            composer,
                            48
                        )
                        // The key hash and local map are captured before the node is started so
                        // they describe the current group position.
                        val compositeKeyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val baseModifier = Modifier
                        val materializedModifier = composer.materializeModifier(baseModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // When composer.applier is null, invalidApplier() runs and then a NullPointerException
                        // is thrown, so no item group is opened.
                        if (composer.applier == null) {
                            invalidApplier()
                            throw NullPointerException()
                        } else {
                            // startReusableNode must be paired with the endNode call at the end of
                            // the loop body. A node is created only while inserting, on the first
                            // composition, and is otherwise reused.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // These Updater calls push the measure policy, composition locals, key
                            // hash and modifier onto the current node, in that order.
                            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                            Updater<ComposeUiNode>(composer).reconcile(g_2.a_2.k)
                            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                            // The icon is a 6 dp circle; clip is applied after size, so the circle
                            // fits the 6 dp box.
                            val iconModifier = (baseModifier.size(Dp(6f))).clip(CircleShape)
                            val painter = IconPainters.painterFor(item.icon, composer)
                            // r1.o_2.b combines the clipped icon modifier, the painter and
                            // RectangleShape into the modifier of the Box.
                            Box(r1.o_2.b(iconModifier, painter, RectangleShape), composer, 0)
                            val text = item.text
                            // Typography and Colors are read from theme composition locals; if a
                            // provider supplies another type, the cast throws.
                            val textStyle = (composer.consume(ThemeLocals.LocalTypography) as Typography).labelStyle
                            val textColor = (composer.consume(ThemeLocals.LocalColors) as Colors).contentColor()
                            // The 16 dp end padding separates one label from the next in the flow
                            // row, and 4 dp at the start separates the text from its icon.
                            val modifier = baseModifier.padding(start = Dp(4f), top = Dp(2f), end = Dp(16f))
                            Text(
                                text, modifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 131064
                            )
                            composer.endNode()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
