/*
 * Composes a lazy-list item for one DishDetails as a hand-built column node whose children are
 * composed in order between its start and end calls. Each layout node, meaning the column and the
 * cooking-time and title rows, is opened the same way. Measure policy, key hash, composition
 * locals and materialized modifier are read, startReusableNode is called, a node is created or
 * reused, and the Updater writes apply the values. Children follow before the matching endNode.
 * Optional parts sit in replace groups whose two branches use different keys. Clicks on the
 * sources text reach onSourcesClick through a remembered SourcesClickHandler.
 */
package app.sleep.ui2

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.jalvivo.workoutme.R
import composehelpers.applyCompositeKeyHash
import dishmodel.DishDetails
import dishui.DishNutrients
import app.ui.interop.u0_2
import hints.ElementHint
import textformat.formatAmount
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import themecolors.AppColors
import themetypography.AppTypography
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy

/**
 * Single list item with the tags, nutrients, cooking time, ingredients hint,
 * sources link and the ingredients title of a dish.
 */
class DishDetailsItemContent(
    val dishDetails: DishDetails,
    val onSourcesClick: () -> Unit,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {
    /**
     * The body runs unless flags has bit 4 set and bit 0 clear (flags and 0x11 equals 16); in that
     * case composer.skipToGroupEnd() is the only call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, flags: Int) {
        if (((flags and 0x11) != 16 || !composer.skipping)) {
            // This outer column holds every part of the item. It is opened by the first
            // composer.startReusableNode() and closed by the last composer.endNode() in this branch.
            val column = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )
            // These values are read before the node is started and written into it by the Updater
            // calls below; the column itself gets only the empty Modifier.
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val companion = Modifier
            val modifier = composer.materializeModifier(companion)
            val constructor = ComposeUiNode.Constructor
            // With a null applier, invalidApplier() is called before any node is started, and both
            // inner rows repeat this check.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor; on
            // recomposition the node already in the slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The setter values are kept in locals so the two inner rows can use the same setters.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setHashKey = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setHashKey)
            val setReuse = androidx.compose.ui.node.ComposeUiNode.Companion.k
            Updater.b(composer, setReuse)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(modifier, setModifier)
            val tags = dishDetails.tags
            val ingredientsHint = dishDetails.ingredientsHint
            // Only a non-empty tag list composes DishTagsRow, and its changed value 48 includes
            // the 16 its skip test requires. An empty list opens a replace group under a different
            // key instead.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(1905648597)
                DishComposables.DishTagsRow(
                    48,
                    composer,
                    companion.fillMaxWidth(1.0f).padding(top = 22.dp).testTag("listTagsTestTag"),
                    tags
                )
            } else {
                composer.startReplaceGroup(1900925220)
            }
            composer.endReplaceGroup()
            // The nutrients follow the tags, or come first in the column when there are no tags.
            DishNutrients(dishDetails.nutrients, composer, 0)
            // The value 20 serves as the cooking-time row's start and end padding and as the
            // height of both spacers.
            val horizontalPadding = 20f
            // The row gets 22dp top padding and is centered horizontally inside the column, whose
            // other children align to Start.
            val cookingTimeModifier = companion.padding(start = Dp(horizontalPadding), top = Dp(22f), end = Dp(horizontalPadding)).t(HorizontalAlignElement(androidx.compose.ui.Alignment.CenterHorizontally)).testTag("textCookingTimeTestTag")
            val cookingTimeRow = rowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Start,
                androidx.compose.ui.Alignment.Top,
                composer,
                0
            )
            val cookingTimeHashCode = composer.compoundKeyHash.hashCode()
            val cookingTimeLocalMap = composer.currentCompositionLocalMap
            val cookingTimeRowModifier = composer.materializeModifier(cookingTimeModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cookingTimeRow, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cookingTimeLocalMap, setLocalMap)
            // Here applyCompositeKeyHash receives the key hash together with the same setHashKey
            // and setReuse values that the outer column applied one by one.
            applyCompositeKeyHash(cookingTimeHashCode, composer, setHashKey, composer, setReuse)
            Updater<ComposeUiNode>(composer).set(cookingTimeRowModifier, setModifier)
            val cookingTimeLabel = stringResource(R.string.dish_details_cooking_time, arrayOfNulls<Any>(0), composer)
            val colors = LocalColors
            val labelColor = (composer.consume(colors) as AppColors).labelText
            val typography = LocalTypography
            val bodyStyle = (composer.consume(typography) as AppTypography).body
            // The one-slot argument array is created here but filled only after the label and
            // icon, right before the minutes text reads it.
            val minutesArgs = arrayOfNulls<Any>(1)
            Text(
                cookingTimeLabel, null, labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                composer, 0, 0, 65530
            )
            // The icon box is 28dp wide with 10dp start padding, which leaves 18dp by 18dp for the
            // clock drawable.
            Icon(
                painterResource(R.drawable.ic_clock, composer, 0),
                null,
                companion.width(28.dp).height(18.dp).padding(start = 10.dp),
                (composer.consume(colors) as AppColors).iconTint,
                composer,
                440,
                0
            )
            // The formatted cooking time becomes the single format argument of
            // dish_details_cooking_min_new.
            minutesArgs[0] = formatAmount(dishDetails.cookingTime, composer, 3)
            // The value text sits 6dp after the icon in bodyBold with valueText color, in contrast
            // to the label's body style and labelText color.
            Text(
                stringResource(R.string.dish_details_cooking_min_new, minutesArgs, composer),
                companion.padding(start = 6.dp),
                (composer.consume(colors) as AppColors).valueText,
                0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typography) as AppTypography).bodyBold,
                composer, 48, 0, 65528
            )
            // This closes the cooking-time row opened by the second composer.startReusableNode(). The title row
            // and the outer column are closed the same way further down.
            composer.endNode()
            // A null, empty or whitespace-only hint skips both the 20dp spacer and the
            // ElementHint; for example, "  " counts as blank.
            if (!ingredientsHint.isNullOrBlank()) {
                composer.startReplaceGroup(1907585880)
                Spacer(companion.height(Dp(horizontalPadding)).fillMaxWidth(1.0f))
                ElementHint(6, composer, companion.testTag("elementHintIngredientsTestTag"), ingredientsHint)
            } else {
                composer.startReplaceGroup(1900925220)
            }
            composer.endReplaceGroup()
            // The sources text is an AnnotatedString built from the string resource, with no spans
            // added here.
            val sourcesText = androidx.compose.ui.text.AnnotatedString(
                stringResource(R.string.meal_plan_sources_of_recommendations, arrayOfNulls<Any>(0), composer)
            )
            // The sources text has 16dp above it and 32dp below it and spans the full width.
            val sourcesModifier = companion.padding(top = 16.dp, bottom = 32.dp).fillMaxWidth(1.0f).testTag("textSourcesTestTag")
            val sourcesStyle = TextStyle.a(
                (composer.consume(typography) as AppTypography).body,
                (composer.consume(colors) as AppColors).linkText,
                0L, null, null, null, 0L, TextDecoration.Underline, 3, 0, 0L, null, null, 16740350
            )
            val onClick = onSourcesClick
            // The click handler is rebuilt only when onSourcesClick reports a change or the stored
            // value is Composer.Empty. Otherwise the stored instance is passed on.
            val clickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = SourcesClickHandler(onClick)
                composer.updateRememberedValue(clickHandler)
            }
            // The remembered handler is passed as the click function, along with the annotated
            // text, the modifier and the style built above from body, linkText and Underline.
            u0_2.a(
                sourcesText, sourcesModifier, sourcesStyle, false, 0, 0, null,
                clickHandler as Function1<Any?, Unit>, composer, 48
            )
            // centered holds Arrangement.SpaceBetween. Since the title Text is the row's only
            // child, it starts at the row's start edge and is centered vertically.
            val centered = androidx.compose.foundation.layout.Arrangement.SpaceBetween
            val titleModifier = companion.fillMaxWidth(1.0f).padding(top = 24.dp)
            val titleRow = rowMeasurePolicy(centered, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val titleHashCode = composer.compoundKeyHash.hashCode()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleRowModifier = composer.materializeModifier(titleModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titleRow, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleLocalMap, setLocalMap)
            applyCompositeKeyHash(titleHashCode, composer, setHashKey, composer, setReuse)
            Updater<ComposeUiNode>(composer).set(titleRowModifier, setModifier)
            Text(
                stringResource(R.string.dish_details_ingredients, arrayOfNulls<Any>(0), composer),
                companion.testTag("textTitleIngredientsTestTag"),
                (composer.consume(colors) as AppColors).titleText,
                0L, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
                (composer.consume(typography) as AppTypography).title,
                composer, 48, 0, 65016
            )
            // This closes the title row before the trailing spacer, so the spacer becomes a child
            // of the column.
            composer.endNode()
            // A final 20dp spacer ends the item below the ingredients title.
            Spacer(companion.height(Dp(horizontalPadding)).fillMaxWidth(1.0f))
            // This closes the outer column: three composer.endNode() calls match the three composer.startReusableNode()
            // calls in this branch.
            composer.endNode()
        } else {
            // On the skip path no nodes are started, so no endNode calls are made.
            composer.skipToGroupEnd()
        }
    }
}
