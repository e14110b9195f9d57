/*
 * Bundles an IntentSender with an optional fill-in intent and a flag mask and values so that they
 * can travel in a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: sender, fill intent, mask, then values. ParamsBuilder collects the same fields, with a
 * null intent and zero flags by default.
 */
package app.cache.state

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderParams(val sender: IntentSender, val fillIntent: Intent?, val flagsMask: Int, val flagsValues: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel, since fields are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(fillIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderParams> = object : Parcelable.Creator<IntentSenderParams> {
            override fun createFromParcel(inParcel: Parcel): IntentSenderParams {
                // The sender is always written, so the !! throws only if the parcel holds no
                // sender at this position.
                val sender: IntentSender = inParcel.readParcelable(IntentSender::class.java.classLoader)!!
                val fillIntent: Intent? = inParcel.readParcelable(Intent::class.java.classLoader)
                val flagsMask = inParcel.readInt()
                val flagsValues = inParcel.readInt()
                return IntentSenderParams(sender, fillIntent, flagsMask, flagsValues)
            }

            override fun newArray(size: Int): Array<IntentSenderParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ParamsBuilder(val sender: IntentSender) {
        private var fillIntent: Intent? = null
        private var flagsMask = 0
        private var flagsValues = 0

        fun setFillIntent(fillIntent: Intent?) {
            this.fillIntent = fillIntent
        }

        /**
         * Values come before mask here, the reverse of the constructor order. Setting both in one
         * call keeps them paired.
         */
        fun setFlags(flagsValues: Int, flagsMask: Int) {
            this.flagsValues = flagsValues
            this.flagsMask = flagsMask
        }

        fun build(): IntentSenderParams {
            return IntentSenderParams(sender, fillIntent, flagsMask, flagsValues)
        }
    }
}
