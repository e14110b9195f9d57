/*
 * Acts as a RowScope composable body that, only when isSyroNorFlow is true, draws a 120dp-wide
 * StoriesProgress for the state's section number; otherwise it draws nothing.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import kotlin.Unit
import app.ui.widget.StoriesProgress

internal class TopAppBarContent(
    private val state: ParamsUiState.LoadedState
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        if (state.isSyroNorFlow) {
            // The page count is fixed at 5; only the section number comes from the state.
            StoriesProgress.pageProgress(
                progressSectionNumber = state.progressSectionNumber,
                progressSectionPages = 5,
                modifier = Modifier.width(120.dp)
            )
        }
    }
}
