/*
 * Holds a FloatingActionButton together with public, mutable visibility state for callers to
 * update: a pending flag that starts false and a retry counter that starts at zero.
 */
package app.visibility;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityHelper {

  public final @NonNull FloatingActionButton fab;

  public boolean visibilityPending = false;
  public int visibilityRetries = 0;

  public FabVisibilityHelper(FloatingActionButton fab) {
    this.fab = fab;
  }
}
