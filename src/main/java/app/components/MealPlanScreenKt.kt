/*
 * Draws a meal-plan card in two forms, using the Compose runtime directly. MealPlanPreview lays
 * out placeholder SkeletonBox shapes, and MealPlanContent lays out the real card: an optional
 * current-plan badge, the title, an optional description, a daily calories row, an action button,
 * a sources link and an optional warning. Both build the same tree in the same section order: an
 * outer column, a divider, a row holding a 40dp circle and a two-line inner column, another
 * divider, and then the bottom elements. Each layout node is opened with startReusableNode,
 * configured, and closed with endNode, so every endNode must stay paired with its open in reverse
 * order. Each function wraps its body in a restart group and registers a lambda that calls the
 * same function again when its scope is invalidated.
 */
package app.components

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.commonui.elements.HyperlinkTextKt
import app.compose.draw.ModifierExt
import app.compose.draw.NumberFormatter
import app.compose.draw.StringResources
import app.galnedex.MealPlanComposablesKt
import app.livedata.PairFormatter
import app.render.BackgroundModifiers
import app.theme.ThemeAccessors
import app.ui.buttons.ActionButtonKt
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.workoutme.R
import composition.KeyHashUpdates
import divider.DividerKt
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import layout.BoxScopes
import layout.PaddingModifiers
import layout.Spacers
import resources.PainterResources
import androidx.compose.ui.platform.testTag
import shape.Shapes
import spacing.SpacedModifiers
import tagging.SpacedTags
import textstyle.TextAlignment
import textstyle.TextDecorations
import app.ui.compose11.NodeUpdater
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode

/**
 * Takes no data of its own. Its body runs on first composition, when the composer is not skipping,
 * or when changed is nonzero, which the restart lambda forces by passing changed or 1. Otherwise
 * skipToGroupEnd keeps the earlier output.
 */
