/*
 * Reads two external members when this object is first initialized, in the order shown.
 */
package util2

object InitHolder {
    init {
        vd2.b_2.a
        xd2.a_2.a_3.b
    }
}
