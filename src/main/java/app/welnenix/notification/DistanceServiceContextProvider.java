/*
 * A Function0 that, on each invoke, builds a NotificationManagerCompat for the application context
 * of the WelneNixService it was given.
 */
package app.welnenix.notification;

import android.content.Context;

import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService;

import kotlin.jvm.functions.Function0;

import androidx.core.app.NotificationManagerCompat;

public final class DistanceServiceContextProvider implements Function0<NotificationManagerCompat> {

    public final WelneNixService service;

    public DistanceServiceContextProvider(WelneNixService service) {
        this.service = service;
    }

    @Override
    public final NotificationManagerCompat invoke() {
        int flags = WelneNixService.initialFlags;
        Context context = service.getApplicationContext();
        return NotificationManagerCompat.from(context);
    }
}
