/*
 * IOException subtype that passes its possibly null message straight through.
 */
package com.jalvivo.obvibex.fitnesstracker.domain.exceptions

import java.io.IOException

class HistoryDataReadException(message: String?) : IOException(message)