fun MealPlanPreview(composer: Composer?, changed: Int) {
    // A null composer throws NullPointerException at the !! operator.
    val `$composer` = composer!!.startRestartGroup(-245773748)
    if ((changed != 0 || !`$composer`.skipping)) {
        val companion = Modifier
        val fullWidth = companion.fillMaxWidth(1.0f)
        val cardColor = ThemeAccessors.colors.cardBackground
        val outerPadding = 20f
        val cornerRadius = 24f
        // The card is built as full width, then a shadow from ModifierExt.drawShadow using the
        // card colour, radius 24 and 20, then the card background in a Shapes.roundedCorners
        // shape, then 20dp horizontal padding inside. Unlike MealPlanContent, no bottom padding is
        // added here; the last two skeleton boxes carry their own 20dp bottom padding.
        val cardModifier = BackgroundModifiers.background(
                ModifierExt.drawShadow(fullWidth, cardColor, cornerRadius, outerPadding),
                ThemeAccessors.colors.cardBackground,
                Shapes.roundedCorners(0.0f, 0.0f, cornerRadius, cornerRadius, 3)
            ).padding(
            horizontal = Dp(outerPadding)
        )
        val verticalArrangement = Arrangement.Top
        // Children are stacked from the top and centred horizontally.
        val columnPolicy = columnMeasurePolicy(
            verticalArrangement,
            Alignment.CenterHorizontally,
            `$composer`,
            48
        )
        val columnKeyHash = `$composer`.compoundKeyHash.hashCode()
        val columnLocals = `$composer`.currentCompositionLocalMap
        // Resolves the modifier chain against the current composition before it is set on the
        // node.
        val columnModifier = (`$composer`).materializeModifier(cardModifier)
        val nodeFactory = ComposeUiNode.Constructor
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        // The node is configured in a fixed order: measure policy, composition locals, key hash,
        // then modifier. The same setter values are reused for every nested node below.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(`$composer`, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(`$composer`, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.setKeyHash(`$composer`, columnKeyHash, setKeyHash)
        val applyKeyHash = androidx.compose.ui.node.g_2.a_2.k
        NodeUpdater.applyKeyHash(`$composer`, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(`$composer`, columnModifier, setModifier)
        val mediumSpacing = 12f
        // The header placeholder is 40 tall and built from SpacedModifiers.spacedFillMaxWidth with
        // spacing 12 and fraction 0.5.
        val headerModifier = SpacedModifiers.spacedFillMaxWidth(companion, mediumSpacing, `$composer`, companion, 0.5f)
        val iconSize = 40f
        MealPlanComposablesKt.SkeletonBox(
            headerModifier.height(iconSize),
            null,
            ThemeAccessors.colors.skeletonBackground,
            `$composer`,
            6,
            2
        )
        // The 8dp padding is applied before the height, so this line takes 8 + 16 + 8 = 32dp in
        // total while the box itself stays 16dp tall.
        val lineModifier = SpacedModifiers.spacedFillMaxWidth(companion, mediumSpacing, `$composer`, companion, 1.0f).padding(
            Dp(8f)
        )
        // lineHeight also serves as the divider inset at both dividers and as the height of the
        // inner-column lines, so changing it moves all of those.
        val lineHeight = 16f
        MealPlanComposablesKt.SkeletonBox(
            lineModifier.height(lineHeight),
            null,
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            2
        )
        MealPlanComposablesKt.SkeletonBox(
            (companion.fillMaxWidth(0.5f)).height(Dp(lineHeight)),
            null,
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            2
        )
        // The horizontal divider is 1dp thick, with insets 0 and 16 (lineHeight).
        val dividerColor = ThemeAccessors.colors.divider
        val dividerModifier = (companion.wrapContentHeight()).fillMaxWidth(1.0f)
        val orientation = DividerOrientation.Horizontal
        val dividerThickness = 1f
        DividerKt.DividerWithInsets(
            dividerColor,
            dividerModifier,
            0.0f,
            lineHeight,
            dividerThickness,
            orientation,
            `$composer`,
            224304,
            4
        )
        // The row is full width and centres its children on both axes.
        val rowModifier = companion.fillMaxWidth(1.0f)
        val rowPolicy = rowMeasurePolicy(
            Arrangement.Center,
            Alignment.CenterVertically,
            `$composer`,
            6
        )
        val rowKeyHash = `$composer`.compoundKeyHash.hashCode()
        val rowLocals = `$composer`.currentCompositionLocalMap
        val rowMaterialized = (`$composer`).materializeModifier(rowModifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        NodeUpdater.set(`$composer`, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(`$composer`, rowLocals, setLocals)
        KeyHashUpdates.update(rowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        NodeUpdater.set(`$composer`, rowMaterialized, setModifier)
        // A 40dp circle, the same size as the icon circle in MealPlanContent.
        MealPlanComposablesKt.SkeletonBox(
            companion.size(Dp(iconSize)),
            Shapes.circle,
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            0
        )
        // A 12dp gap between the circle and the text lines.
        Spacers.add(`$composer`, companion.width(Dp(mediumSpacing)))
        // The inner column aligns its children to the start and uses a bare Modifier.
        val innerColumnPolicy = columnMeasurePolicy(
            verticalArrangement,
            Alignment.Start,
            `$composer`,
            0
        )
        val innerColumnKeyHash = `$composer`.compoundKeyHash.hashCode()
        val innerColumnLocals = `$composer`.currentCompositionLocalMap
        val innerColumnModifier = (`$composer`).materializeModifier(companion)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        NodeUpdater.set(`$composer`, innerColumnPolicy, setMeasurePolicy)
        NodeUpdater.set(`$composer`, innerColumnLocals, setLocals)
        KeyHashUpdates.update(innerColumnKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        NodeUpdater.set(`$composer`, innerColumnModifier, setModifier)
        // 30% width. The 4dp vertical padding plus the 16dp height gives 24dp in total.
        MealPlanComposablesKt.SkeletonBox(
            ((companion.padding(vertical = Dp(4f))).fillMaxWidth(0.3f)).height(Dp(lineHeight)),
            null,
            ThemeAccessors.colors.skeletonBackground,
            `$composer`,
            6,
            2
        )
        MealPlanComposablesKt.SkeletonBox(
            (companion.fillMaxWidth(0.2f)).height(Dp(lineHeight)),
            null,
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            2
        )
        `$composer`.endNode()
        `$composer`.endNode()
        DividerKt.DividerWithInsets(
            ThemeAccessors.colors.divider,
            (companion.wrapContentHeight()).fillMaxWidth(1.0f),
            0.0f,
            lineHeight,
            dividerThickness,
            orientation,
            `$composer`,
            224304,
            4
        )
        // A pill-shaped (50%) full-width placeholder, capped at 48dp tall, with 20dp below it. It
        // sits in the position of the action button.
        MealPlanComposablesKt.SkeletonBox(
            companion.fillMaxWidth(1.0f).padding(bottom = Dp(outerPadding)).heightIn(
                max = Dp(48f)
            ),
            Shapes.roundedPercent(50),
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            0
        )
        // A half-width pill, 14 tall, with 20dp below it. It sits in the position of the sources
        // link.
        MealPlanComposablesKt.SkeletonBox(
            (companion.fillMaxWidth(0.5f).padding(bottom = Dp(outerPadding))).height(14f),
            Shapes.roundedPercent(50),
            ThemeAccessors.colors.secondaryBackground,
            `$composer`,
            6,
            0
        )
        `$composer`.endNode()
    } else {
        `$composer`.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is no scope to restart, and then no lambda is
    // registered.
    val scope = `$composer`.endRestartGroup()
    if (scope != null) {
        // Re-invokes this composable when its scope is recomposed.
        scope.updateScope({ nextComposer: Composer?, _: Int -> MealPlanPreview(nextComposer, changed or 1) })
    }
}

fun MealPlanContent(
    title: String,
    description: String?,
    warning: String?,
    calories: Int,
    actionButtonLabel: Int,
    actionButtonClick: () -> Unit,
    enabled: Boolean,
    sourcesLinkClick: () -> Unit,
    isCurrentPlan: Boolean,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    // A null composer throws NullPointerException at the !! operator.
    val `$composer` = composer!!.startRestartGroup(-605979392)
    // Each parameter contributes its changed/unchanged bits to the dirty mask.
    val dirty = changed or
        (if (`$composer`.changed(title)) 4 else 2) or
        (if (`$composer`.changed(description)) 32 else 16) or
        (if (`$composer`.changed(warning)) 256 else 128) or
        (if (`$composer`.changed(calories)) 2048 else 1024) or
        (if (`$composer`.changed(actionButtonLabel)) 16384 else 8192) or
        (if (`$composer`.changedInstance(actionButtonClick)) 131072 else 65536) or
        (if (`$composer`.changed(enabled)) 1048576 else 524288) or
        (if (`$composer`.changedInstance(sourcesLinkClick)) 8388608 else 4194304) or
        (if (`$composer`.changed(isCurrentPlan)) 67108864 else 33554432) or
        // Each parameter has a three-bit slot, starting at bit 1: title uses 2 or 4, description
        // 16 or 32, and so on up to isCurrentPlan. The lower value means unchanged. This constant
        // sets bits 28 and 29 (the modifier slot), so the modifier itself never marks the call as
        // changed.
        0x30000000
    val resolvedModifier: Modifier?
    if (((0x12492493 and dirty) != 306783378 || !`$composer`.skipping)) {
        val companion = Modifier
        // The caller's modifier comes first, and full width is appended after it.
        val fullWidth = (modifier ?: companion).fillMaxWidth(1.0f)
        val cardColor = ThemeAccessors.colors.cardBackground
        val outerPadding = 20f
        val cornerRadius = 24f
        // The same card chain as MealPlanPreview, with an extra 20dp bottom padding.
        val cardModifier = BackgroundModifiers.background(
                    ModifierExt.drawShadow(fullWidth, cardColor, cornerRadius, outerPadding),
                    ThemeAccessors.colors.cardBackground,
                    Shapes.roundedCorners(0.0f, 0.0f, cornerRadius, cornerRadius, 3)
                ).padding(
                horizontal = Dp(outerPadding)
            ).padding(
            bottom = Dp(outerPadding)
        )
        val verticalArrangement = Arrangement.Top
        val columnPolicy = columnMeasurePolicy(
            verticalArrangement,
            Alignment.CenterHorizontally,
            `$composer`,
            48
        )
        val columnKeyHash = `$composer`.compoundKeyHash.hashCode()
        val columnLocals = `$composer`.currentCompositionLocalMap
        val columnModifier = (`$composer`).materializeModifier(cardModifier)
        val nodeFactory = ComposeUiNode.Constructor
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(`$composer`, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(`$composer`, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.setKeyHash(`$composer`, columnKeyHash, setKeyHash)
        val applyKeyHash = androidx.compose.ui.node.g_2.a_2.k
        NodeUpdater.applyKeyHash(`$composer`, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(`$composer`, columnModifier, setModifier)
        if (isCurrentPlan) {
            `$composer`.startReplaceGroup(-1253914610)
            // The badge text uses label typography and sits on a secondary background with rounded
            // corners of radius 11.
            Text(
                StringResources.getString(R.string.meal_plan_current_meal_plan, emptyArray<Any>(), `$composer`),
                PaddingModifiers.paddingOf(
                    8f,
                    4f,
                    BackgroundModifiers.background(
                        companion,
                        ThemeAccessors.colors.secondaryBackground,
                        Shapes.rounded(11f)
                    )
                ),
                ThemeAccessors.colors.primaryText,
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
                ThemeAccessors.typography.label,
                `$composer`,
                0,
                0,
                65528
            )
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.startReplaceGroup(-1257444456)
            `$composer`.endReplaceGroup()
        }
        val mediumSpacing = 12f
        // The title is tagged "mealPlanTitleTestTag" through SpacedTags with spacing 12.
        val titleModifier = SpacedTags.spacedTestTag(companion, mediumSpacing, `$composer`, companion, "mealPlanTitleTestTag")
        val titleColor = ThemeAccessors.colors.primaryText
        val titleStyle = ThemeAccessors.typography.title
        // (dirty and 0xE) copies the title's three bits into Text's first-argument slot, so Text
        // can skip when the title is unchanged. 0x30 puts a fixed value in the second (modifier)
        // slot.
        Text(
            title,
            titleModifier,
            titleColor,
            0L,
            0L,
            null,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            `$composer`,
            (dirty and 0xE) or 0x30,
            0,
            65016
        )
        Spacers.add(`$composer`, companion.height(Dp(mediumSpacing)))
        // Only null skips the description. An empty string still emits an empty Text.
        if (description != null) {
            `$composer`.startReplaceGroup(-1252988516)
            val descriptionColor = ThemeAccessors.colors.primaryText
            val descriptionStyle = ThemeAccessors.typography.body
            // The description slot sits at bits 4–6 (16 or 32). Shifting right by 3 moves it to
            // bits 1–3 (2 or 4), which is Text's first-argument slot. For example, 32 becomes 4.
            Text(
                description,
                companion.testTag("mealPlanDescriptionTestTag"),
                descriptionColor,
                0L,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                `$composer`,
                ((dirty shr 3) and 0xE) or 0x30,
                0,
                65016
            )
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.startReplaceGroup(-1257444456)
            `$composer`.endReplaceGroup()
        }
        val dividerColor = ThemeAccessors.colors.divider
        val dividerModifier = (companion.wrapContentHeight()).fillMaxWidth(1.0f)
        val orientation = DividerOrientation.Horizontal
        val dividerPadding = 16f
        val dividerThickness = 1f
        // This divider matches MealPlanPreview's: insets 0 and 16, 1dp thick.
        DividerKt.DividerWithInsets(
            dividerColor,
            dividerModifier,
            0.0f,
            dividerPadding,
            dividerThickness,
            orientation,
            `$composer`,
            224304,
            4
        )
        val rowModifier = companion.fillMaxWidth(1.0f)
        val rowPolicy = rowMeasurePolicy(
            Arrangement.Center,
            Alignment.CenterVertically,
            `$composer`,
            6
        )
        val rowKeyHash = `$composer`.compoundKeyHash.hashCode()
        val rowLocals = `$composer`.currentCompositionLocalMap
        val rowMaterialized = (`$composer`).materializeModifier(rowModifier)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        NodeUpdater.set(`$composer`, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(`$composer`, rowLocals, setLocals)
        KeyHashUpdates.update(rowKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        NodeUpdater.set(`$composer`, rowMaterialized, setModifier)
        // A 40dp circle with the secondary background, holding the calories icon.
        val iconBackground = BackgroundModifiers.background(
            companion.size(Dp(40f)),
            ThemeAccessors.colors.secondaryBackground,
            Shapes.circle
        )
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = `$composer`.compoundKeyHash.hashCode()
        val boxLocals = `$composer`.currentCompositionLocalMap
        val boxModifier = (`$composer`).materializeModifier(iconBackground)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        NodeUpdater.set(`$composer`, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(`$composer`, boxLocals, setLocals)
        KeyHashUpdates.update(boxKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        NodeUpdater.set(`$composer`, boxModifier, setModifier)
        // The icon size reuses cornerRadius (24dp), so changing the card's corner radius also
        // resizes this icon.
        val iconSizeModifier = companion.size(Dp(cornerRadius))
        val iconAlignment = Alignment.Center
        val iconModifier = BoxScopes.scope.align(iconSizeModifier, iconAlignment)
        // The icon has a null content description.
        Icon(
            PainterResources.painter(R.drawable.ic_meal_plan_daily_calories, `$composer`, 0),
            null,
            iconModifier,
            ThemeAccessors.colors.iconTint,
            `$composer`,
            56,
            0
        )
        `$composer`.endNode()
        Spacers.add(`$composer`, companion.width(Dp(mediumSpacing)))
        val innerColumnPolicy = columnMeasurePolicy(
            verticalArrangement,
            Alignment.Start,
            `$composer`,
            0
        )
        val innerColumnKeyHash = `$composer`.compoundKeyHash.hashCode()
        val innerColumnLocals = `$composer`.currentCompositionLocalMap
        val innerColumnModifier = (`$composer`).materializeModifier(companion)
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(nodeFactory)
        } else {
            `$composer`.useNode()
        }
        NodeUpdater.set(`$composer`, innerColumnPolicy, setMeasurePolicy)
        NodeUpdater.set(`$composer`, innerColumnLocals, setLocals)
        KeyHashUpdates.update(innerColumnKeyHash, `$composer`, setKeyHash, `$composer`, applyKeyHash)
        NodeUpdater.set(`$composer`, innerColumnModifier, setModifier)
        // The calories caption has no modifier and uses caption typography.
        Text(
            StringResources.getString(R.string.meal_plan_daily_calories_title, emptyArray<Any>(), `$composer`),
            null,
            0L,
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
            ThemeAccessors.typography.caption,
            `$composer`,
            0,
            0,
            65534
        )
        val caloriesModifier = companion.testTag("dailyCaloriesValueTestTag")
        // The calorie count is formatted by NumberFormatter and joined with a single space and the
        // kcal string. For calories = 2000, the result is the formatted 2000, a space, then the
        // unit text.
        val caloriesText = PairFormatter.join(
            NumberFormatter.format(calories, `$composer`),
            " ",
            StringResources.getString(R.string.meal_plan_preview_kcal, emptyArray<Any>(), `$composer`)
        )
        val caloriesStyle = ThemeAccessors.typography.subtitle
        // 48 (0x30) sets only the modifier slot. The text slot is left at zero, so Text checks the
        // string itself.
        Text(
            caloriesText,
            caloriesModifier,
            ThemeAccessors.colors.accentText,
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
            caloriesStyle,
            `$composer`,
            48,
            0,
            65528
        )
        `$composer`.endNode()
        `$composer`.endNode()
        DividerKt.DividerWithInsets(
            ThemeAccessors.colors.divider,
            (companion.wrapContentHeight()).fillMaxWidth(1.0f),
            0.0f,
            dividerPadding,
            dividerThickness,
            orientation,
            `$composer`,
            224304,
            4
        )
        val buttonModifier = companion.testTag("getMealPlanButtonTestTag")
        // dirty and 0x70000 forwards the actionButtonClick slot (bits 16–18) in place. Bits 19–21
        // hold enabled (524288 or 1048576); shifting right by 9 moves them to bits 10–12 (1024 or
        // 2048), which is ActionButton's fourth-argument slot.
        ActionButtonKt.ActionButton(
            StringResources.getString(actionButtonLabel, emptyArray<Any>(), `$composer`),
            buttonModifier,
            null,
            enabled,
            null,
            actionButtonClick,
            `$composer`,
            (dirty and 0x70000) or (((dirty shr 9) and 0x1C00) or 0x30),
            20
        )
        val sourcesText = StringResources.getString(R.string.meal_plan_sources_of_recommendations, emptyArray<Any>(), `$composer`)
        // Label typography, copied with the accent colour, an underline and centred alignment.
        val linkStyle = ThemeAccessors.typography.label.copy(color = ThemeAccessors.colors.accentText, textDecoration = TextDecorations.underline, textAlign = TextAlign.Center)
        // The whole sources string is mapped to a single tag, the same tag that is set on the
        // modifier below.
        val linkTags = mapOf(sourcesText to "sourcesOfRecommendationsButtonTestTag")
        // The link fills the width and has 20dp of vertical padding.
        val linkModifier = (companion.testTag("sourcesOfRecommendationsButtonTestTag")).fillMaxWidth(1.0f).padding(
            vertical = Dp(outerPadding)
        )
        val linkSpanStyle = linkStyle.toSpanStyle()
        val linkClickChanged = (dirty and 0x1C00000) == 8388608
        // The click handler is remembered and only rebuilt when the callback changes.
        var onLinkClick = `$composer`.rememberedValue()
        if (linkClickChanged || onLinkClick === Composer.Empty) {
            // The clicked string is ignored; any link click calls sourcesLinkClick.
            onLinkClick = { _: String -> sourcesLinkClick() }
            `$composer`.updateRememberedValue(onLinkClick)
        }
        @Suppress("UNCHECKED_CAST")
        HyperlinkTextKt.HyperlinkText(
            sourcesText,
            linkTags,
            linkModifier,
            linkStyle,
            linkSpanStyle,
            false,
            0,
            0,
            null,
            onLinkClick as (String) -> Unit,
            `$composer`,
            0,
            480
        )
        // Both null and blank text skip the block. For example, "   " shows no warning.
        if (warning != null && !warning.isBlank()) {
            `$composer`.startReplaceGroup(-1249480463)
            // dirty and 0x380 forwards the warning's slot (bits 7–9) unchanged, because warning is
            // also WarningBlock's third argument.
            MealPlanComposablesKt.WarningBlock(
                null,
                StringResources.getString(R.string.meal_plan_warning, emptyArray<Any>(), `$composer`),
                warning,
                null,
                0L,
                0L,
                `$composer`,
                dirty and 0x380
            )
        } else {
            `$composer`.startReplaceGroup(-1257444456)
        }
        // This endReplaceGroup closes whichever group either branch opened, so the two
        // startReplaceGroup calls above must stay paired with it.
        `$composer`.endReplaceGroup()
        `$composer`.endNode()
        // The re-invocation receives the caller's modifier, whether the pass ran or was
        // skipped.
        resolvedModifier = modifier
    } else {
        // A skipped pass emits nothing new and keeps the earlier tree.
        `$composer`.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda passes
    // changed or 1, and bit 0 forces the body to run when the scope is recomposed.
    val scope = `$composer`.endRestartGroup()
    if (scope != null) {
        // Re-invokes this composable with the same arguments when its scope is recomposed.
        scope.updateScope({ nextComposer: Composer?, _: Int ->
            MealPlanContent(
                title,
                description,
                warning,
                calories,
                actionButtonLabel,
                actionButtonClick,
                enabled,
                sourcesLinkClick,
                isCurrentPlan,
                resolvedModifier,
                nextComposer,
                changed or 1
            )
        })
    }
}
