package app.welnenix.notification;

import android.content.Context;

import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService;

import kotlin.jvm.functions.Function0;

import app.window.ServiceContext;

/**
 * Builds a new ServiceContext from the service's application context each time it is invoked.
 */
public final class DistanceServiceContextProvider implements Function0<ServiceContext> {

    public final WelneNixService service;

    public DistanceServiceContextProvider(WelneNixService service) {
        this.service = service;
    }

    @Override
    public final ServiceContext invoke() {
        int flags = WelneNixService.initialFlags;
        // The application context is wrapped rather than the service itself.
        Context context = service.getApplicationContext();
        return new ServiceContext(context);
    }
}
