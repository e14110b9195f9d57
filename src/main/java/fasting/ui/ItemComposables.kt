/*
 * Holds the header and the four card rows as composable lambdas on LazyItemScope. They are created
 * once in this object, and the column builder calls them inside its item blocks.
 */
package fasting.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ItemComposables {
    val headerItem: @Composable LazyItemScope.() -> Unit = { SubtitleItem() }

    val firstSpacerItem: @Composable LazyItemScope.() -> Unit = { TopSpacerItem() }

    val secondSpacerItem: @Composable LazyItemScope.() -> Unit = { MiddleSpacerItem() }

    val thirdSpacerItem: @Composable LazyItemScope.() -> Unit = { BottomSpacerItem() }

    val fourthSpacerItem: @Composable LazyItemScope.() -> Unit = { EndSpacerItem() }
}
