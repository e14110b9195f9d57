/*
 * Forwards an all-statistics click tagged with the caller's source, with no check on the state's
 * subtype.
 */
package bracelet

import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource

internal suspend fun openInsightCoroutine(
    state: BandState,
    source: InsightItemOpenStatisticsSource,
) =
    state.allStatisticsClicked.action(source)
