// Stand-in for the Intercom SDK's io.intercom.android.sdk.Intercom (io.intercom.android:intercom-sdk; the registry's
// 17.4.7 can't be resolved: its descriptor imports a compose-bom the registry does not serve). Holds only the members
// the app calls. It talks to no Intercom service, shows no messenger and sends no event: it keeps the registered user
// and the user's attributes in memory until logout.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.LinkedHashMap;
import java.util.Map;

public class Intercom {
    private static Intercom client;

    private Registration registration;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    /** The client made by initialize; before it, an IllegalStateException. */
    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom is not initialized");
        }
        return client;
    }

    public void loginIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    /** The registration of the logged-in user; null when nobody is logged in. */
    public Registration fetchLoggedInUserAttributes() {
        return registration;
    }

    public void updateUser(UserAttributes userAttributes) {
        attributes.putAll(userAttributes.toMap());
    }

    /** Shows no messenger. */
    public void present() {
    }

    /** Sends nothing. */
    public void logEvent(String name, Map<String, ?> metaData) {
    }

    public void logout() {
        registration = null;
        attributes.clear();
    }
}
