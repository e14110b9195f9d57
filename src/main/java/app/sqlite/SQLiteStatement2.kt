package app.sqlite

/**
 * A prepared statement: bind parameters, then call step until it returns false, reading columns of
 * the current row between calls. Column indices start at 0, since getBoolean reads the first
 * column with getLong(0); any nonzero value there is true and 0 is false. bindDouble takes the
 * value before the index, unlike the other bind methods. Being AutoCloseable, it can be wrapped in
 * use so it is closed on failure.
 */
public interface SQLiteStatement : AutoCloseable {
    /**
     * Returns the count of columns for the result rows.
     *
     * @return The number of columns.
     */
    public fun getColumnCount(): Int

    /**
     * Returns the name of the column.
     *
     * @param index the column index.
     * @return the column name.
     */
    public fun getColumnName(index: Int): String

    /**
     * Bind a null value.
     *
     * @param index the parameter index.
     */
    public fun bindNull(index: Int)

    /**
     * Bind a long value.
     *
     * @param index the parameter index.
     * @param value the value.
     */
    public fun bindLong(index: Int, value: Long)

    /**
     * Bind a double value.
     *
     * @param value the value.
     * @param index the parameter index.
     */
    public fun bindDouble(value: Double, index: Int)

    /**
     * Bind a string value.
     *
     * @param index the parameter index.
     * @param value the value.
     */
    public fun bindText(index: Int, value: String)

    /**
     * Bind a blob value.
     *
     * @param index the parameter index.
     * @param value the value.
     */
    public fun bindBlob(index: Int, value: ByteArray)

    /**
     * Returns `true` if the value is null.
     *
     * @param index the column index.
     * @return `true` if the value is null.
     */
    public fun isNull(index: Int): Boolean

    /**
     * Returns the value of the column as `Long`.
     *
     * @param index the column index.
     * @return the value.
     */
    public fun getLong(index: Int): Long

    /**
     * Returns the value of the column as `Double`.
     *
     * @param index the column index.
     * @return the value.
     */
    public fun getDouble(index: Int): Double

    /**
     * Returns the value of the column as `String`.
     *
     * @param index the column index.
     * @return the value.
     */
    public fun getText(index: Int): String

    /**
     * Returns the value of the column as `ByteArray`.
     *
     * @param index the column index.
     * @return the value.
     */
    public fun getBlob(index: Int): ByteArray

    /**
     * Returns the value of the first column as `Boolean`.
     *
     * @return the value.
     */
    public fun getBoolean(): Boolean = getLong(0) != 0L

    /**
     * Executes one step of the statement.
     *
     * @return `true` if there are rows, `false` otherwise.
     */
    public fun step(): Boolean

    /**
     * Resets the statement.
     */
    public fun reset()
}
