/*
 * Builds the measurement screen's top app bar. MeasurementCard collects a change bit for each of
 * its four arguments. Unless all four are unchanged and the group is skipping, it paints a
 * TopAppBar whose title, click and action slots wrap CardTitleContent, CardClickContent and
 * AppBarActionButtonContent. It then stores a MeasurementCardUpdate with this call's arguments on
 * the non-null result of group.Z().
 */
package app.measurement.ui2

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.LocaleTheme
import app.ui.color.LongValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding

fun MeasurementCard(
    titleRes: Int,
    subtitleRes: Int,
    onClick: (() -> Unit)?,
    onActionClick: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val group = composer!!.x(-464785909)
    // Each argument contributes one bit pair: the higher bit when its check on group returns true,
    // the lower bit otherwise. For example, titleRes gives 4 or 2, and onActionClick gives 2048 or
    // 1024.
    val dirty =
        changed or
            (
                if (group.t(titleRes)) {
                    4
                } else {
                    2
                }
            ) or
            (
                if (group.t(subtitleRes)) {
                    32
                } else {
                    16
                }
            ) or
            (
                if (group.J(onClick)) {
                    256
                } else {
                    128
                }
            ) or
            (
                if (group.J(onActionClick)) {
                    2048
                } else {
                    1024
                }
            )
    // Skips only when dirty masked by 0x493 equals 1170, meaning every argument took its lower bit
    // (2 + 16 + 128 + 1024) with bit 1 clear, and the group is skipping. Any higher bit forces a
    // redraw.
    if ((dirty and 0x493) != 1170 || !group.skipping) {
        val localKey = LocaleTheme.colorsLocal
        // The same primary background color is read twice, once for the background modifier and
        // once as barColor, so both layers match.
        val background = (group.z(localKey) as AppColors).backgroundPrimary()
        val shape = RectangleShape
        // The background is applied before statusBarsPadding, so the color also fills the area
        // behind the status bar inset.
        val modifier = Modifier.background(background, shape).statusBarsPadding()
        val barColor = (group.z(localKey) as AppColors).backgroundPrimary()
        TopAppBar(
            composableLambda(group, 653894351, true, CardTitleContent(titleRes, subtitleRes)),
            modifier,
            composableLambda(group, -753831599, true, CardClickContent(0, onClick)),
            composableLambda(group, 1398347322, true, AppBarActionButtonContent(onActionClick)),
            barColor,
            0L,
            0f,
            group,
            1576326,
            32,
        )
    } else {
        group.m()
    }
    val scopeUpdate = group.Z()
    if (scopeUpdate != null) {
        // Keeps the incoming changed value, not dirty, alongside the four arguments.
        scopeUpdate.d =
            MeasurementCardUpdate(
                titleRes,
                subtitleRes,
                onClick,
                onActionClick,
                changed,
            )
    }
}
