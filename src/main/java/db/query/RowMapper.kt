/*
 * Base class that stores a function turning a Cursor2 into one RowType.
 */
package db.query

import database2.Cursor2

abstract class RowMapper<RowType>(val mapper: (Cursor2) -> RowType)
