/*
 * Builds a new Android NotificationChannel on each call, with its id and name read from string
 * resources of the captured Context.
 */
package app.chat.user;

import android.app.NotificationChannel;
import android.content.Context;

import com.jalvivo.workoutme.R;

import kotlin.jvm.functions.Function0;

public final class NotificationChannelFactory implements Function0 {
    public final Context context;

    public NotificationChannelFactory(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the NotificationChannel class
        // needs API level 26 or higher.
        NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.stream_chat_notification_channel_id), context.getString(R.string.stream_chat_notification_channel_name), 3);
        return notificationChannel;
    }
}
