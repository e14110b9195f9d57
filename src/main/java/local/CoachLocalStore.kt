package local

import com.jalvivo.obvibex.welravan.database.ZaltaDexDatabase

/**
 * The coaches kept on the device (CoachRepositoryImpl): the coach database.
 */
class CoachLocalStore(val database: ZaltaDexDatabase)
