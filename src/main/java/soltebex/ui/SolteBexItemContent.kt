/*
 * Composes one plan item row inside a ConstraintLayout scope. A check button sits at the start, an
 * 80-unit rounded image follows it, an optional chevron sits at the end, and a column between
 * image and chevron holds the title, optional description, stats and action label. Each position
 * comes from a Constrain* object stored in the composer's slots and rebuilt only when a reference
 * it captures changes. The column is emitted as a layout node by hand. At the end, the scope's
 * helper hash is compared with the value read at the start, and onComplete is scheduled if the
 * hash moved.
 */
package soltebex.ui

import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import kotlin.NoWhenBranchMatchedException
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import constraints.ConstraintRefs
import draw.ClipModifiers
import app.render.BackgroundModifiers
import foundation.Images
import imagepainter.RemoteImagePainter
import images.ImageLoadRequest
import images.ImageRequestDefaults
import images.ImageTransition
import layout.SizeModifiers
import layout.Spacers
import loading.PlaceholderPainters
import app.today.soltebex.ImageSource
import app.today.soltebex.SolteBexItemProps
import app.today.soltebex.StatsState
import progress.ProgressBars
import resources.ColorResources
import resources.PainterResources
import runtime.NodeUpdater
import shapes.Shapes
import theme.ThemeLocals

