/*
 * Provides two composable bodies for the sticky bottom sheet. The first is a full-size column
 * holding fixed text. The second is a sheet that opens half expanded and shows that column as its
 * content.
 */
package io.intercom.android.sdk.m5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsIntercomStickyBottomSheet {
    /**
     * Fills the available space and places children from the top and start edges.
     */
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Loaded in Bottom Sheet")
        }
    }
    /**
     * rememberModalBottomSheetState keeps one sheet state across recompositions, starting at
     * HalfExpanded. The content refers to lambda1 above, so both bodies show the same column.
     */
    internal val lambda2: @Composable () -> Unit = {
        IntercomStickyBottomSheet(
            sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.HalfExpanded),
            content = lambda1
        )
    }
}
