package com.jalvivo.obvibex.pushescommon.service.channels

import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import com.jalvivo.workoutme.R

/**
 * The notification channels the app posts to. The entry's name is the channel id; a tap on a
 * notification opens [destinationTag] in the root navigation graph, where HomeActivity reads the
 * notification's extras to pick the screen.
 */
enum class NotificationChannelItem(
    val priority: Int,
    @IdRes val destinationTag: Int,
) {
    DEFAULT(NotificationCompat.PRIORITY_DEFAULT, R.id.home_launch_graph),
    FASTING(NotificationCompat.PRIORITY_HIGH, R.id.home_launch_graph),
    PURCHASE_DISCOUNT(NotificationCompat.PRIORITY_DEFAULT, R.id.home_launch_graph),
    WORKOUT_REMINDERS(NotificationCompat.PRIORITY_HIGH, R.id.home_launch_graph),
}
