/*
 * Listener type with a nested callback that receives two integers.
 */
package app.listeners;

import app.camera.internal.BaseListener;

public interface ResultListener extends BaseListener {

    public interface Callback {

        void onUpdate(int i, int j);

    }

}
