/*
 * Runs IntValidator.validate on five ints in argument order. If one call throws, the later values
 * are not checked.
 */
package app.util;

public final class IntArgumentHelper {
    public static void applyAll(int value1, int value2, int value3, int value4, int value5) {
        IntValidator.validate(value1);
        IntValidator.validate(value2);
        IntValidator.validate(value3);
        IntValidator.validate(value4);
        IntValidator.validate(value5);
    }
}
