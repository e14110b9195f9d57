package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BandUpdateState;

import streams.BandSettingsViewStateMapper;

/** Runs a list of {@link ImageHeaderParser}s against a given image. */
@SuppressWarnings({"WeakerAccess", "AnnotationUseStyle", "unused"})
public final class a_2 {

  // Returns the first type any parser reports other than UNKNOWN, trying parsers in list order; a
  // null stream or an empty list gives UNKNOWN.
  @NonNull
  public static ImageType b(
      @NonNull List<ImageHeaderParser> parsers, InputStream is, @NonNull BandUpdateState byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    // Streams without mark support are wrapped, with the pool, before mark is called; later reads
    // go through the wrapper.
    if (!is.markSupported()) {
      is = new BandSettingsViewStateMapper(is, byteArrayPool);
    }
    // Mark the stream at its start so each parser may read up to 5 MB and then be rewound
    // by the reset in the loop below.
    is.mark(5242880);

    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType result = parser.getType(is);
        if (result != ImageType.UNKNOWN) {
          return result;
        }
      } finally {
        // Reset runs in finally, so the next parser starts at the marked start even if this one
        // throws; a match also leaves the stream rewound.
        is.reset();
      }
    }

    return ImageType.UNKNOWN;
  }

  // Same first-match rule as b, for a ByteBuffer; the buffer is rewound after every parser,
  // including the one that matched.
  @NonNull
  public static ImageType c(
      @NonNull List<ImageHeaderParser> parsers, ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType result = parser.getType(buffer);
        if (result != ImageType.UNKNOWN) {
          return result;
        }
      } finally {

        buffers.ByteBufferUtils.rewind(buffer);

      }
    }

    return ImageType.UNKNOWN;
  }

  // Orientation lookup: -1 means unknown, for a null stream, an empty list or no parser answering.
  public static int a(
      @NonNull List<ImageHeaderParser> parsers, InputStream is, @NonNull BandUpdateState byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new BandSettingsViewStateMapper(is, byteArrayPool);
    }
    // Mark the stream at its start so each parser may read up to 5 MB and then be rewound
    // by the reset in the loop below.
    is.mark(5242880);

    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result;
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      // Checked after the reset, so the stream is rewound whether or not this parser answered.
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }
}
