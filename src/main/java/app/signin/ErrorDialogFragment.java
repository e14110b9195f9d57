/*
 * Dialog base that shows a connection error with an int argument, dismisses it, and reacts to
 * cancellation.
 */
package app.signin;

import android.content.DialogInterface;

import app.connection.ConnectionStatus;

public abstract class ErrorDialogFragment extends DialogFragmentBase implements DialogInterface.OnCancelListener {
    public abstract void showError(ConnectionStatus status, int i);

    public abstract void dismiss();
}
