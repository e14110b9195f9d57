/*
 * Invokes the activity's click action if one is set; otherwise does nothing.
 */
package activitycard

import app.tortatia.progress.ActivityProps

suspend fun ActivityCardCoroutine(activityProps: ActivityProps) {
    activityProps.onActivityClick?.action()
}
