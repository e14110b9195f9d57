package notification

import android.content.Context

/**
 * The context that a notification's content intent is built from (the band connection service opens
 * the home screen with it).
 */
class ContentIntentFactory(val context: Context)
