/*
 * Holds one HardwareDatabase instance in a single read-only property.
 */
package cyrinor.store

import com.jalvivo.obvibex.cyrinor.database.HardwareDatabase

class HardwareDatabaseHolder(
    val database: HardwareDatabase
)
