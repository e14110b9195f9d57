package app.update;

import app.di.providers2.ConsentClientFactory;

import dagger.internal.Factory;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Builds an AppUpdateManagerHolder around the object supplied by ConsentClientFactory.
 */
public final class UpdateFactory implements Factory<AppUpdateManagerHolder> {
    public final ConsentClientFactory provider;

    public UpdateFactory(ConsentClientFactory consentClientFactory) {
        this.provider = consentClientFactory;
    }

    public static UpdateFactory create(ConsentClientFactory consentClientFactory) {
        return new UpdateFactory(consentClientFactory);
    }

    @Override
    public final AppUpdateManagerHolder get() {
        // The supplied value is cast to AppUpdateManager, so a different type throws ClassCastException. A new
        // holder is made on every call.
        return new AppUpdateManagerHolder((AppUpdateManager) this.provider.get());
    }
}
