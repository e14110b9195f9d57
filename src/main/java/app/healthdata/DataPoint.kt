/*
 * Wraps an s1_2 proto message so it can cross a Parcel, and rebuilds it on the receiving side.
 * toProto returns the held message to ProtoParcelable. CREATOR first reads a storage-kind int,
 * then decodes either an inline byte array or a SharedMemory region with s1_2.v.
 */
package app.healthdata

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.s1_2
import androidx.health.platform.client.proto.MessageLite
import protoparcel.ProtoParcelable

internal class DataPoint(val proto: s1_2) : ProtoParcelable() {
    override fun toProto(): MessageLite {
        return proto
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPoint> =
            object : Parcelable.Creator<DataPoint> {
                override fun createFromParcel(parcel: Parcel): DataPoint? {
                    // 0: bytes stored inline in the parcel, 1: bytes stored in shared memory
                    return when (val kind = parcel.readInt()) {
                        // A null byte array yields a null DataPoint rather than an exception.
                        0 -> parcel.createByteArray()?.let {
                            DataPoint(s1_2.v(it))
                        }

                        // use closes the SharedMemory after the bytes are copied out, so the
                        // returned DataPoint holds no reference to the region.
                        1 -> SharedMemory.CREATOR.createFromParcel(parcel).use {
                            val buffer = it.mapReadOnly()
                            // The buffer is freshly mapped, so remaining() covers the whole mapped
                            // region.
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            // The bytes are decoded the same way as in the inline branch, through
                            // DataPointParser.
                            DataPointParser().invoke(bytes)
                        }

                        else -> throw IllegalArgumentException("Unknown storage: $kind")
                    }
                }

                override fun newArray(size: Int): Array<DataPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
