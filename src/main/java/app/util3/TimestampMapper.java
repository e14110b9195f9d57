/*
 * Guava Function that maps a MediaEntry to its timeUs as a boxed Long, so callers never receive
 * the sentinel value.
 */
package app.util3;

import com.google.common.base.Function;

import media.extractor.MediaEntry;

public final class TimestampMapper implements Function {
   @Override
   public Object apply(Object value) {
      MediaEntry timestamp = (MediaEntry) value;
      long mediaTime = timestamp.timeUs;
      // -9223372036854775807L marks an unset time, reported as zero
      long result = mediaTime == -9223372036854775807L ? 0L : mediaTime;
      // The long is autoboxed to Long, since apply returns Object.
      return result;
   }
}
