/*
 * Builds preparation story content by emitting Compose layout nodes directly. StoryIconWithText
 * stacks a square, rounded, themed image above a body-styled caption in a column.
 * OutfitStoryContent places a headline title and a description above a row that holds two weighted
 * StoryIconWithText items. Every node is emitted the same way: the measure policy, key hash,
 * locals and materialized modifier are computed first, a reusable node is started and either
 * created or reused, and Updater calls then apply the policy, locals, key hash and modifier. Both
 * functions run their body only when the call to B with the dirty check returns true, otherwise
 * skip to the group end, and register a restart lambda on the scope returned by endRestartGroup.
 */
package app.stories.indoorwalking2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.annotations.ComposeEntry
import app.compose.nodes.KeyHashes
import androidx.compose.runtime.Updater
import app.icons.Painters
import app.render.Backgrounds
import app.render.Images
import app.theme.ThemeLocals
import app.typography.AppTypography
import app.ui.align.Alignments
import app.ui.clip.Clips
import app.ui.color.AppColors
import app.ui.layout.PaddingModifiers
import app.ui.layout.RatioModifiers
import app.ui.layout.SizeModifiers
import app.ui.layout.WeightModifier
import app.ui.resources.ScreenDimensions
import app.ui.resources.StringLookup
import app.ui.shape.CornerShapes
import app.ui.tags.TestTags
import app.ui.text.TextAlignment
import app.util.Requirements
import com.jalvivo.workoutme.R
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy

object PreparationStories {

