/*
 * Composable functions of the dish screen, written directly against the Composer API. Each one
 * opens a restart group and folds the caller's changed value and its own change checks into a
 * dirty mask. It runs its body unless that mask says every input is unchanged and the composer is
 * skipping. It then stores a restart object holding its arguments on the scope returned by
 * endRestartGroup. DishDetailsContent hands the scrolling list a remembered DishListContent,
 * DishDetailsItemContent composes DishTagsRow for the dish tags, and LoggedMealBadge opens its row
 * node by hand in the same sequence the item layouts use.
 */
package app.sleep.ui2

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import android.view.View
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.workoutme.R
import dishmodel.DishDetails
import dishmodel.DishMode
import dishmodel.DishTag
import paddings.combinePadding
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import themecolors.AppColors
import themetypography.AppTypography
import java.util.ArrayList
import java.util.WeakHashMap
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.offset
import x1.u3_2
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.rowMeasurePolicy

object DishComposables {

    /**
     * Each parameter owns bits in dirty, with the higher value meaning its change check reported a
     * change: dishDetails 2 or 4, mode 16 or 32, lazyListState 128 or 256, and onCookingTimeClick
     * 1024 or 2048.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DishDetailsContent(
        dishDetails: DishDetails,
        mode: DishMode,
        lazyListState: LazyListState,
        onCookingTimeClick: (() -> Unit)?,
        composer: Composer?,
        changed: Int
    ) {
        val startedComposer = composer!!.startRestartGroup(2043665116)
        val dirty: Int =
            changed or (if (startedComposer.changedInstance(dishDetails)) 4 else 2) or (if (startedComposer.changedInstance(mode)) 32 else 16) or
                (if (startedComposer.changed(lazyListState)) 256 else 128) or
                (if (startedComposer.changedInstance(onCookingTimeClick)) 2048 else 1024)
        // Skipping needs every slot at its unchanged value and bit 0 clear: 2 + 16 + 128 + 1024 =
        // 1170. For example, a new mode sets 32 instead of 16, so the masked value becomes 1154
        // and the body runs.
        if (((dirty and 0x493) != 1170 || !startedComposer.skipping)) {
            // Bottom content padding depends on the meal plan access level.
            val heightDp: Float =
                if (mode is DishMode.MealPlan && mode.accessLevel != MealPlanAccessLevel.FULL_ACCESS &&
                    mode.accessLevel != MealPlanAccessLevel.MEALS_ACCESS
                ) 102f else 140f
            // The sheet fills the screen, is shifted up 24dp, is drawn above its siblings with
            // zIndex 10, and sits on screenBackground with 16dp rounded corners.
            val modifier = Modifier.fillMaxSize(1.0f).offset(y = Dp(-24f)).zIndex(10.0f).background((startedComposer.consume(LocalColors) as AppColors).screenBackground, RoundedCornerShape(Dp(16f)))
            val horizontalPadding = 20f
            // heightDp is 102 only for a MealPlan mode whose access level is neither FULL_ACCESS
            // nor MEALS_ACCESS, and Logging, ChangePlan or a full-access plan give 140. The
            // padding is start 20, top 32, end 20 and that value at the bottom.
            val LocalPadding = PaddingValuesImpl(horizontalPadding, 32f, horizontalPadding, heightDp)
            val insetsHolders: WeakHashMap<View, WindowInsetsHolder> = WindowInsetsHolder.w
            // combinePadding merges the fixed padding with a second padding obtained through
            // WindowInsetsHolder for this composer.
            val LocalPadding2 = combinePadding(
                LocalPadding,
                u3_2.c(WindowInsetsHolder.a_2.c(startedComposer).e, startedComposer)
            )
            // (dirty and 0x1c00) == 2048 holds when onCookingTimeClick's slot, bits 10 to 12,
            // carries the changed value 2048, while mode and dishDetails are checked again
            // directly.
            val inputsChanged = startedComposer.changedInstance(mode) or startedComposer.changedInstance(dishDetails) or
                ((dirty and 0x1c00) == 2048)
            var listContent = startedComposer.rememberedValue()
            // DishListContent is rebuilt when any of its three inputs changes, or on first
            // composition when rememberedValue returns Composer.Empty. Otherwise the stored lambda
            // is passed on, so the list does not receive a new content instance.
            if (inputsChanged || listContent === Composer.Empty) {
                listContent = DishListContent(mode, dishDetails, onCookingTimeClick)
                startedComposer.updateRememberedValue(listContent)
            }
            // This call receives the sheet modifier, the list state, the merged padding,
            // horizontal centering and the remembered content. dirty shr 3 and 0x70 moves
            // lazyListState's 128 or 256 down to 16 or 32.
            z1.f_2.b(
                modifier,
                lazyListState,
                LocalPadding2,
                false,
                null,
                androidx.compose.ui.Alignment.CenterHorizontally,
                null,
                false,
                null,
                listContent as Function1<Any?, Unit>,
                startedComposer,
                dirty shr 3 and 0x70 or 0x30000,
                472
            )
        } else {
            startedComposer.skipToGroupEnd()
        }
        // A non-null scope gets a DishDetailsContentRestart carrying the same arguments and the
        // original changed value, not dirty, so this function can be recomposed on its own later.
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            scope.d = DishDetailsContentRestart(dishDetails, mode, lazyListState, onCookingTimeClick, changed)
        }
    }

    /**
     * dirty combines 2 or 4 for list with the caller's changed value. The body is skipped only
     * when (dirty and 0x13) is 18, which is 2 for an unchanged list plus 16 that only changed can
     * supply. DishDetailsItemContent passes 48, which includes that 16.
     */
    @JvmStatic
    fun DishTagsRow(changed: Int, composer: Composer, modifier: Modifier, list: ArrayList<DishTag>) {
        val startedComposer = composer.startRestartGroup(-709489054)
        val dirty: Int = (if (startedComposer.changedInstance(list)) 4 else 2) or changed
        if (((dirty and 0x13) != 18 || !startedComposer.skipping)) {
            // The row content is DishTagsRowContent for the list, wrapped by
            // rememberComposableLambda under a fixed key and passed with the modifier and
            // Arrangement.Center.
            androidx.compose.foundation.layout.e_2.b(
                modifier,
                androidx.compose.foundation.layout.Arrangement.Center,
                androidx.compose.foundation.layout.Arrangement.g(8f),
                null,
                0,
                0,
                rememberComposableLambda(370452103, true, DishTagsRowContent(list), startedComposer, 0),
                startedComposer,
                1573302,
                56
            )
        } else {
            startedComposer.skipToGroupEnd()
        }
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            scope.d = DishTagsRowRestart(changed, modifier, list)
        }
    }

    /**
     * dirty is changed or 6, so bit 1 is always set and the body runs only when changed has bit 0
     * set or the composer is not skipping. With changed 0, dirty is 6, 6 and 3 is 2, and a
     * skipping composer skips.
     */
    @JvmStatic
    fun LoggedMealBadge(modifier: Modifier, composer: Composer, changed: Int) {
        val startedComposer = composer.startRestartGroup(98599952)
        val dirty = changed or 6
        val badgeModifier: Modifier
        if (((dirty and 3) != 2 || !startedComposer.skipping)) {
            val arrangement = androidx.compose.foundation.layout.Arrangement.Center
            val companion = Modifier
            val modifier2 = modifier.wrapContentSize()
            val colors = LocalColors
            // RoundedCornerShape(50) rounds each corner by 50 percent, giving a pill shape around
            // the wrapped content.
            val background = modifier2.background((startedComposer.consume(colors) as AppColors).badgeBackground, RoundedCornerShape(50))
            val padding = 4f
            // Padding is 4dp at start, top and bottom and 8dp at the end, leaving more room after
            // the text than before the icon.
            val paddedModifier = background.padding(start = Dp(padding), top = Dp(padding), end = Dp(8f), bottom = Dp(padding)).testTag("badgeLoggedMealTestTag")
            val row = rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.CenterVertically, startedComposer, 54)
            // Key hash, composition locals and the materialized modifier are read before the node
            // is started, and the Updater calls below write them into it.
            val hashCode = startedComposer.compoundKeyHash.hashCode()
            val localMap = startedComposer.currentCompositionLocalMap
            val rowModifier = startedComposer.materializeModifier(paddedModifier)
            val constructor = ComposeUiNode.Constructor
            startedComposer.startReusableNode()
            if (startedComposer.inserting) {
                startedComposer.createNode(constructor)
            } else {
                startedComposer.useNode()
            }
            Updater<ComposeUiNode>(startedComposer).set(row, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(startedComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(startedComposer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(startedComposer, androidx.compose.ui.node.ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(startedComposer).set(rowModifier, ComposeUiNode.SetModifier)
            // The children are the check-mark icon tinted badgeContent, a 4dp spacer, and the
            // logged-meal caption in the same color.
            Icon(
                painterResource(R.drawable.ic_check_mark_white, startedComposer, 0),
                null,
                null,
                (startedComposer.consume(colors) as AppColors).badgeContent,
                startedComposer,
                56,
                4
            )
            Spacer(companion.width(Dp(padding)))
            Text(
                stringResource(R.string.meal_plan_logged_meal, arrayOfNulls<Any>(0), startedComposer),
                null,
                (startedComposer.consume(colors) as AppColors).badgeContent,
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
                (startedComposer.consume(LocalTypography) as AppTypography).caption,
                startedComposer,
                0,
                0,
                65530
            )
            startedComposer.X(true)
            badgeModifier = modifier
        } else {
            startedComposer.skipToGroupEnd()
            badgeModifier = modifier
        }
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            scope.d = LoggedMealBadgeScope(badgeModifier, changed)
        }
    }
}
