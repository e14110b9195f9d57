/*
 * Sends two lists of k1_2 values across a parcel by packing them into one m1_2 message, and
 * unpacks them again on arrival. Writing goes through a(), which fills an m1_2 builder. Reading
 * takes a leading int tag, gets the bytes inline or from shared memory, and splits them back into
 * the two lists.
 */
package app.health.records2

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.k1_2
import androidx.health.platform.client.proto.m1_2
import androidx.health.platform.client.proto.MessageLite
import androidx.health.platform.client.impl.data.ProtoParcelable

/**
 * Parcelable holding uid and client id lists, sent as an [m1_2] proto inline (0) or in shared memory (1).
 */
class UidsRecordParcelable(
    val uids: List<k1_2>,
    val clientIds: List<k1_2>
) : ProtoParcelable<m1_2>() {

    /**
     * Builds a new message on each call; uids goes through u and clientIds through v, each after a
     * call to h on the builder.
     */
    override fun a(): MessageLite {
        return m1_2.y().apply {
            h()
            m1_2.u(b as m1_2, uids)
            h()
            m1_2.v(b as m1_2, clientIds)
        }.f()
    }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UidsRecordParcelable?> =
      object : Parcelable.Creator<UidsRecordParcelable?> {
        override fun createFromParcel(source: Parcel): UidsRecordParcelable? {
          return when (val storage = source.readInt()) {
            0 -> {
              val byteArray: ByteArray? = source.createByteArray()
              byteArray?.let {
                // x() supplies uids and w() supplies clientIds; swapping them would exchange the
                // two lists in the rebuilt object.
                m1_2.z(it).let { builder ->
                  UidsRecordParcelable(
                      builder.x(),
                      builder.w(),
                  )
                }
              }
            }
            1 -> {
              // The bytes are copied out of the read-only mapping before use closes the shared
              // memory.
              SharedMemory.CREATOR.createFromParcel(source).use {
                val buffer = it.mapReadOnly()
                val byteArray = ByteArray(buffer.remaining())
                buffer[byteArray]
                m1_2.z(byteArray).let { builder ->
                  UidsRecordParcelable(
                      builder.x(),
                      builder.w(),
                  )
                }
              }
            }
            else -> {
              // Any tag outside 0 and 1 throws.
              throw IllegalArgumentException("Unknown storage: $storage")
            }
          }
        }

        override fun newArray(size: Int): Array<UidsRecordParcelable?> {
          return arrayOfNulls(size)
        }
      }
  }
}
