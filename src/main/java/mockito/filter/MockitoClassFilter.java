/*
 * Decides whether a class name counts as ignored for Mockito filtering. Checks run in a fixed
 * order: runner and JUnit prefixes return true, generated mock class names return false, any other
 * org.mockito name returns false, MethodHandle names return false, and every remaining name
 * returns true. A null name throws NullPointerException.
 */
package mockito.filter;

public final class MockitoClassFilter {
  public static boolean isIgnoredMockitoClass(String str) {
    // Runs first so that, for example, org.mockito.junit.MockitoJUnit returns true even though it
    // would otherwise match the general org.mockito prefix below.
    if (str.startsWith("org.mockito.internal.runners.")
        || str.startsWith("org.mockito.runners.")
        || str.startsWith("org.mockito.junit.")
        || str.startsWith("org.mockito.internal.junit.JUnitRule")) {
      return true;
    }
    // Checked before the org.mockito prefix so that generated mock classes in any package also
    // return false.
    if (str.contains("$$EnhancerByMockitoWithCGLIB$$") || str.contains("$MockitoMock$")) {
      return false;
    }
    if (str.startsWith("org.mockito.")) {
      return false;
    }
    if (str.startsWith("java.lang.invoke.MethodHandle")) {
      return false;
    }
    return true;
  }

}
