/*
 * Abstract base for objects that hand out a single result through getResult.
 */
package app.camera.internal;

public abstract class ResultHolder {
    abstract public Object getResult();
}
