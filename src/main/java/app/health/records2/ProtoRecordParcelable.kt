/*
 * Wraps an l1_2 proto so it can cross a Binder call as a Parcelable, and rebuilds it on the
 * receiving side. The reader takes a leading int tag that picks the byte source, then passes the
 * bytes to l1_2.x.
 */
package app.health.records2

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.l1_2
import androidx.health.platform.client.proto.MessageLite
import androidx.health.platform.client.impl.data.ProtoParcelable

/**
 * Parcelable wrapper around an [l1_2] proto; the bytes travel inline (0) or in shared memory (1).
 */
class ProtoRecordParcelable(val proto: l1_2) : ProtoParcelable<l1_2>() {

  /**
   * Returns the wrapped proto unchanged so the ProtoParcelable base has a message to work with.
   */
  override fun a(): MessageLite = proto

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProtoRecordParcelable?> =
      object : Parcelable.Creator<ProtoRecordParcelable?> {
        override fun createFromParcel(source: Parcel): ProtoRecordParcelable? {
          return when (val storage = source.readInt()) {
            0 -> {
              // A null array in the parcel makes this branch return null instead of a wrapper.
              val byteArray: ByteArray? = source.createByteArray()
              byteArray?.let { ProtoRecordParcelable(l1_2.x(it)) }
            }
            1 -> {
              // use closes the shared memory when the block ends, so the bytes are first copied
              // into a heap array that stays valid afterwards.
              SharedMemory.CREATOR.createFromParcel(source).use {
                val buffer = it.mapReadOnly()
                val byteArray = ByteArray(buffer.remaining())
                buffer[byteArray]
                ProtoRecordParcelable(l1_2.x(byteArray))
              }
            }
            else -> {
              // Any tag other than 0 or 1, such as 2, fails at once.
              throw IllegalArgumentException("Unknown storage: $storage")
            }
          }
        }

        override fun newArray(size: Int): Array<ProtoRecordParcelable?> {
          return arrayOfNulls(size)
        }
      }
  }
}
