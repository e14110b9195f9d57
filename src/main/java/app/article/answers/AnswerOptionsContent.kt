/*
 * Renders one answer option of a lazy list as a horizontal row. The row holds a small circular
 * badge, showing a check on the theme success colour when the option is correct or a cross on the
 * error colour otherwise, followed by the option text. The list calls invoke once per index; it
 * looks the option up in answers, opens a row layout node, nests a centred box node for the badge,
 * emits the Icon, closes the box, emits the Text, then closes the row. Both icon vectors are built
 * on first use and stored, so later items and recompositions reuse them. When neither the scope
 * nor the index has changed and the composer is skipping, the whole body is skipped.
 */
package app.article.answers

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2

import app.ui.color.AppColors

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode


import app.heartrate.ui.NodeUpdates

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

import app.theme.ThemeAccessors as AppTheme

import typography.AppTypography

import androidx.compose.foundation.layout.size

import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * Holds the options shared by every item; an instance serves as the item content lambda, and the
 * index passed to invoke selects which option is drawn.
 */
class AnswerOptionsContent(@JvmField val answers: List<PageContentProps.AnswerOptions.Option>) :
    (LazyItemScope, Int, Composer?, Int) -> Unit {

    override fun invoke(
        lazyScope: LazyItemScope,
        answerIndex: Int,
        composer: Composer?,
        changed: Int
    ) {
        // Each parameter owns a pair of flag bits. When the caller left a pair unset, it is filled
        // from the composer's own comparison: 0x4 (changed) or 0x2 (unchanged) for the scope, and
        // 0x20 or 0x10 for the index.
        var changed = changed
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer!!.changed(lazyScope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer!!.changed(answerIndex)) 0x20 else 0x10
        }
        // The composer must be non-null, because the !! throws otherwise.
        val composer = composer!!
        // Skipping requires the masked bits to equal 0x92: scope unchanged (0x2), index unchanged
        // (0x10), and the 0x80 bit coming from the caller's flags. Any other combination, or a
        // composer that is not skipping, redraws the item.
        if ((changed and 0x93) != 0x92 || !composer.skipping) {
            // answerIndex must lie within answers, or this lookup throws.
            val option = answers[answerIndex]
            // Pairs with the endReplaceGroup at the end of this branch. Every start and end below
            // must stay balanced so the stored groups line up on recomposition.
            composer.startReplaceGroup(395413863)
            val sfmRowRowMeasurePolicy = rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0
            )
            val compositeKeyHashCode = composer.compoundKeyHash.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            // A composition without an applier cannot host layout nodes, so this reports the
            // invalid state before any node is created.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused, and only its changed properties are updated by the
            // setters below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(sfmRowRowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(g_2.a_2.k)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // A check mark on the success colour for a correct option, a cross on the error colour otherwise
            val optionIconAndTint: Pair<ImageVector, Color>
            // The two branches use different group keys, so flipping isCorrect replaces the
            // badge's group instead of reusing slots that were written for the other icon.
            if (option.isCorrect) {
                composer.startReplaceGroup(-1108818826)
                var icon = s2.a_2.a
                // The check vector is built only while the stored value is null, then written
                // back, so it is constructed once and shared by all later calls.
                if (icon == null) {
                    // The vector has a 24dp size and a 24-unit viewport; its black fill is
                    // replaced at draw time by the tint handed to Icon.
                    val materialIcon = ImageVector.Builder("Filled.Check", 24.dp, 24.dp, 24F, 24F, autoMirror = false)
                    val defaultFillType = DefaultFillType
                    val black = SolidColor(Color.Black)
                    val pathNodes = ArrayList<PathNode>(32)
                    pathNodes.add(PathNode.MoveTo(9F, 16.17F))
                    pathNodes.add(PathNode.LineTo(4.83F, 12F))
                    pathNodes.add(PathNode.RelativeLineTo(-1.42F, 1.41F))
                    pathNodes.add(PathNode.LineTo(9F, 19F))
                    pathNodes.add(PathNode.LineTo(21F, 7F))
                    pathNodes.add(PathNode.RelativeLineTo(-1.41F, -1.41F))
                    pathNodes.add(PathNode.Close)
                    materialIcon.addPath(pathData = pathNodes, pathFillType = defaultFillType, fill = black, stroke = null, strokeLineWidth = 1F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1F)
                    icon = materialIcon.build()
                    s2.a_2.a = icon
                }
                // Reading LocalColors ties this item to the theme, so a theme change recomposes
                // it.
                val success = (composer.consume(AppTheme.LocalColors) as AppColors).successColor
                optionIconAndTint = Pair(icon, success)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1108730507)
                var icon2 = s2.b_2.a
                // Same build-once pattern for the cross, written with a PathBuilder instead of a
                // node list; the builder's nodes go to addPath the same way.
                if (icon2 == null) {
                    val materialIcon = ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24F, 24F, autoMirror = false)
                    val defaultFillType = DefaultFillType
                    val black = SolidColor(Color.Black)
                    val pathBuilder = PathBuilder()
                    pathBuilder.moveTo(19F, 6.41F)
                    pathBuilder.lineTo(17.59F, 5F)
                    pathBuilder.lineTo(12F, 10.59F)
                    pathBuilder.lineTo(6.41F, 5F)
                    pathBuilder.lineTo(5F, 6.41F)
                    pathBuilder.lineTo(10.59F, 12F)
                    pathBuilder.lineTo(5F, 17.59F)
                    pathBuilder.lineTo(6.41F, 19F)
                    pathBuilder.lineTo(12F, 13.41F)
                    pathBuilder.lineTo(17.59F, 19F)
                    pathBuilder.lineTo(19F, 17.59F)
                    pathBuilder.lineTo(13.41F, 12F)
                    pathBuilder.close()
                    materialIcon.addPath(pathData = pathBuilder.nodes, pathFillType = defaultFillType, fill = black, stroke = null, strokeLineWidth = 1F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1F)
                    icon2 = materialIcon.build()
                    s2.b_2.a = icon2
                }
                val error = (composer.consume(AppTheme.LocalColors) as AppColors).errorColor
                optionIconAndTint = Pair(icon2, error)
                composer.endReplaceGroup()
            }
            val optionIconPainter = optionIconAndTint.first
            val iconBackground = optionIconAndTint.second.a
            // The same 2dp serves as the box's top offset and as the circle's inner padding, so
            // the 12dp icon sits in a 16dp disc (12 + 2 + 2).
            val iconTopPadding = 2F
            val iconBoxModifier = Modifier.padding(top = Dp(iconTopPadding))
            // Centres the badge inside its box without forcing minimum constraints onto it.
            val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHashCode = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(iconBoxModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdates.setKeyHashAndInit(boxKeyHashCode, composer, ComposeUiNode.SetCompositeKeyHash, composer, g_2.a_2.k)
            Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
            // The glyph is drawn in iconOnStatusColor on top of the success or error disc.
            val iconTint = (composer.consume(AppTheme.LocalColors) as AppColors).iconOnStatusColor
            // The background comes before padding and size, so the circle covers the padded area
            // and the 12dp icon content sits inside it.
            val circleModifier = Modifier.background(iconBackground, CircleShape).padding(Dp(iconTopPadding))
            val iconSize = 12F
            // The same test tag is applied whether the check or the cross is shown.
            Icon(
                optionIconPainter,
                circleModifier.size(Dp(iconSize), Dp(iconSize)).testTag("iconCheckmarkOptionTestTag"),
                iconTint,
                composer,
                0
            )
            // Closes the badge box, so the Text below becomes the row's second child rather than a
            // child of the box.
            composer.endNode()
            // The text gets 8dp on both sides, the primary text colour and the body style, with no
            // correctness styling.
            Text(
                option.text,
                Modifier.padding(horizontal = Dp(8F)).testTag("textAnswerOptionTestTag"),
                (composer.consume(AppTheme.LocalColors) as AppColors).primaryTextColor,
                0L,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(AppTheme.LocalTypography) as AppTypography).body,
                composer,
                48,
                0,
                65528
            )
            // Closes the row node; the replace group is closed right after.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // Nothing changed, so the composer jumps past this item's stored group and keeps the
            // previous output.
            composer.skipToGroupEnd()
        }
    }
}
