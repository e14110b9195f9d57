package telneto.store

import com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase

/**
 * Holds the database handle that telneToLocalStoreClear empties entirely.
 */
class LocalStore(
    val database: TelneToDataBase,
)