    @JvmStatic
    @ComposeEntry
    fun StoryIconWithText(modifier: Modifier, imageRes: Int, textRes: Int, composer: Composer, changed: Int) {
        val current = composer.startRestartGroup(-1129344503)
        // change flags: imageRes in bits 0x6, textRes in bits 0x30, modifier in bits 0x180
        val dirty = (if (current.changed(imageRes)) 4 else 2) or changed or (if (current.changed(textRes)) 32 else 16) or
            (if (current.changed(modifier)) 256 else 128)
        // Example: with changed = 0 and no input changed, dirty = 2 or 16 or 128 = 146, and 146
        // and 0x93 = 146, so the second argument is false; a new imageRes gives 148, which masks
        // to 144.
        if (current.B(dirty and 1, (dirty and 0x93) != 146)) {
            val columnPolicy = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                Alignments.Defaults.horizontal,
                current,
                48
            )
            // The key hash, resolved locals and materialized modifier are taken before the node is
            // started and are applied to it by the Updater calls that follow.
            val keyHash = current.T.hashCode()
            val locals = current.R()
            val materialized = current.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            // Either branch is followed by the same five Updater calls, in the same order.
            current.startReusableNode()
            // When S is true a new node is built from the constructor; otherwise the node already
            // in place is reused.
            if (current.S) {
                current.createNode(constructor)
            } else {
                current.useNode()
            }
            Updater.update(current, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.update(current, locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.updateKey(current, keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.initialize(current, androidx.compose.ui.node.ComposeUiNode.Companion.k)
            Updater.update(current, materialized, ComposeUiNode.SetModifier)
            // The image fills the width, keeps a 1:1 ratio, gets 8 of padding on the last edge
            // only and is clipped to corners of radius 16.
            val clippedImage = Clips.clipTo(
                PaddingModifiers.paddingEdges(
                    RatioModifiers.withRatio(1.0f, SizeModifiers.fillWidth(Modifier, 1.0f), false),
                    0.0f,
                    0.0f,
                    0.0f,
                    8f,
                    7
                ),
                CornerShapes.rounded(16f)
            )
            val colorsLocal = ThemeLocals.colors
            // The background is added after the clip in the modifier chain, so the fill is drawn
            // inside the rounded shape.
            val imageModifier = Backgrounds.filled(
                clippedImage,
                (current.consume(colorsLocal) as AppColors).imageBackground,
                RectangleShape
            )
            // The painter receives imageRes's change bits (dirty and 0xe), so it can tell whether
            // the resource id changed.
            Images.image(
                Painters.fromResource(imageRes, current, dirty and 0xe),
                null,
                imageModifier,
                null,
                androidx.compose.ui.layout.ContentScale.FillWidth,
                0.0f,
                null,
                current,
                24632,
                104
            )
            val text = StringLookup.string(textRes, emptyArray(), current)
            val style = (current.consume(ThemeLocals.typography) as AppTypography).body
            Text(
                text, null, (current.consume(colorsLocal) as AppColors).primaryText, 0L, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, style, current, 0, 0, 65018
            )
            current.X(true)
        } else {
            current.skipToGroupEnd()
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the caller's changed, not dirty, together with both
            // resource ids and the modifier.
            scope.d = StoryIconWithTextRestart(imageRes, textRes, changed, modifier)
        }
    }

    @JvmStatic
    @ComposeEntry
    fun OutfitStoryContent(modifier: Modifier?, composer: Composer?, changed: Int) {
        val current = composer!!.x(-380689334)
        var dirty: Int
        // Each slot's bits are computed only when the caller left them zero; otherwise the
        // caller's bits for that slot are used as given. Example: changed = 0 with an unchanged
        // modifier and the same constant ids gives 2 or 16 or 128 = 146.
        if ((changed and 6) == 0) {
            dirty = (if (current.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // The title and description slots check fixed resource ids, not parameters of this
            // function.
            dirty = dirty or (if (current.changed(R.string.preparation_stories_outfit_title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (current.changed(R.string.indoor_walking_stories_outfit_description_v2)) 256 else 128)
        }
        if (current.B(dirty and 1, (dirty and 0x93) != 146)) {
            current.startDefaults()
            // Inside the defaults block, when changed's low bit is set and defaults are still
            // valid, the composer skips to the group end.
            if ((changed and 1) != 0 && !current.defaultsInvalid) {
                current.skipToGroupEnd()
            }
            current.endDefaults()
            val base = Modifier
            // The column fills all available space, built from the base Modifier before the
            // caller's modifier is passed to t.
            val columnModifier = SizeModifiers.fillAll(base, 1.0f).t(modifier)
            val horizontal = Alignments.Defaults.horizontal
            val columnPolicy = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                horizontal,
                current,
                48
            )
            val columnKeyHash = current.T.hashCode()
            val columnLocals = current.R()
            val columnMaterialized = current.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            current.startReusableNode()
            if (current.S) {
                current.createNode(constructor)
            } else {
                current.useNode()
            }
            // The constructor and each setter are kept in locals so the row below reuses them in
            // the same order.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.update(current, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.update(current, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater.updateKey(current, columnKeyHash, setKeyHash)
            val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.k
            Updater.initialize(current, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater.update(current, columnMaterialized, setModifier)
            val title = StringLookup.string(R.string.preparation_stories_outfit_title, emptyArray(), current)
            val typographyLocal = ThemeLocals.typography
            val titleStyle = (current.consume(typographyLocal) as AppTypography).headline
            val colorsLocal = ThemeLocals.colors
            val titleColor = (current.consume(colorsLocal) as AppColors).primaryText
            // The same 28 is passed for the first and third edges, with 16 on the second.
            val titlePadding = 28f
            Text(
                title,
                TestTags.tagged(PaddingModifiers.paddingEdges(base, titlePadding, 16f, titlePadding, 0.0f, 8), "storiesWelcomeTitleTestTag"),
                titleColor, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, current, 0, 0, 65016
            )
            val description = StringLookup.string(R.string.indoor_walking_stories_outfit_description_v2, emptyArray(), current)
            val descriptionStyle = (current.consume(typographyLocal) as AppTypography).body
            val descriptionColor = (current.consume(colorsLocal) as AppColors).secondaryText
            // This 20 is also the row's symmetric padding, so the description and the row share
            // one inset.
            val descriptionPadding = 20f
            Text(
                description,
                TestTags.tagged(PaddingModifiers.paddingEdges(base, descriptionPadding, 8f, descriptionPadding, 0.0f, 8), "storiesDescriptionTestTag"),
                descriptionColor, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, current, 0, 0, 65016
            )
            // The row's second edge gets a value from ScreenDimensions.adaptive given 20 and 40,
            // and its other edges stay at zero.
            val rowModifier = PaddingModifiers.paddingEdges(
                PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), descriptionPadding, 0.0f, 2),
                0.0f,
                ScreenDimensions.adaptive(20f, 40f, null, current, 54, 4),
                0.0f,
                0.0f,
                13
            )
            val rowPolicy = rowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.h(9f, horizontal),
                Alignments.Defaults.vertical,
                current,
                6
            )
            val rowKeyHash = current.T.hashCode()
            val rowLocals = current.R()
            val rowMaterialized = current.materializeModifier(rowModifier)
            current.startReusableNode()
            if (current.S) {
                current.createNode(constructor)
            } else {
                current.useNode()
            }
            Updater.update(current, rowPolicy, setMeasurePolicy)
            Updater.update(current, rowLocals, setLocals)
            // KeyHashes.update takes the place of the column's separate updateKey and initialize
            // calls and receives the same key-hash setter and applyNode.
            KeyHashes.update(rowKeyHash, current, setKeyHash, current, applyNode)
            Updater.update(current, rowMaterialized, setModifier)
            // both items take an equal weight of 1 in the row
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            StoryIconWithText(
                TestTags.tagged(WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f), "PickComfortableClothesTestTag"),
                R.drawable.img_stories_indoor_walking_male_clothes,
                R.string.preparation_stories_place_breathable_clothes,
                current,
                0
            )
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            StoryIconWithText(
                TestTags.tagged(WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f), "PickComfortableClothesTestTag"),
                R.drawable.img_stories_indoor_walking_male_sneakers,
                R.string.preparation_stories_outfit_sneakers,
                current,
                0
            )
            // Two X(true) calls follow the two startReusableNode calls, the row's and then the
            // column's.
            current.X(true)
            current.X(true)
        } else {
            current.skipToGroupEnd()
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            // As in StoryIconWithText, the caller's changed is captured rather than dirty.
            scope.d = OutfitStoryRestart(modifier, changed)
        }
    }
}
