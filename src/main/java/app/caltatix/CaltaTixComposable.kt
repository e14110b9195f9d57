/*
 * Draws composable content chosen by `kind`, with `state` and `callbacks` cast to match. Kind 0
 * shows the exercise list from a loaded preview and its scroll state. Any other kind builds the
 * period workout section. An outer column holds a 16dp-inset "recommended" column (title,
 * description, wrapping tag row, workout cards), then a full-width dotted divider, then a
 * 16dp-inset "activities to avoid" column (title, description, item list). Three column nodes are
 * opened and three `endNode()` calls close them, so their order decides which column each child
 * lands in.
 */
package app.caltatix

import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Updater
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorState
import com.jalvivo.workoutme.R
import locale.LocaleProvider
import localization.LocalLocaleProvider
import app.heartrate.ui.NodeUpdates
import periodcomponents.ActivitiesToAvoidList
import periodcomponents.DottedDivider
import periodworkout.RecommendedTagsContent
import periodworkout.RecommendedWorkoutCards
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.ui.color.AppColors
import themetypography.AppTypography
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * `state` and `callbacks` are untyped, so a kind paired with the wrong objects fails at the casts
 * with a `ClassCastException`.
 */
class CaltaTixComposable(
    val kind: Int,
    val state: Any,
    val callbacks: Any,
) : (Any, Any) -> Unit {

    override fun invoke(v1: Any, v2: Any) {
        when (kind) {
            0 -> {
                val loaded = state as PreviewState.Loaded
                val listState = callbacks as LazyListState
                val composer = v1 as Composer
                val changed = v2 as Int
                // The body runs unless the low two bits of `changed` equal 2 and the composer can
                // skip. For example, 2 may skip, while 0 or 3 always compose.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The title, exercises and place toggle all come from the same `Loaded`
                    // snapshot, and the caller's `LazyListState` keeps the scroll position.
                    ExercisesList(
                        loaded.title,
                        loaded.exercises,
                        loaded.placeToggle,
                        listState,
                        null,
                        composer,
                        576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val workout = state as DalnoLorState.Workout
                // This callback is not used directly; it is only handed to the tag row content
                // below.
                val onTagClick = callbacks as Function1<*, *>
                val composer = v1 as Composer
                val changed = v2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    // The same Top/Start column policy is built for all three columns, so children
                    // stack from the top and align to the start.
                    val outerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val base = Modifier.Companion
                    // The outer column has no padding, so anything placed straight in it, such as
                    // the divider, spans the full width.
                    val outerModifier = composer.materializeModifier(base)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(outerKeyHash, setKeyHash)
                    val initNode = g_2.a_2.k
                    Updater<ComposeUiNode>(composer).reconcile(initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)
                    val sectionPadding = 16f
                    // This inset applies only to the recommended column's children, 16dp on each
                    // side.
                    val recommendedPadding = base.padding(horizontal = Dp(sectionPadding))
                    val recommendedPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val recommendedKeyHash = composer.compoundKeyHash.hashCode()
                    val recommendedLocals = composer.currentCompositionLocalMap
                    val recommendedModifier = composer.materializeModifier(recommendedPadding)
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(recommendedPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(recommendedLocals, setLocals)
                    // This uses the same key-hash step as the inner nodes in the loading item,
                    // with the init update applied after the hash.
                    NodeUpdates.applyCompositeKeyHash(recommendedKeyHash, composer, setKeyHash, composer, initNode)
                    Updater<ComposeUiNode>(composer).set(recommendedModifier, setModifier)
                    Spacer(composer, base.height(Dp(sectionPadding)))
                    val recommendedTitle = localizedString(
                        R.string.period_tracker_workout_recommended_title,
                        arrayOf<Any>(),
                        composer,
                    )
                    val localeLocal = LocalLocaleProvider
                    val recommendedTitleUpper =
                        recommendedTitle.uppercase((composer.consume(localeLocal) as LocaleProvider).locale)
                    val typographyLocal = LocalAppTypography
                    val titleStyle = (composer.consume(typographyLocal) as AppTypography).overline
                    val colorsLocal = LocalAppColors
                    val titleColor = (composer.consume(colorsLocal) as AppColors).titleColor
                    // The test tag lets this node be found by that name in UI tests.
                    Text(recommendedTitleUpper, base.testTag("recommendedActivitiesTitle"), titleColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064)
                    val smallGap = 6f
                    Spacer(composer, base.height(Dp(smallGap)))
                    val activities = workout.activities
                    val recommendedText = activities.recommendedDescription
                    val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                    val bodyColor = (composer.consume(colorsLocal) as AppColors).bodyColor
                    Text(recommendedText, base.testTag("recommendedActivitiesDesc"), bodyColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064)
                    Spacer(composer, base.height(Dp(sectionPadding)))
                    // Tags wrap onto new lines, with 6dp between tags and between lines.
                    val tagsHorizontalArrangement = Arrangement.spacedBy(Dp(smallGap))
                    val tagsVerticalArrangement = Arrangement.spacedBy(Dp(smallGap))
                    FlowRow(base.testTag("recommendedActivitiesTags"), tagsHorizontalArrangement,
                        tagsVerticalArrangement, null, 0, 0,
                        rememberComposableLambda(-1540499799, RecommendedTagsContent(workout, onTagClick), composer), composer,
                        1573302, 56)
                    Spacer(composer, base.height(Dp(18f)))
                    // The cards come between 18dp above and 22.5dp below, which closes the
                    // recommended block before the divider.
                    RecommendedWorkoutCards(workout, null, composer, 0)
                    Spacer(composer, base.height(Dp(22.5f)))
                    // Each opened group needs one endNode(): this one closes the recommended column, so
                    // the divider below sits in the outer column without the 16 inset.
                    composer.endNode()
                    val dividerColor = (composer.consume(colorsLocal) as AppColors).dividerColor
                    val dashSize = 4f
                    // The divider is drawn in the outer column, full width, in the theme's divider
                    // colour.
                    DottedDivider(1.5f, dashSize, dashSize, 28080, dividerColor, composer, base.fillMaxWidth(1f))
                    val avoidPadding = base.padding(horizontal = Dp(sectionPadding))
                    // The avoid column repeats the recommended column's setup: same policy, same
                    // 16dp inset, and the same order of node updates.
                    val avoidPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val avoidKeyHash = composer.compoundKeyHash.hashCode()
                    val avoidLocals = composer.currentCompositionLocalMap
                    val avoidModifier = composer.materializeModifier(avoidPadding)
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(avoidPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(avoidLocals, setLocals)
                    NodeUpdates.applyCompositeKeyHash(avoidKeyHash, composer, setKeyHash, composer, initNode)
                    Updater<ComposeUiNode>(composer).set(avoidModifier, setModifier)
                    val largeGap = 28f
                    // A 28dp gap separates the divider from the avoid title, and the same gap ends
                    // the block below.
                    Spacer(composer, base.height(Dp(largeGap)))
                    val avoidTitle = localizedString(
                        R.string.period_tracker_workout_activities_to_avoid,
                        arrayOf<Any>(),
                        composer,
                    ).uppercase((composer.consume(localeLocal) as LocaleProvider).locale)
                    val avoidTitleStyle = (composer.consume(typographyLocal) as AppTypography).overline
                    val avoidTitleColor = (composer.consume(colorsLocal) as AppColors).titleColor
                    Text(avoidTitle, base.testTag("activitiesToAvoidTitle"), avoidTitleColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, avoidTitleStyle, composer, 48, 0, 131064)
                    Spacer(composer, base.height(Dp(smallGap)))
                    val avoidText = activities.toAvoidDescription
                    val avoidBodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                    val avoidBodyColor = (composer.consume(colorsLocal) as AppColors).bodyColor
                    Text(avoidText, base.testTag("activitiesToAvoidDesc"), avoidBodyColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, avoidBodyStyle, composer, 48, 0, 131064)
                    Spacer(composer, base.height(Dp(20f)))
                    // The item list follows the description after a 20dp spacer.
                    ActivitiesToAvoidList(activities.toAvoidItems, composer, 0)
                    // The closing spacer carries its own tag, so the end of the card can be
                    // located.
                    Spacer(composer, base.height(Dp(largeGap)).testTag("endOfWorkoutCard"))
                    // This closes the avoid column; the next `endNode()` closes the outer column.
                    // That makes three ends for the three starts.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipping, none of the three columns is re-emitted and the earlier
                    // output is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
