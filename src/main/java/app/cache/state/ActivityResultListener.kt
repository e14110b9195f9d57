package app.cache.state

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A screen's handler of an activity result (the welcome bracelets screen's location and bluetooth
 * results): the activity-result callback of an [ActivityResult]. Written from its implementers
 * alone.
 */
fun interface ActivityResultListener : ActivityResultCallback<ActivityResult>