@OptIn(InternalComposeApi::class)
class SolteBexItemContent(
    val trigger: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onComplete: () -> Unit,
    val item: SolteBexItemProps,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags and the composer both allow skipping, the previous output is kept
        // and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        trigger.value = Unit
        // Read before any constrainAs call, so the check at the end can tell whether this pass
        // changed the scope's helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        // The third reference is created but not attached to any child.
        val (checkRef, imageRef, spareRef, arrowRef, contentRef) =
            ConstraintRefs.create(scope, composer, -1452894484)
        // image and stats are copied into locals so the is-checks below smart-cast them. id is
        // passed to the stats and action parts.
        val checked = item.checked
        val id = item.id
        val image = item.image
        val stats = item.stats

        val checkModifier = Modifier.size(Dp(24f)).testTag("PlanItemCompleteCheck")
        // The remembered slot holds Composer.Empty only on first composition, so the constraint
        // object is stored once and then reused. ConstrainStartLambda captures nothing, so it
        // never needs replacing.
        var checkConstraints = composer.rememberedValue()
        if (checkConstraints == Composer.Empty) {
            checkConstraints = ConstrainStartLambda
            composer.updateRememberedValue(checkConstraints)
        }
        val constrainedCheckModifier = with(scope) {
            checkModifier.constrainAs(checkRef, checkConstraints as (ConstrainScope) -> Unit)
        }
        // The same remember pattern stores the click handler, so the button's onClick is the no-op
        // EmptyCallback.
        var onClick = composer.rememberedValue()
        if (onClick == Composer.Empty) {
            onClick = EmptyCallback
            composer.updateRememberedValue(onClick)
        }
        // The icon content is wrapped as a composable lambda with a fixed key. CheckboxIcon draws
        // the filled or the outlined state from item.
        val checkContent = androidx.compose.runtime.internal.composableLambda(composer, -453971486, true, CheckboxIcon(item))
        IconButton(
            onClick as () -> Unit, constrainedCheckModifier, checked, null, null, checkContent,
            composer, 1572870, 56
        )

        // A URL source builds a load request with the item's transition and default options, then
        // remembers a remote painter with a placeholder. A resource source loads its id directly.
        // Any other ImageSource subtype throws NoWhenBranchMatchedException. Each branch has its
        // own group key, so switching source type replaces the subtree.
        val painter = if (image is ImageSource.UrlImageSource) {
            composer.startReplaceGroup(-1451647851)
            val request = ImageLoadRequest.Builder(composer.consume(LocalContext))
            request.data = image.imageUrl
            request.transition = ImageTransition(image.transition)
            ImageRequestDefaults.applyTo(request)
            val remotePainter = RemoteImagePainter.remember(
                request.build(),
                PlaceholderPainters.create(0L, 0L, null, composer, 0, 7),
                null, null, null, composer, 12582976, 380
            )
            composer.endReplaceGroup()
            remotePainter
        } else {
            if (image !is ImageSource.ResourceImageSource) {
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1451138676)
            val resourcePainter = PainterResources.painterResource(image.resId, composer, 0)
            composer.endReplaceGroup()
            resourcePainter
        }

        val imageModifier = Modifier.testTag("PlanItemImage")
        // The image is an 80 by 80 box clipped to an 8-unit rounded rectangle. The theme's image
        // background is drawn in the same shape, so it shows behind any transparent part of the
        // painter.
        val imageSize = 80f
        val sizedImageModifier = SizeModifiers.fixedSize(imageSize, imageSize, imageModifier)
        val cornerRadius = 8f
        val clippedImageModifier = ClipModifiers.clip(sizedImageModifier, Shapes.rounded(cornerRadius))
        val colorsLocal = ThemeLocals.colors
        val imageBackgroundModifier = BackgroundModifiers.background(
            clippedImageModifier,
            composer.consume(colorsLocal).imageBackground(),
            Shapes.rounded(cornerRadius)
        )
        // ConstrainTopLambda captures checkRef, so it is rebuilt whenever changed reports a
        // different reference. The changed call comes before rememberedValue because each consumes
        // the next slot in sequence, and reordering them would misalign the slots.
        val checkRefChanged = composer.changed(checkRef)
        var imageConstraints = composer.rememberedValue()
        if (checkRefChanged || imageConstraints == Composer.Empty) {
            imageConstraints = ConstrainTopLambda(checkRef)
            composer.updateRememberedValue(imageConstraints)
        }
        // ContentScale.Crop fills the whole 80 by 80 box and crops whatever overflows while
        // keeping the aspect ratio.
        Images.image(
            painter,
            null,
            with(scope) { imageBackgroundModifier.constrainAs(imageRef, imageConstraints as (ConstrainScope) -> Unit) },
            null,
            ContentScale.Crop,
            0.0f,
            null,
            composer,
            24632,
            104
        )

        // The arrow is emitted only when the item's action is active. Each branch opens a replace
        // group under a different key, and both share the single endReplaceGroup after the if, so
        // the groups stay balanced either way.
        if (item.actionActive) {
            composer.startReplaceGroup(-1450306140)
            val arrowPainter = PainterResources.painterResource(R.drawable.ic_chevron, composer, 0)
            val arrowModifier = SizeModifiers.wrapContentHeight(
                Modifier.testTag("PlanItemArrow"),
                Alignment.CenterVertically,
                2
            )
            var arrowConstraints = composer.rememberedValue()
            if (arrowConstraints == Composer.Empty) {
                arrowConstraints = ConstrainArrowLambda
                composer.updateRememberedValue(arrowConstraints)
            }
            Icon(
                arrowPainter,
                null,
                with(scope) { arrowModifier.constrainAs(arrowRef, arrowConstraints as (ConstrainScope) -> Unit) },
                composer.consume(colorsLocal).arrowTint(),
                composer,
                56,
                0
            )
        } else {
            composer.startReplaceGroup(-1457182622)
        }
        composer.endReplaceGroup()

        val arrangement = Arrangement.Top
        // Uses or instead of || so both changed calls run and consume their slots on every pass.
        // Short-circuiting would shift the slot layout between recompositions.
        val refsChanged = composer.changed(imageRef) or composer.changed(arrowRef)
        var contentConstraints = composer.rememberedValue()
        if (refsChanged || contentConstraints == Composer.Empty) {
            // The column's constraints capture both imageRef and arrowRef, so the column spans
            // from the image's end to the arrow's start.
            contentConstraints = ConstrainPairLambda(imageRef, arrowRef)
            composer.updateRememberedValue(contentConstraints)
        }
        val columnModifier = with(scope) {
            Modifier.constrainAs(contentRef, contentConstraints as (ConstrainScope) -> Unit)
        }
        // The column stacks its children from the top and aligns them to the start, in the order
        // they are emitted below.
        val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
        // From here to endNode the column's layout node is emitted by hand. The key hash, the
        // composition locals and the materialized modifier are read before the node starts, then
        // written into it.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Creating UI nodes needs an applier, so without one the code stops here by throwing.
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first insertion a new ComposeUiNode is created. On recomposition the existing node is
        // reused and only updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Updater.set stores and applies a value only when inserting or when it differs from the
        // stored one, so a reused node is touched only where something changed.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.runUpdate(composer, ComposeUiNode.Companion.k)
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

        val title = item.title
        val titleModifier = Modifier.fillMaxWidth(1.0f).testTag("PlanItemTitle")
        val titleColor = composer.consume(colorsLocal).titleColor()
        val typographyLocal = ThemeLocals.typography
        Text(
            title, titleModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null,
            composer.consume(typographyLocal).titleStyle, composer, 48, 24576, 114680
        )

        val description = item.descriptionProps
        // A missing description still opens and closes an empty group, under a key different from
        // the present case. When a description is present, a 4 dp spacer separates it from the
        // title, and its color comes from a per-item color resource.
        if (description == null) {
            composer.startReplaceGroup(1221156234)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1221156235)
            Spacers.spacer(composer, Modifier.height(Dp(4f)))
            val descriptionColor = ColorResources.colorResource(composer, item.descriptionColor)
            val descriptionStyle = composer.consume(typographyLocal).descriptionStyle
            Text(
                description,
                Modifier.fillMaxWidth(1.0f).testTag("PlanItemDescription"),
                descriptionColor, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                descriptionStyle, composer, 48, 24576, 114680
            )
            composer.endReplaceGroup()
        }

        // Plain adds a 4 dp spacer and a stats row. WithProgress adds the stats row, a 10 dp gap
        // and a 120 dp progress bar filled to stats.progress in the theme's progress and track
        // colors. Any other state emits an empty group.
        if (stats is StatsState.Plain) {
            composer.startReplaceGroup(1221798989)
            Spacers.spacer(composer, Modifier.height(Dp(4f)))
            SolteBexItemParts.plainStats(Modifier.fillMaxWidth(1.0f), id, stats, composer, 6)
            composer.endReplaceGroup()
        } else if (stats is StatsState.WithProgress) {
            composer.startReplaceGroup(1222176786)
            // The same value of 4 serves both as the spacer height and as the progress bar's third
            // argument.
            val progressSpacing = 4f
            Spacers.spacer(composer, Modifier.height(Dp(progressSpacing)))
            SolteBexItemParts.progressStats(Modifier.fillMaxWidth(1.0f), id, stats, composer, 6)
            Spacers.spacer(composer, Modifier.height(Dp(10f)))
            ProgressBars.drawProgressBar(
                stats.progress,
                Modifier.width(Dp(120f)).testTag("PlanItemStatsProgress"),
                progressSpacing,
                false,
                null,
                composer.consume(colorsLocal).progressColor(),
                composer.consume(colorsLocal).trackColor(),
                composer,
                432,
                24
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1223009384)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(1223104398)
        composer.endReplaceGroup()

        val actionText = item.actionText
        // The action label appears only when actionText is non-null, after a 10 dp gap. As with
        // the arrow, both keys close at the shared endReplaceGroup below.
        if (actionText == null) {
            composer.startReplaceGroup(1223272232)
        } else {
            composer.startReplaceGroup(1223272233)
            Spacers.spacer(composer, Modifier.height(Dp(10f)))
            SolteBexItemParts.actionLabel(0, composer, null, actionText, id)
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()

        // If constraining the children changed the scope's helpers since the start, onComplete is
        // recorded as a side effect. It then runs after this composition is applied, not during
        // it.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            composer.recordSideEffect(onComplete)
        }
    }
}
