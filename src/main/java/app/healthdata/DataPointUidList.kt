/*
 * Carries a list of data point UID strings across a Parcel as an r1_2 proto message. toProto
 * builds a new r1_2 from the list on every call. CREATOR reverses this: it reads a storage-kind
 * int, takes bytes either inline or from SharedMemory, decodes them with r1_2.x and wraps the list
 * that v() returns.
 */
package app.healthdata

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.e0_2
import androidx.health.platform.client.proto.r1_2
import androidx.health.platform.client.proto.MessageLite
import protoparcel.ProtoParcelable

internal class DataPointUidList(
    dataPointUids: e0_2.d_2<String>,
) : ProtoParcelable() {
    /**
     * The constructor argument is kept directly and exposed only as a read-only List<String>.
     */
    val dataPointUids: List<String> = dataPointUids

    override fun toProto(): MessageLite = r1_2.w().also {
        it.h()
        // b is cast to r1_2 only after h() has run on the same object. The UIDs are handed to
        // r1_2.u there, and f() on that object is the message returned.
        r1_2.u(it.b as r1_2, dataPointUids)
    }.f()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPointUidList> =
            object : Parcelable.Creator<DataPointUidList> {
                override fun createFromParcel(parcel: Parcel): DataPointUidList? {
                    // 0: bytes stored inline in the parcel, 1: bytes stored in shared memory
                    return when (val kind = parcel.readInt()) {
                        0 -> parcel.createByteArray()?.let {
                            // Null bytes give a null result; otherwise the list comes from
                            // r1_2.x(...).v(), the same path DataPointUidListParser uses.
                            DataPointUidList(r1_2.x(it).v())
                        }

                        // The whole mapped region is copied into a heap array before use closes
                        // the SharedMemory.
                        1 -> SharedMemory.CREATOR.createFromParcel(parcel).use {
                            val buffer = it.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            DataPointUidListParser().invoke(bytes)
                        }

                        else -> throw IllegalArgumentException("Unknown storage: $kind")
                    }
                }

                override fun newArray(size: Int): Array<DataPointUidList?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
