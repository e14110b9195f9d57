package app.init.providers;

import com.google.firebase.installations.FirebaseInstallations;

import singleton.FirebaseAppHelper;

import com.google.firebase.installations.FirebaseInstallationsApi;

import kotlin.jvm.functions.Function0;

public final class InstallationsProvider implements Function0<FirebaseInstallations> {
    @Override
    public final FirebaseInstallations invoke() {
        // Reading the static field makes sure the class is initialized first.
        Object installationsState = FirebaseInstallations.m;
        // The cast throws ClassCastException if the component registered for FirebaseInstallationsApi has
        // another type.
        return (FirebaseInstallations) FirebaseAppHelper.getApp().get(FirebaseInstallationsApi.class);
    }
}
