/*
 * Holds a settings screen on a private ConstraintLayout root: a toolbar, a title text, two
 * editable text inputs, three SwitchMaterial toggles and a RecyclerView list. The constructor
 * assigns each reference once, and getRoot is the only way to reach the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SearchSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SwitchMaterial muteSwitch;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final SwitchMaterial pinSwitch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final SwitchMaterial enabledSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three switches share a type, as do the two edit texts, so only argument position tells
   * muteSwitch from pinSwitch or enabledSwitch, and searchInput from nameInput.
   */
  public SearchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull SwitchMaterial muteSwitch,
      @NonNull AppCompatEditText searchInput, @NonNull SwitchMaterial pinSwitch,
      @NonNull RecyclerView list, @NonNull AppCompatEditText nameInput,
      @NonNull SwitchMaterial enabledSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.muteSwitch = muteSwitch;
    this.searchInput = searchInput;
    this.pinSwitch = pinSwitch;
    this.list = list;
    this.nameInput = nameInput;
    this.enabledSwitch = enabledSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
