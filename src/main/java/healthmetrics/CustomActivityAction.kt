/*
 * Defines the custom-activity actions: user intents (save, select, edit, delete, back) and the
 * save results.
 */
package healthmetrics

import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry
import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource

/**
 * Sealed, so its implementations must live in this module and package, as Failed, Load, Loaded and
 * the others do. That lets when-expressions over it be exhaustive.
 */
public sealed interface CustomActivityAction : HealthAction {
    /**
     * Duration in whole minutes.
     */
    public data class Save(
        val durationMinutes: Int,
    ) : CustomActivityAction

    public data class SelectActivityClicked(
        val source: SelectActivitySource,
    ) : CustomActivityAction

    public data class Selected(
        val activity: CustomActivity,
    ) : CustomActivityAction

    /**
     * install routes this action to SetUpdatingAction.
     */
    public data class SaveSuccess(
        val uuid: String,
    ) : CustomActivityAction

    public data class SaveError(
        val error: Throwable,
    ) : CustomActivityAction

    public data class Edit(
        val entry: CustomActivityHistoryEntry,
    ) : CustomActivityAction

    public data class Delete(
        val entry: CustomActivityHistoryEntry,
    ) : CustomActivityAction

    /**
     * A data object because it carries no payload.
     */
    public data object BackClicked : CustomActivityAction
}
