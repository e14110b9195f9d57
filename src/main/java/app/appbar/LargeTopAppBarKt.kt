/*
 * Draws a large top app bar. LargeTopAppBar accepts zero or one trailing action, fills in defaults
 * for omitted arguments and passes an action array to LargeTopAppBarContent. LargeTopAppBarContent
 * emits a box with z-index, background and window insets padding. The box holds a 56 dp row (a 20
 * dp spacer, a weighted title, the action buttons) and then a divider at the box's bottom. Both
 * functions pack per-parameter change bits into one int and skip their body when nothing changed
 * and the composer allows skipping. When a restart scope exists, each stores a composable holding
 * its arguments and original bits.
 */
package app.appbar

import android.view.View
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.health.util.Typography
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.ui.components3.ButtonContent
import app.ui.components3.ConditionalDivider
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import band.settings.PopupShadow
import java.util.WeakHashMap
import androidx.compose.foundation.background
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import x1.c4_2
import androidx.compose.foundation.layout.wrapContentHeight
import x1.q1_2
import x1.t3_2
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Updater
import x1.z2_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

/**
 * Large top app bar with at most one trailing action; wraps the action in an array
 * and delegates to [LargeTopAppBarContent].
 */
fun LargeTopAppBar(
    title: String,
    modifier: Modifier?,
    action: NavAction?,
    containerColor: Long,
    style: VisibilityMode?,
    composer: Composer?,
    changedBits: Int,
    defaultBits: Int
) {
    val impl = composer!!.startRestartGroup(-341873234)
    var containerColor = containerColor
    var modifier = modifier
    var action = action
    var style = style
    // Each parameter gets a 3-bit slot. The pairs are title 2/4, modifier 16/32, action 128/256,
    // containerColor 1024/2048 and style 8192/16384, where impl.changed returning true picks the
    // higher value. A defaulted argument gets a fixed value instead (48, 384, 1024, 24576).
    var changed = changedBits or if (impl.changed(title)) 4 else 2
    changed = if (defaultBits and 2 != 0) {
        (changed or 48)
    } else {
        (changed or if (impl.changed(modifier)) 32 else 16)
    }
    changed = if (defaultBits and 4 != 0) {
        (changed or 384)
    } else {
        (changed or if (impl.changed(action)) 256 else 128)
    }
    changed = changed or if (defaultBits and 8 == 0 && impl.changed(containerColor)) 2048 else 1024
    changed = if (defaultBits and 16 != 0) {
        (changed or 24576)
    } else {
        (changed or if (impl.changed(style)) 16384 else 8192)
    }
    // Masking with 9363 keeps bit 0 and the low bit of every slot. The result equals 9362 only if
    // bit 0 is clear and each slot has its low bit set. An unchanged title (2) or a defaulted
    // modifier (48) still passes, but a changed title (4) fails because 4 and 2 is 0.
    if ((changed and 9363 != 9362 || !impl.skipping)) {
        impl.startDefaults()
        // With bit 0 of changedBits set and defaults still valid, the passed arguments are kept. A
        // defaulted containerColor has its slot (7168) cleared, so the callee compares the theme
        // colour itself instead of reading a stale slot.
        if (changedBits and 1 != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if (defaultBits and 8 != 0) {
                changed = changed and 7168.inv()
            }
        } else {
            if (defaultBits and 2 != 0) {
                modifier = Modifier
            }
            if (defaultBits and 4 != 0) {
                action = null
            }
            if (defaultBits and 8 != 0) {
                // The colors local must hold an AppColors. Its background becomes the default
                // colour.
                containerColor = (impl.consume(LocaleTheme.getColorsLocal()) as AppColors).background
                changed = changed and 7168.inv()
            }
            if (defaultBits and 16 != 0) {
                style = VisibilityMode.NeverVisible
            }
        }
        impl.endDefaults()
        // A null action gives an empty array, so the content function draws no action buttons.
        val variadicElement: Array<NavAction> = if (action != null) arrayOf(action) else arrayOf()
        // Bits are remapped to the callee's parameter order. Title (14), containerColor (7168) and
        // style (57344) keep their positions. Modifier moves up 3 bits into the third slot (896),
        // so an unchanged 16 becomes 128. The actions slot (48) stays 0, making the callee check
        // the array with changedInstance. defaultBits is 0 because every argument is already
        // resolved here.
        LargeTopAppBarContent(
            title,
            variadicElement,
            modifier,
            containerColor,
            style,
            impl,
            changed and 57344 or (changed and 14 or (changed shl 3 and 896) or (changed and 7168)),
            0
        )
    } else {
        impl.skipToGroupEnd()
    }
    // If a restart scope is returned, it receives an AppBarTextComposable built from the current
    // arguments and the original changedBits and defaultBits.
    impl.endRestartGroup()?.let {
        it.d = AppBarTextComposable(
            title,
            modifier,
            action,
            containerColor,
            style,
            changedBits,
            defaultBits
        )
    }
}

