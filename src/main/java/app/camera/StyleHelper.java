/*
 * Emits a LoadingIndicator sized by size on the first modifier, then returns the second modifier
 * tagged with tag, so the two modifiers stay separate.
 */
package app.camera;

import androidx.compose.ui.Modifier;

import foundation.LoadingIndicator;
import foundation.SizeModifiers;

import androidx.compose.ui.platform.TestTagKt;

public final class StyleHelper {

  public static Modifier styleModifier(Modifier.Companion modifier, float size, androidx.compose.runtime.ComposerImpl composer, Modifier.Companion tagModifier, String tag) {
    LoadingIndicator.show(composer, SizeModifiers.size(modifier, size));
    return TestTagKt.testTag(tagModifier, tag);
  }

}
