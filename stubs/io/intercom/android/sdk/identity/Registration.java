// Stand-in for the Intercom SDK's io.intercom.android.sdk.identity.Registration (see ../Intercom.java for why): the
// identity a user is registered with. Holds only the members the app calls.
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
