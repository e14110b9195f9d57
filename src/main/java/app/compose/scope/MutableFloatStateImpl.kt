/*
 * Snapshot-aware mutable Float whose value lives in a chain of FloatStateRecord objects headed by
 * currentRecord. Reads go through SnapshotKt.readable. Writes take a writable record for the
 * current snapshot under SnapshotKt.lock, then notify that snapshot. currentRecord is lateinit, so
 * setFirstStateRecord must run before any read, write or toString.
 */
package app.compose.scope

import androidx.compose.runtime.MutableState
import snapshot.SnapshotKt
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.Snapshot

open class MutableFloatStateImpl() : StateObjectImpl(),
    FloatState, MutableState<Float> {

    lateinit var currentRecord: FloatStateRecord

    override val firstStateRecord: StateRecord
        get() {
            return currentRecord
        }

    @Suppress("UNCHECKED_CAST")
    override val policy: SnapshotMutationPolicy<Float>
        get() {
            return ChartConfig.Policy as SnapshotMutationPolicy<Float>
        }

    override var value: Float
        get() {
            return SnapshotKt.readable(this.currentRecord, this).value
        }
        set(newValue) {
            val current = SnapshotKt.readable(this.currentRecord)
            // Equal writes return before any record is created or any write is notified. Float ==
            // follows IEEE rules: writing -0f over 0f is skipped, but writing NaN over NaN always
            // goes through.
            if (current.value == newValue) {
                return
            }
            val record = this.currentRecord
            val activeSnapshot: Snapshot
            synchronized(SnapshotKt.lock) {
                activeSnapshot = SnapshotKt.currentSnapshot()
                val writableRecord = SnapshotKt.writable(record, this, activeSnapshot, current) as FloatStateRecord
                writableRecord.value = newValue
            }
            SnapshotKt.notifyWrite(activeSnapshot, this)
        }

    override fun setFirstStateRecord(value: StateRecord) {
        this.currentRecord = value as FloatStateRecord
    }

    /**
     * The previous record is ignored. With current 1.5 and applied 1.5, current is kept. With 1.5
     * against 2.0, null signals a conflict the merge cannot resolve.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentState = current as FloatStateRecord
        val appliedState = applied as FloatStateRecord
        if (currentState.value == appliedState.value) {
            return current
        } else {
            return null
        }
    }

    override fun toString(): String {
        val record = this.currentRecord
        return "MutableFloatState(value=" + SnapshotKt.readable(record).value + ")@" + this.hashCode()
    }

    class FloatStateRecord(id: Long, value: Float) : StateRecord(id) {

        var value: Float = 0f

        override fun assign(value: StateRecord) {
            this.value = (value as FloatStateRecord).value
        }

        /**
         * The new record takes the current snapshot's id and copies this record's value.
         */
        override fun newRecord(): StateRecord {
            val id = SnapshotKt.currentSnapshot().getId()
            val newStateRec = create(id)
            return newStateRec
        }

        override fun create(id: Long): StateRecord {
            return FloatStateRecord(id, value)
        }

        init {
            this.value = value
        }
    }
}