/**
 * Large top app bar: a 56-high row with the title and the action buttons,
 * and a divider aligned to the bottom.
 */
fun LargeTopAppBarContent(
    title: String,
    actions: Array<NavAction>,
    modifier: Modifier?,
    containerColor: Long,
    style: VisibilityMode?,
    composer: Composer?,
    changedBits: Int,
    defaultBits: Int
) {
    var style = style
    val impl = composer!!.startRestartGroup(1635688141)
    // Each slot is computed here only when the caller left it 0; otherwise the caller's bits are
    // reused as given. Here modifier sits in the 384 slot and actions in the 48 slot.
    var changed = if (changedBits and 6 == 0) {
        ((if (impl.changed(title)) 4 else 2) or changedBits)
    } else {
        changedBits
    }
    // actions has no default. When the caller leaves slot 1 at 0, the array is checked with
    // impl.changedInstance.
    changed = if (changedBits and 48 == 0) {
        (changed or if (impl.changedInstance(actions)) 32 else 16)
    } else {
        changed
    }
    changed = if (defaultBits and 4 != 0) {
        (changed or 384)
    } else if (changedBits and 384 == 0) {
        (changed or if (impl.changed(modifier)) 256 else 128)
    } else {
        changed
    }
    changed = changed or if (changedBits and 3072 == 0) {
        if (defaultBits and 8 == 0 && impl.changed(containerColor)) 2048 else 1024
    } else {
        0
    }
    // A defaulted style is forced to 24576 (6 shl 12). Otherwise bit 32768 selects impl.changedInstance over
    // impl.changed.
    changed = if (defaultBits and 16 != 0) {
        (changed or 24576)
    } else if (changedBits and 24576 == 0) {
        if (changedBits and 32768 == 0) {
            (changed or if (impl.changed(style)) 16384 else 8192)
        } else {
            (changed or if (impl.changedInstance(style)) 16384 else 8192)
        }
    } else {
        changed
    }
    var containerColor = containerColor
    var modifier = modifier
    // Same skip test as in LargeTopAppBar. Defaulted slots still count as unchanged, so the body
    // runs only on a real change or when skipping is off.
    if ((changed and 9363 != 9362 || !impl.skipping)) {
        impl.startDefaults()
        // With bit 0 of changedBits set and impl.defaultsInvalid false, only the containerColor slot is
        // cleared and no default is reassigned.
        if (changedBits and 1 != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if (defaultBits and 8 != 0) {
                changed = changed and 7168.inv()
            }
        } else {
            if (defaultBits and 4 != 0) {
                modifier = Modifier
            }
            if (defaultBits and 8 != 0) {
                containerColor = (impl.consume(LocaleTheme.getColorsLocal()) as AppColors).background
                changed = changed and 7168.inv()
            }
            if (defaultBits and 16 != 0) {
                style = VisibilityMode.NeverVisible
            }
        }
        impl.endDefaults()
        // zIndex 11 comes first, and the background is applied before the insets padding on the
        // next lines. Because of that order, the container colour also fills the inset area.
        val appBarBackground = z2_2.w((modifier!!).zIndex(11f), null, 1).background(
            containerColor,
            RectangleShape
        )
        val viewInsets: WeakHashMap<View, WindowInsetsHolder> = t3_2.w
        val insets = t3_2.a_2.c(impl).g
        val sides = 0x10 or c4_2.e
        val insetsModifier = appBarBackground.windowInsetsPadding(q1_2(insets, sides))
        // The outer box aligns children to BottomStart and does not pass minimum constraints on to
        // them.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.BottomStart, false)
        val hashCode = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val boxModifier = impl.materializeModifier(insetsModifier)
        val createNode = ComposeUiNode.Constructor
        // Starts a reusable node, creating it only while inserting and otherwise reusing the
        // existing one. Its measure policy, composition locals and key hash are then set, the
        // reconcile step runs, and the modifier is set last. The row node below follows the same
        // order.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(hashCode, setKeyHash)
        val nodeInit = androidx.compose.ui.node.g_2.a_2.k
        Updater<ComposeUiNode>(impl).reconcile(nodeInit)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(boxModifier, setModifier)
        // The row is 56 dp high and fills the box width. Its children start at the left and are
        // centred vertically.
        val rowSize = Modifier.height(Dp(56f)).fillMaxWidth(1f)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = rowMeasurePolicy(
            Arrangement.Start,
            verticalAlignment,
            impl,
            48
        )
        val rowHashCode = impl.compoundKeyHash.hashCode()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowModifier = impl.materializeModifier(rowSize)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
        s1.m_2.a(rowHashCode, impl, setKeyHash, impl, nodeInit)
        Updater<ComposeUiNode>(impl).set(rowModifier, setModifier)
        // A fixed 20 dp gap comes before the title; no leading navigation button is emitted.
        Spacer(impl, Modifier.width(Dp(20f)))
        val titleModifier = Modifier.wrapContentHeight()
        val weight = 1f
        if (!(weight > 0.0)) {
            y1.a_2.a("invalid weight; must be greater than zero")
        }
        // The weight with fill true gives the title all width the other children leave, which
        // pushes the action buttons to the end of the row. The text uses the theme's onBackground
        // colour and largeTitle style, and only the title slot bits (changed and 14) are passed
        // on.
        Text(
            title,
            (titleModifier.then(LayoutWeightElement(weight, true))).testTag("largeBarTitle"),
            (impl.consume(LocaleTheme.getColorsLocal()) as AppColors).onBackground,
            0L,
            null,
            0L,
            null,
            TextAlign.Start,
            0L,
            2,
            false,
            1,
            0,
            null,
            (impl.consume(LocaleTheme.getTypographyLocal()) as Typography).largeTitle,
            impl,
            changed and 14,
            24960,
            109560
        )
        // Each branch passes its own key to startReplaceGroup, and both paths reach impl.endReplaceGroup() below,
        // which must stay after the if.
        if (actions.isNotEmpty()) {
            impl.startReplaceGroup(1682660493)
            // Every action button carries the same test tag, so tests see one tagged node per
            // array entry, in array order.
            for (action in actions) {
                ButtonContent(
                    action,
                    Modifier.testTag("largeBarActionButton"),
                    impl,
                    48
                )
            }
        } else {
            impl.startReplaceGroup(1678312991)
        }
        impl.endReplaceGroup()
        // Runs inside the row after the actions, before the row node is closed.
        PopupShadow.applyPadding(Modifier, 10, impl, true)
        // Closes the row, so the divider that follows becomes a child of the outer box, not of the
        // row.
        impl.endNode()
        val bottomAlignment = Alignment.BottomCenter
        // Shifting right by 12 moves the style slot (bits 13 to 15) into the first slot, so a
        // defaulted style 24576 becomes 6. BottomCenter alignment applies to this child instead of
        // the box's BottomStart.
        ConditionalDivider(style, with(BoxScopeInstance) { Modifier.align(bottomAlignment) }, impl, changed shr 12 and 14)
        // Closes the outer box node.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // If a restart scope is returned, it receives an AppBarSlotsComposable with the current
    // arguments and the original bit masks.
    impl.endRestartGroup()?.let {
        it.d = AppBarSlotsComposable(
            title,
            actions,
            modifier,
            containerColor,
            style,
            changedBits,
            defaultBits
        )
    }
}
