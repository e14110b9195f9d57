/*
 * On first access, fills a local array with four new ThreadLocal instances.
 */
package util2

object ThreadLocalHolder {
    init {
        val result = arrayOfNulls<ThreadLocal<Any?>>(4)
        val length = result.size
        for (i in 0 until length) {
            result[i] = ThreadLocal()
        }
    }
}
