package app.challenges.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas for the section items of the group challenges list.
 */
internal object UpcomingRowComposables {
    /**
     * Each entry renders index 0 of its section, which is the section title. Being object
     * properties, these lambdas are created once and shared.
     */
    val ActiveSection = composableLambdaInstance(
        -1883636967,
        false,
        @Composable { lazyItemScope: LazyItemScope -> ActiveSectionItemContent(0)(lazyItemScope) }
    )
    val UpcomingSection = composableLambdaInstance(
        2071537474,
        false,
        @Composable { lazyItemScope: LazyItemScope -> UpcomingSectionItemContent(0)(lazyItemScope) }
    )
    val CompletedSection = composableLambdaInstance(
        736163745,
        false,
        @Composable { lazyItemScope: LazyItemScope -> CompletedSectionItemContent(0)(lazyItemScope) }
    )
}
