/*
 * Callback pair for a connection that has been established or suspended, with the suspension cause
 * given as an int.
 */
package app.signin;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
