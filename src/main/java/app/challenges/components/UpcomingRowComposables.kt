/*
 * Holds three ready-made lazy item lambdas, each building its section's content object at index 0,
 * so every one renders only that section's title. The LazyItemScope receiver is passed straight
 * through as the argument.
 */
package app.challenges.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas for the section items of the group challenges list.
 */
internal object UpcomingRowComposables {
    /**
     * ActiveSectionItemContent takes Any, so the scope goes in as the item, which index 0 does not
     * read.
     */
    val ActiveSection: @Composable LazyItemScope.() -> Unit =
        @Composable { ActiveSectionItemContent(0)(this) }
    val UpcomingSection: @Composable LazyItemScope.() -> Unit =
        @Composable { UpcomingSectionItemContent(0)(this) }
    val CompletedSection: @Composable LazyItemScope.() -> Unit =
        @Composable { CompletedSectionItemContent(0)(this) }
}
