/*
 * Loads a class by name through ContentComposable.Loader, retrying under the plain name only when
 * the rewritten lookup fails because the class is missing.
 */
package app.regex;

public final class ForLoadClass extends Object {

   public static ContentComposable loadClass(ContentComposable.Loader loader, String className, String contentDescription) {
      // Try the desugared "j$" variant of java.* classes first, falling back to the original name.
      if(className != null && className.startsWith("java")) {
         try {
            // Example: "java.time.Instant" becomes "j$.time.Instant"; a name such as "javax.Foo"
            // also passes the prefix check and becomes "j$x.Foo".
            String desugaredName = "j$" + className.substring(4);
            return ContentComposable.Loader.loadClass(desugaredName, contentDescription);
         } catch (RuntimeException exception) {
            Throwable cause = exception.getCause();
            // A runtime failure caused by anything other than a missing class is rethrown, so only
            // a missing class leads to the fallback.
            if(!(cause instanceof ClassNotFoundException)) {
               throw exception;
            }
         }
      }

      return ContentComposable.Loader.loadClass(className, contentDescription);
   }
}
