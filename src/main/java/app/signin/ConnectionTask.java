/*
 * Base for a unit of connection work, run through run().
 */
package app.signin;

public abstract class ConnectionTask {
    public abstract void run();
}
