/*
 * Thin static wrappers around newer Android platform calls: deleting and looking up notification
 * channels by fixed ids, registering broadcast receivers with a flags value, clipping a Canvas
 * outside a shape, and setting text justification on a StaticLayout.Builder. Each method keeps no
 * state and makes one call on the object it is given.
 */
package io.intercom.android.sdk.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.text.StaticLayout;

import alarms.BackPressedOnAllowAlarmsFunction;

public final class PlatformCompat {
    public static void deleteNewChatsChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_new_chats_channel");
    }

    public static void deleteActionsChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_actions_channel");
    }

    public static NotificationChannel getActiveWalkingChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.jalvivo.betterwalking.presentation.sections.workout.service.ACTIVE_WALKING");
    }

    public static Intent registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // The 4 is the flags argument; the result is the current sticky broadcast matching the
        // filter, or null.
        return context.registerReceiver(receiver, intentFilter, 4);
    }

    public static Intent registerBroadcastReceiverWithHandler(Context context, BackPressedOnAllowAlarmsFunction.Receiver receiver, IntentFilter intentFilter, Handler handler) {
        // A null permission lets any sender deliver, and onReceive runs on the handler's thread.
        return context.registerReceiver(receiver, intentFilter, null, handler, 4);
    }

    public static void deleteChatRepliesChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_chat_replies_channel");
    }

    public static void clipCanvasOutPath(Canvas canvas, Path path) {
        // Later drawing stays outside the path until the canvas is restored.
        canvas.clipOutPath(path);
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setLayoutJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
