// Stand-in for the Intercom SDK's io.intercom.android.sdk.push.IntercomPushClient (io.intercom.android:intercom-sdk;
// the registry serves only 14.0.0, an empty wrapper whose intercom-sdk-base it does not serve). Holds only the
// members the app calls; no token is sent and no message is taken for Intercom's.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {

    public void sendTokenToIntercom(Application application, String token) {
    }

    public boolean isIntercomPush(Map<String, String> message) {
        return false;
    }

    public void handlePush(Application application, Map<String, String> message) {
    }
}
