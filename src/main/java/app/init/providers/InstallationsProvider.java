package app.init.providers;

import com.google.firebase.installations.FirebaseInstallations;

import com.google.firebase.FirebaseApp;

import com.google.firebase.installations.FirebaseInstallationsApi;

import kotlin.jvm.functions.Function0;

public final class InstallationsProvider implements Function0<FirebaseInstallations> {
    @Override
    public final FirebaseInstallations invoke() {
        // The cast throws ClassCastException if the component registered for FirebaseInstallationsApi has
        // another type.
        return (FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class);
    }
}
