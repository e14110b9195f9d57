/*
 * Static helpers that write fields into a Parcel, each starting with a 4-byte header whose low 16
 * bits hold offset. Fixed-size values put their byte length in the high 16 bits. Variable-size
 * values set the high bits to all ones and follow the header with a 4-byte size slot, which
 * finishObjectHeader fills after the payload is written. Writers with a null check write nothing
 * for a null value, so that field gets no header. Size patching moves the data position and then
 * restores it, so one Parcel must be written in sequence.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ParcelWriter {
    public static void writeBundle(@NonNull Parcel out, int offset, @NonNull Bundle in) {
        if (in == null) {
            return;
        }
        // The Parcel's own bundle encoding becomes the payload, and its byte count is patched into
        // the size slot afterwards.
        int pos = beginObjectHeader(out, offset);
        out.writeBundle(in);
        finishObjectHeader(out, pos);
    }

    public static void writeByteArray(@NonNull Parcel out, int offset, @NonNull byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeByteArray(bArr);
        finishObjectHeader(out, pos);
    }

    public static void writeFloatArray(@NonNull Parcel out, int offset, @NonNull float[] fArr) {
        if (fArr == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeFloatArray(fArr);
        finishObjectHeader(out, pos);
    }

    public static void writeStrongBinder(@NonNull Parcel out, int offset, @NonNull IBinder binder) {
        if (binder == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeStrongBinder(binder);
        finishObjectHeader(out, pos);
    }

    public static void writeIntArray(@NonNull Parcel out, int offset, @NonNull int[] iArr) {
        if (iArr == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeIntArray(iArr);
        finishObjectHeader(out, pos);
    }

    public static void writeList(@NonNull Parcel out, int offset, @NonNull ArrayList arrayList) {
        int pos = beginObjectHeader(out, offset);
        out.writeList(arrayList);
        finishObjectHeader(out, pos);
    }

    /**
     * The payload is the element count followed by each element as an 8-byte long. Every element
     * must be a non-null Long, or the cast or unboxing fails. Example: [5, 7] gives a 4-byte count
     * plus 16 bytes, so the size slot holds 20.
     */
    public static void writeLongList(@NonNull Parcel out, int offset, @NonNull List list) {
        if (list == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        int size = list.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeLong(((Long) list.get(i)).longValue());
        }
        finishObjectHeader(out, pos);
    }

    /**
     * A long always takes 8 bytes, so the size goes straight into the header and no size slot is
     * written. Example: offset 3 gives the header 3 | (8 << 16) = 0x00080003.
     */
    public static void writeLong(@NonNull Parcel out, int offset, @NonNull Long value) {
        if (value == null) {
            return;
        }
        writeHeaderWithSize(out, offset, 8);
        out.writeLong(value.longValue());
    }

    /**
     * flags is passed unchanged to the value's own writeToParcel.
     */
    public static void writeParcelable(@NonNull Parcel out, int offset, @NonNull Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        value.writeToParcel(out, flags);
        finishObjectHeader(out, pos);
    }

    public static void writeString(@NonNull Parcel out, int offset, @NonNull String value) {
        if (value == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeString(value);
        finishObjectHeader(out, pos);
    }

    public static void writeStringArray(@NonNull Parcel out, int offset, @NonNull String[] value) {
        if (value == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        out.writeStringArray(value);
        finishObjectHeader(out, pos);
    }

    /**
     * The payload is the length, then for each element either a 0 for null or the element's byte
     * size followed by its bytes.
     */
    public static void writeParcelableArray(@NonNull Parcel out, int offset, @NonNull Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        int length = value.length;
        out.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = value[i];
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                // The int written before the element is overwritten with its byte size.
                int pos2 = out.dataPosition();
                out.writeInt(1);
                int p1 = out.dataPosition();
                parcelable.writeToParcel(out, flags);
                int p2 = out.dataPosition();
                out.setDataPosition(pos2);
                // Example: an element that writes 12 bytes leaves 12 where the 1 was. The position
                // then returns to just after the element, so the next element is appended.
                out.writeInt(p2 - p1);
                out.setDataPosition(p2);
            }
        }
        finishObjectHeader(out, pos);
    }

    /**
     * Uses the same layout as writeParcelableArray, but each element is written with flags 0.
     * Every element must be a Parcelable or null, or the cast fails.
     */
    public static void writeParcelableList(@NonNull Parcel out, int offset, @NonNull List list) {
        if (list == null) {
            return;
        }
        int pos = beginObjectHeader(out, offset);
        int size = list.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                // The int written before the element is overwritten with its byte size.
                int pos2 = out.dataPosition();
                out.writeInt(1);
                int p1 = out.dataPosition();
                parcelable.writeToParcel(out, 0);
                int p2 = out.dataPosition();
                out.setDataPosition(pos2);
                out.writeInt(p2 - p1);
                out.setDataPosition(p2);
            }
        }
        finishObjectHeader(out, pos);
    }

    // Writes a header with the size packed into the upper 16 bits.
    public static void writeHeaderWithSize(Parcel out, int offset, int len) {
        // offset and len must each stay below 65536, or they spill into the other half or past the
        // int. Example: offset 2 and len 4 give 0x00040002.
        out.writeInt(offset | (len << 16));
    }

    // Writes a header with a placeholder size and returns where the payload starts.
    public static int beginObjectHeader(Parcel out, int offset) {
        // -65536 is 0xFFFF0000, so the high 16 bits are all ones. This marks that the real size is
        // in the next int.
        out.writeInt(offset | -65536);
        out.writeInt(0);
        // The returned position is just after the size slot, and finishObjectHeader relies on this
        // by patching at pos - 4.
        return out.dataPosition();
    }

    // Fills in the size of the payload that started at pos.
    public static void finishObjectHeader(Parcel out, int pos) {
        int p = out.dataPosition();
        // pos - 4 is the slot that beginObjectHeader reserved. Example: with pos 16 and the end at
        // 36, the value 20 is written at 12, and the position goes back to 36 so later writes
        // append.
        out.setDataPosition(pos - 4);
        out.writeInt(p - pos);
        out.setDataPosition(p);
    }
}
