/*
 * Declares one method that returns an integer format code.
 */
package app.format

interface FormatCode {
    fun getFormatCode(): Int
}
