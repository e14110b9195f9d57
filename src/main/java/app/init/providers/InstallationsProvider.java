package app.init.providers;

import com.google.firebase.installations.a_2;

import singleton.FirebaseAppHelper;

import installations.InstallationsApi;

import kotlin.jvm.functions.Function0;

public final class InstallationsProvider implements Function0<a_2> {
    @Override
    public final a_2 invoke() {
        // Reading the static field makes sure the class is initialized first.
        Object installationsState = a_2.m;
        // The cast throws ClassCastException if the component registered for InstallationsApi has
        // another type.
        return (a_2) FirebaseAppHelper.getApp().get(InstallationsApi.class);
    }
}
