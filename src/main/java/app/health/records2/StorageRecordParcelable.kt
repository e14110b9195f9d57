/*
 * Turns an n1_2 proto into a Parcelable and rebuilds it from a parcel, where the first int picks
 * whether the bytes are read inline or from shared memory. The bytes are handed to n1_2.B to
 * produce the proto.
 */
package app.health.records2

import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.health.platform.client.proto.n1_2
import androidx.health.platform.client.proto.MessageLite
import androidx.health.platform.client.impl.data.ProtoParcelable

/**
 * Parcelable wrapper around an [n1_2] proto; the bytes travel inline (0) or in shared memory (1).
 */
class StorageRecordParcelable(val proto: n1_2) : ProtoParcelable<n1_2>() {

  override fun a(): MessageLite = proto

  companion object {
    /**
     * Exposed as a static field, which is how Android finds a Parcelable creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StorageRecordParcelable?> =
      object : Parcelable.Creator<StorageRecordParcelable?> {
        override fun createFromParcel(source: Parcel): StorageRecordParcelable? {
          return when (val storage = source.readInt()) {
            0 -> {
              // If the parcel holds a null array, createFromParcel returns null.
              val byteArray: ByteArray? = source.createByteArray()
              byteArray?.let { StorageRecordParcelable(n1_2.B(it)) }
            }
            1 -> {
              // The mapping's bytes are copied out before use closes the shared memory, so the
              // proto does not depend on it.
              SharedMemory.CREATOR.createFromParcel(source).use {
                val buffer = it.mapReadOnly()
                val byteArray = ByteArray(buffer.remaining())
                buffer[byteArray]
                StorageRecordParcelable(n1_2.B(byteArray))
              }
            }
            else -> {
              // Tags other than 0 and 1 are rejected.
              throw IllegalArgumentException("Unknown storage: $storage")
            }
          }
        }

        override fun newArray(size: Int): Array<StorageRecordParcelable?> {
          return arrayOfNulls(size)
        }
      }
  }
}
