/*
 * Holds the composable lambdas a lazy list uses for the analytics logging section. Headers and
 * footers render their entry, while each item slot draws only a 24 dp vertical spacer.
 */
package app.debugpanel.analytics

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnalyticsLoggingItemLambdas {

    val headerLambda: @Composable (AnalyticsLoggingHeaderEntry) -> Unit =
        { entry -> AnalyticsLoggingHeader(entry) }

    val itemLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(24.dp))
        }

    val footerLambda: @Composable (AnalyticsLoggingFooterEntry) -> Unit =
        { entry -> AnalyticsLoggingFooter(entry) }

}
