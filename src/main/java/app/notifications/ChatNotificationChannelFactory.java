/*
 * Builds, on each invoke, a new notification channel for new chat messages, named from a localized
 * string resource; nothing here registers it with the system.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.content.Context;

import com.jalvivo.workoutme.R;

import kotlin.jvm.functions.Function0;

public final class ChatNotificationChannelFactory implements Function0 {
	public final Context context;

	public ChatNotificationChannelFactory(Context context) {
		this.context = context;
	}

	@Override
	public final Object invoke() {
		// Importance 4 is NotificationManager.IMPORTANCE_HIGH.
		return new NotificationChannel("NEW_CHAT_MESSAGES", this.context.getString(R.string.notification_channel_new_chat_messages), 4);
	}
}
