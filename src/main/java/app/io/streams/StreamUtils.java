/*
 * Static byte and stream helpers: a prefix test on byte arrays, a quiet close, and a widening of a
 * serialized int or long array. It also has two copies that move data in chunks through an
 * 8192-byte buffer, one for an exact length and one until end of stream; copyExactly fails rather
 * than copy fewer bytes than asked.
 */
package app.io.streams;

import android.media.MediaMetadataRetriever;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public final class StreamUtils {
    /**
     * True only when bArr2 is non-null, no longer than bArr, and equal to bArr's first bytes; e.g.
     * {1,2,3} starts with {1,2} but not with {2}, and an empty bArr2 returns true.
     */
    public static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr2.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static void copyExactly(MediaMetadataHelper.StreamReader reader, MediaMetadataHelper.StreamWriter writer, int length) throws IOException {
        byte[] bArr = new byte[8192];
        while (length > 0) {
            int min = Math.min(length, 8192);
            int read = reader.read(bArr, 0, min);
            // Each read must return exactly min bytes or the copy aborts; e.g. length 10000 reads
            // 8192 and then 1808.
            if (read != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            length -= read;
            writer.write(bArr, 0, read);
        }
    }

    // Widens an int[] to long[]; a long[] is returned as is, anything else yields null.
    public static long[] toLongArray(Serializable value) {
        long[] result = null;
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for(int i = 0; i < ints.length; i++) {
                longs[i] = (long)ints[i];
            }
            result = longs;
        }
        else if (value instanceof long[]) {
            result = (long[]) value;
        }
        return result;
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8 * 1024];
        int read;
        // Copies until read() returns -1 at end of stream; neither stream is closed here.
        while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    public static final class MediaRetrieverHelper {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaMetadataHelper.DataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }
}
