/*
 * Holds a list of n_2 data points as a DataPayload. toProto turns the list back into a p1_2
 * message, and CREATOR rebuilds the payload from a Parcel. The parcel starts with an int storage
 * tag. Tag 0 means a byte array follows inline. Tag 1 means a SharedMemory follows, and its mapped
 * bytes go through DataPointParser. Both paths end in p1_2.x(...).v().
 */
package app.health.records2

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.n_2
import androidx.health.platform.client.proto.p1_2
import androidx.health.platform.client.proto.MessageLite
import parcel.DataPayload

class DataPointsPayload(
    val dataPoints: List<n_2>,
) : DataPayload() {

    override fun toProto(): MessageLite {
        val builder = p1_2.w()
        builder.h()
        p1_2.u(builder.b as p1_2, dataPoints)
        return builder.f() as p1_2
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataPointsPayload> = object : Parcelable.Creator<DataPointsPayload> {

            override fun createFromParcel(source: Parcel): DataPointsPayload? {
                // A tag other than 0 or 1 throws IllegalArgumentException, and a null byte array
                // under tag 0 yields a null payload.
                return when (val storage = source.readInt()) {
                    // Proto bytes stored directly in the parcel
                    0 -> source.createByteArray()?.let {
                        DataPointsPayload(p1_2.x(it).v())
                    }

                    // Proto bytes stored in shared memory
                    1 -> {
                        val parser = DataPointParser()
                        // use closes the SharedMemory after the bytes have been copied into the
                        // array, so the returned payload does not depend on the mapping.
                        SharedMemory.CREATOR.createFromParcel(source).use {
                            val buffer = it.mapReadOnly()
                            // remaining() sizes the array to the mapped region, so get fills it
                            // exactly.
                            val array = ByteArray(buffer.remaining())
                            buffer.get(array)
                            parser.invoke(array)
                        }
                    }

                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<DataPointsPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
