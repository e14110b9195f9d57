package app.appbar

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.ui.components3.ConditionalDivider
import app.ui.components3.NavAction
import app.ui.components3.ThreePartLayout
import app.ui.components3.VisibilityMode
import java.util.WeakHashMap
import app.render.o_2
import x1.c4_2
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import x1.q1_2
import x1.t3_2
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Updater
import x1.z2_2
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

/**
 * App bar box: background, horizontal insets, a 56-high row with navigation, content and actions,
 * and a divider aligned to the bottom.
 */
fun TopAppBarLayout(
    modifier: Modifier?,
    navigationButton: NavAction.IconAction?,
    actionButton: NavAction?,
    extraButton: NavAction?,
    containerColor: Long,
    style: VisibilityMode?,
    content: ComposableLambdaImpl,
    composer: Composer?,
    changedBits: Int,
    defaultBits: Int
) {
    val impl = composer!!.x(297694282)
    var modifier = modifier
    var actionButton = actionButton
    var extraButton = extraButton
    var containerColor = containerColor
    var style = style
    // A defaulted modifier forces its slot to 6 without looking at the value. Otherwise the slot
    // is filled only when the caller left it 0.
    var changed = if (defaultBits and 1 != 0) {
        (changedBits or 6)
    } else if (changedBits and 6 == 0) {
        ((if (impl.p(modifier)) 4 else 2) or changedBits)
    } else {
        changedBits
    }
    changed = changed or if (changedBits and 48 == 0) {
        // Bit 64, the high bit of navigationButton's slot, selects impl.J instead of impl.p.
        // TitledTopAppBar always sets it.
        if (changedBits and 64 == 0) { if (impl.p(navigationButton)) 32 else 16 } else { if (impl.J(navigationButton)) 32 else 16 }
    } else {
        0
    }
    changed = if (defaultBits and 4 != 0) {
        (changed or 384)
    } else if (changedBits and 384 == 0) {
        (changed or if (impl.p(actionButton)) 256 else 128)
    } else {
        changed
    }
    changed = if (defaultBits and 8 != 0) {
        (changed or 3072)
    } else if (changedBits and 3072 == 0) {
        (changed or if (impl.p(extraButton)) 2048 else 1024)
    } else {
        changed
    }
    changed = changed or if (changedBits and 24576 == 0) {
        // A defaulted containerColor is marked 8192 here, and its slot is cleared below because
        // the real colour comes from the theme.
        if (defaultBits and 16 == 0 && impl.u(containerColor)) 16384 else 8192
    } else {
        0
    }
    // The default check comes first: when style is defaulted, the caller's bits are ignored and
    // 196608 (6 shl 15) is used.
    changed = changed or if (defaultBits and 32 == 0) {
        if (changedBits and 196608 == 0) {
            if (changedBits and 262144 == 0) { if (impl.p(style)) 131072 else 65536 } else { if (impl.J(style)) 131072 else 65536 }
        } else {
            0
        }
    } else {
        196608
    }
    changed = changed or if (changedBits and 1572864 == 0) {
        if (impl.J(content)) 1048576 else 524288
    } else {
        0
    }
    // Each parameter owns a three-bit slot from bit 1 up: modifier 14, navigationButton 112,
    // actionButton 896, extraButton 7168, containerColor 57344, style 458752, content 3670016. The
    // second argument is false only when bit 0 is clear and every slot has its low bit set (slot
    // value 2 or 6): 599186 = 2+16+128+1024+8192+65536+524288.
    if (impl.B(changed and 1, changed and 599187 != 599186)) {
        impl.x0()
        // With bit 0 of changedBits set and impl.f0() false, defaults are not reassigned. Only the
        // containerColor slot is cleared again.
        if (changedBits and 1 != 0 && !impl.f0()) {
            impl.m()
            if (defaultBits and 16 != 0) {
                changed = changed and 57344.inv()
            }
        } else {
            if (defaultBits and 1 != 0) {
                // navigationButton has no default, so defaultBits bit 2 changes nothing.
                modifier = Modifier
            }
            if (defaultBits and 4 != 0) {
                actionButton = null
            }
            if (defaultBits and 8 != 0) {
                extraButton = null
            }
            if (defaultBits and 16 != 0) {
                containerColor = (impl.z(LocaleTheme.getColorsLocal()) as AppColors).background
                changed = changed and 57344.inv()
            }
            if (defaultBits and 32 != 0) {
                style = VisibilityMode.NeverVisible
            }
        }
        impl.Y()
        // A null modifier throws here unless defaultBits bit 1 replaced it.
        val appBarBackground = o_2.b(
            z2_2.w((modifier!!).zIndex(11f), null, 1),
            containerColor,
            RectangleShape
        )
        val viewInsets: WeakHashMap<View, WindowInsetsHolder> = t3_2.w
        val insets = t3_2.a_2.c(impl).g
        val sides = 0x10 or c4_2.e
        val insetsModifier = appBarBackground.windowInsetsPadding(q1_2(insets, sides))
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hashCode = impl.T.hashCode()
        val localMap = impl.R()
        val boxModifier = impl.materializeModifier(insetsModifier)
        val createNode = ComposeUiNode.Constructor
        impl.l()
        if (impl.S) {
            impl.L(createNode)
        } else {
            impl.h()
        }
        Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(androidx.compose.ui.node.g_2.a_2.k)
        Updater<ComposeUiNode>(impl).set(boxModifier, ComposeUiNode.SetModifier)
        // 3510 = 6+48+384+3072 sets all four ThreePartLayout slots to 6.
        ThreePartLayout(
            Modifier.height(Dp(56f)).fillMaxWidth(1f),
            rememberComposableLambda(-690991110, AppBarLambda(0, navigationButton), impl),
            rememberComposableLambda(1946867929, AppBarContentLambda(0, content), impl),
            rememberComposableLambda(289759672, AppBarActionsLambda(actionButton, extraButton), impl),
            impl,
            3510
        )
        val bottomAlignment = Alignment.BottomCenter
        // style sits in slot 5 (458752 = 14 shl 15), and shifting right by 15 moves it into
        // ConditionalDivider's slot 0.
        ConditionalDivider(style, BoxScopeInstance.j(Modifier, bottomAlignment), impl, changed shr 15 and 14)
        impl.X(true)
    } else {
        impl.m()
    }
    // The stored composable gets the current locals but the caller's original changedBits and
    // defaultBits.
    impl.Z()?.let {
        it.d = AppBarComposable(
            modifier,
            navigationButton,
            actionButton,
            extraButton,
            containerColor,
            style,
            content,
            changedBits,
            defaultBits
        )
    }
}

