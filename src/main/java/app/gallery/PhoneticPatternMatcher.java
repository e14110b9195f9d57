/*
 * RPattern that passes its stored pattern, cast to String, along with the input to Rule.h. A
 * pattern that is not a String throws when matched.
 */
package app.gallery;

import org.apache.commons.codec.language.bm.Rule;

public final class PhoneticPatternMatcher implements Rule.RPattern {
  public final Object pattern;

  public PhoneticPatternMatcher(Object pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean isMatch(CharSequence input) {
    return Rule.h((String) pattern, input);
  }
}
