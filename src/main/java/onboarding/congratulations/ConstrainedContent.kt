/*
 * Composes one item inside a constraint layout: a 36.dp box with a themed background and a
 * centered icon, a title text and a subtitle text, each placed with constrainAs against the other
 * two. Three references are created first. Each element's constraint block is then kept in a
 * composition slot and rebuilt only when a reference it mentions changes. The icon box is emitted
 * by hand as a reusable ComposeUiNode, and the two texts go through Text. At the end, path.b is
 * compared with its value from the start, and toggleAction is recorded as a side effect when it
 * differs.
 */
package onboarding.congratulations

import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope

import androidx.compose.ui.node.ComposeUiNode

import drawing.Backgrounds
import layout.AlignScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import layout.SizeModifiers
import androidx.compose.foundation.layout.size
import palette.ColorPalette
import refs.ReferenceFactory
import resources.PainterResources
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import androidx.compose.runtime.Updater
import runtime.RuntimeDefaults
import shapes.BackgroundShapes
import androidx.compose.ui.platform.testTag
import theme.ThemeLocals
import typescale.TextStyles
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.invalidApplier

class ConstrainedContent(
    val toggleState: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val toggleAction: () -> kotlin.Unit,
    val item: SectionState.Content.SectionItem,
    val string: String
) : (androidx.compose.runtime.Composer, Int) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        int: Int
    ) {
        // The body is left out only when the two low bits of int are exactly 0b10 and composer.skipping
        // is true.
        if ((int and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            toggleState.value = Unit
            // id holds path.b as it stood before anything is emitted, so the comparison at the end
            // can detect a change made during this composition.
            val path = constraintScope
            val id = path.b
            val refs = ReferenceFactory.createRefs(
                path,
                composer,
                -337212368
            )
            val scope = refs.constraintScope
            // scope.g() is called three times, once each for the icon box, the title and the
            // subtitle, and the results are the references that the constrainAs calls and
            // constraint blocks below use to position the elements against one another.
            val iconRef = scope.g()
            val titleRef = scope.g()
            val subtitleRef = scope.g()
            // The icon box modifier is the 36.dp size followed by a background drawn in the
            // theme's iconBackground colour with the BackgroundShapes.icon shape.
            val modifierPadding = Modifier.size(36.dp)
            val colorsLocal = ThemeLocals.colors
            val iconBackground = (composer.consume(colorsLocal) as ColorPalette).iconBackground
            val modifier = Backgrounds.background(
                modifierPadding,
                iconBackground,
                BackgroundShapes.icon
            )
            // The icon's constraint block mentions titleRef and subtitleRef, so it is rebuilt only
            // when either of them changed; on first composition the slot still holds
            // Composer.Empty, which also forces the block to be built and stored.
            val refsChanged = composer.changed(titleRef) or composer.changed(subtitleRef)
            var nextSlot = composer.rememberedValue()
            if (refsChanged || nextSlot == Composer.Empty) {
                nextSlot = { constrainScope: ConstrainScope ->
                    constrainScope.e.linkTo(titleRef.e)
                    constrainScope.d.linkTo(constrainScope.c.d)
                    constrainScope.g.linkTo(subtitleRef.g)
                }
                composer.updateRememberedValue(nextSlot)
            }
            val modifierDecoupled = with(constraintScope) { modifier.constrainAs(iconRef, nextSlot as (ConstrainScope) -> Unit) }
            // The box measure policy places its child at top-start, though the icon inside is
            // centered by its own align modifier.
            val materialModifierKt = maybeCachedBoxMeasurePolicy(
                Alignment.TopStart,
                false
            )
            // compoundKeyHash is a Long here and is folded to an Int with Long.hashCode, which
            // XORs the high and low halves, so 0x1_00000002 becomes 3.
            val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentCompositionLocalMap
            val materialModifierKt2 = composer.materializeModifier(
                modifierDecoupled
            )
            val nodeFactory = ComposeUiNode.Constructor
            // When y() is null, invalidApplier() runs and then a NullPointerException is thrown, so no
            // node is created.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            } else {
                // When the composer is inserting, a fresh node is built from
                // ComposeUiNode.Constructor; otherwise the node from the previous composition is
                // reused and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies a value only when the node is new or the value differs from
                // the last one, so an unchanged policy, locals, key hash or modifier causes no
                // node work on recomposition.
                Updater<ComposeUiNode>(composer).set(materialModifierKt,
                    ComposeUiNode.SetMeasurePolicy
                )
                Updater<ComposeUiNode>(composer).set(localMap,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                Updater<ComposeUiNode>(composer).set(compositeKeyHash,
                    ComposeUiNode.SetCompositeKeyHash
                )
                NodeUpdater.update(
                    composer,
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                Updater<ComposeUiNode>(composer).set(materialModifierKt2,
                    ComposeUiNode.SetModifier
                )
                val linker = item.iconRes
                val painter = PainterResources.painter(
                    linker,
                    composer,
                    0
                )
                val iconTint = (composer.consume(colorsLocal) as ColorPalette).iconTint
                val composer2 = 0x38
                val iconAlignment = Alignment.Center
                val iconModifier = AlignScope.instance.align(Modifier, iconAlignment)
                // The icon is drawn from item.iconRes with no content description and tinted with
                // the theme's iconTint.
                Icon(
                    painter,
                    null,
                    iconModifier,
                    iconTint,
                    composer,
                    composer2,
                    0
                )
                // Pairs with composer.startReusableNode(); only the icon is emitted between the two calls.
                composer.endNode()
                val title = item.title
                val titleColor = (composer.consume(colorsLocal) as ColorPalette).titleColor
                val typographyLocal = ThemeLocals.typography
                val value = (composer.consume(typographyLocal) as TextStyles).title
                val modifierF = SizeModifiers.fillFraction(Modifier, 1f)
                val iconChanged = composer.changed(iconRef)
                var nextSlot2 = composer.rememberedValue()
                // The title block refers only to iconRef, placing the title 16.dp from it, so only
                // a change of iconRef rebuilds it.
                if (iconChanged || nextSlot2 == Composer.Empty) {
                    nextSlot2 = { constrainScope: ConstrainScope ->
                        constrainScope.d.linkTo(iconRef.f, margin = 16.dp)
                        constrainScope.e.linkTo(constrainScope.c.e)
                    }
                    composer.updateRememberedValue(nextSlot2)
                }
                androidx.compose.material.Text(
                    title,
                    with(constraintScope) { modifierF.constrainAs(titleRef, nextSlot2 as (ConstrainScope) -> Unit) },
                    titleColor,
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
                    value,
                    composer,
                    0,
                    0,
                    65528
                )
                val subtitle = item.subtitle
                val string2 = string
                val subtitleColor = (composer.consume(colorsLocal) as ColorPalette).subtitleColor
                val subtitleStyle = (composer.consume(typographyLocal) as TextStyles).subtitle
                val modifierF2 = SizeModifiers.fillFraction(Modifier, 1f)
                val titleChanged = composer.changed(titleRef)
                // Each rememberedValue call reads the next slot in order, so nextSlot2 can be
                // reused here, but the three remember blocks must keep the same order in every
                // composition or each would read another's lambda.
                nextSlot2 = composer.rememberedValue()
                // The subtitle block refers only to titleRef, so it is keyed on titleRef alone.
                if (titleChanged || nextSlot2 == Composer.Empty) {
                    nextSlot2 = { constrainScope: ConstrainScope ->
                        constrainScope.e.linkTo(titleRef.g)
                        constrainScope.d.linkTo(titleRef.d)
                        constrainScope.g.linkTo(constrainScope.c.g)
                    }
                    composer.updateRememberedValue(nextSlot2)
                }
                val subtitleModifier = with(constraintScope) { modifierF2.constrainAs(subtitleRef, nextSlot2 as (ConstrainScope) -> Unit) }
// The subtitle, not the title, carries the string as its test tag, so tests locate this item
// through the subtitle text.
val modifier3 = subtitleModifier.testTag(
                    string2
                )
                                androidx.compose.material.Text(
                    subtitle,
                    modifier3,
                    subtitleColor,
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
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                composer.endReplaceGroup()
                            // If path.b differs from id, toggleAction is recorded to run as a side
                            // effect once this composition is applied.
                            if (path.b != id) {
                    val marker = RuntimeDefaults.marker
                    composer.recordSideEffect(toggleAction)
                }
            }
        }
    }
}