/** [TopAppBarLayout] whose content is a text title. */
fun TitledTopAppBar(
    modifier: Modifier?,
    title: String?,
    textColor: Long,
    maxLines: Int,
    navigationButton: NavAction.IconAction?,
    actionButton: NavAction?,
    extraButton: NavAction?,
    containerColor: Long,
    style: VisibilityMode?,
    composer: Composer?,
    changedBits: Int,
    defaultBits: Int
) {
    val impl = composer!!.x(-1922493739)
    var modifier = modifier
    var title = title
    var textColor = textColor
    var maxLines = maxLines
    var navigationButton = navigationButton
    var actionButton = actionButton
    var extraButton = extraButton
    var containerColor = containerColor
    var style = style
    var changed = if (defaultBits and 1 != 0) {
        (changedBits or 6)
    } else if (changedBits and 6 == 0) {
        ((if (impl.p(modifier)) 4 else 2) or changedBits)
    } else {
        changedBits
    }
    changed = if (defaultBits and 2 != 0) {
        (changed or 48)
    } else if (changedBits and 48 == 0) {
        (changed or if (impl.p(title)) 32 else 16)
    } else {
        changed
    }
    changed = changed or if (changedBits and 384 == 0) {
        if (defaultBits and 4 == 0 && impl.u(textColor)) 256 else 128
    } else {
        0
    }
    changed = changed or if (defaultBits and 8 != 0) {
        3072
    } else if (changedBits and 3072 == 0) {
        if (impl.t(maxLines)) 2048 else 1024
    } else {
        0
    }
    changed = changed or if (defaultBits and 16 != 0) {
        24576
    } else if (changedBits and 24576 == 0) {
        if (changedBits and 32768 == 0) { if (impl.p(navigationButton)) 16384 else 8192 } else { if (impl.J(navigationButton)) 16384 else 8192 }
    } else {
        0
    }
    changed = changed or if (defaultBits and 32 != 0) {
        196608
    } else if (changedBits and 196608 == 0) {
        if (impl.p(actionButton)) 131072 else 65536
    } else {
        0
    }
    changed = changed or if (defaultBits and 64 != 0) {
        1572864
    } else if (changedBits and 1572864 == 0) {
        if (impl.p(extraButton)) 1048576 else 524288
    } else {
        0
    }
    changed = changed or if (changedBits and 12582912 == 0) {
        if (defaultBits and 128 == 0 && impl.u(containerColor)) 8388608 else 4194304
    } else {
        0
    }
    // A defaulted style sets 100663296 (6 shl 24). Otherwise bit 134217728, the high bit of its
    // slot, selects impl.J.
    changed = changed or if (defaultBits and 256 == 0) {
        if (changedBits and 100663296 == 0) {
            if (changedBits and 134217728 == 0) { if (impl.p(style)) 67108864 else 33554432 } else { if (impl.J(style)) 67108864 else 33554432 }
        } else {
            0
        }
    } else {
        100663296
    }
    // 38347922 = 599186 + 4194304 + 33554432, the low bit of all nine slots, so the same rule
    // covers nine parameters.
    if (impl.B(changed and 1, changed and 38347923 != 38347922)) {
        impl.x0()
        if (changedBits and 1 != 0 && !impl.f0()) {
            impl.m()
            if (defaultBits and 4 != 0) {
                // Theme-derived colours have their slots cleared (896 for textColor, 0x1c00000 for
                // containerColor), so no same-value state is forwarded for them.
                changed = changed and 896.inv()
            }
            if (defaultBits and 128 != 0) {
                changed = changed and 0x1c00000.inv()
            }
        } else {
            if (defaultBits and 1 != 0) {
                modifier = Modifier
            }
            if (defaultBits and 2 != 0) {
                title = null
            }
            if (defaultBits and 4 != 0) {
                textColor = (impl.z(LocaleTheme.getColorsLocal()) as AppColors).onBackground
                changed = changed and 896.inv()
            }
            if (defaultBits and 8 != 0) {
                // Without a caller value, at most 2 title lines are shown.
                maxLines = 2
            }
            if (defaultBits and 16 != 0) {
                navigationButton = null
            }
            if (defaultBits and 32 != 0) {
                actionButton = null
            }
            if (defaultBits and 64 != 0) {
                extraButton = null
            }
            if (defaultBits and 128 != 0) {
                containerColor = (impl.z(LocaleTheme.getColorsLocal()) as AppColors).background
                changed = changed and 0x1c00000.inv()
            }
            if (defaultBits and 256 != 0) {
                style = VisibilityMode.NeverVisible
            }
        }
        impl.Y()
        // maxLines, textColor and title are captured here and become TopAppBarLayout's content
        // slot.
        val content = rememberComposableLambda(
            534485012,
            TopAppBarTitle(maxLines, textColor, title),
            impl
        )
        // Shifting right by 9 moves navigationButton, actionButton, extraButton, containerColor
        // and style from slots 4-8 into slots 1-5 of TopAppBarLayout, while modifier stays in slot
        // 0. 1572928 is 1572864 (6 shl 18, content's slot set to 6) plus 64, the bit that makes
        // TopAppBarLayout use impl.J for navigationButton. defaultBits is 0 because every default
        // is already resolved here.
        TopAppBarLayout(
            modifier,
            navigationButton,
            actionButton,
            extraButton,
            containerColor,
            style,
            content,
            impl,
            changed and 14 or 1572928 or (changed shr 9 and 112) or (changed shr 9 and 896) or (changed shr 9 and 7168) or (changed shr 9 and 57344) or (changed shr 9 and 458752),
            0
        )
    } else {
        impl.m()
    }
    impl.Z()?.let {
        it.d = TitledAppBarComposable(
            modifier,
            title,
            textColor,
            maxLines,
            navigationButton,
            actionButton,
            extraButton,
            containerColor,
            style,
            changedBits,
            defaultBits
        )
    }
}
