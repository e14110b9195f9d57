package scalesdk.store

import com.jalvivo.obvibex.datascales.database.ScaleDatabase

/**
 * Holds the local scale database that ScaleRepositoryImpl reads and writes measurements through.
 */
class ScaleDatabaseHolder(val database: ScaleDatabase)
