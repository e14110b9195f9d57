/*
 * Callback interface whose onStateChanged receives a non-null BandUpdateState.
 */
package app.state;

import androidx.annotation.NonNull;

import bandupdate.BandUpdateState;

public interface StateListener<StateT> {

  void onStateChanged(@NonNull BandUpdateState bandUpdateState);
}
