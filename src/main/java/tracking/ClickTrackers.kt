package tracking

import actions.ActionFlow

/**
 * Runs the click action a view state carries with the clicked value (the limitations screen's next,
 * hide-diabetes and dialog clicks). Written from its callers alone.
 */
suspend fun <T> clickTrackersMap(click: ActionFlow<suspend (T) -> Unit>, value: T) = click.action(value)
