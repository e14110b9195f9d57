/*
 * Orders playlist variant entries by the natural ordering of their a field, ascending.
 */
package app.hls.playlist;

import java.util.Comparator;

public final class VariantComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // Raw Comparator: elements of any other type throw ClassCastException.
    androidx.media3.exoplayer.hls.playlist.b_2.a_2 left = (androidx.media3.exoplayer.hls.playlist.b_2.a_2) first;
    androidx.media3.exoplayer.hls.playlist.b_2.a_2 right = (androidx.media3.exoplayer.hls.playlist.b_2.a_2) second;
    return left.a.compareTo(right.a);
  }
}
