/*
 * Builds a new Session from the shell's name and a snapshot of its config, taking a fresh snapshot
 * on every invoke.
 */
package app.regex;

import kotlin.jvm.functions.Function0;

public final class CreateSessionAction implements Function0{
    public final ShellModel shell;

    public CreateSessionAction(ShellModel shell){
        this.shell = shell;
    }

    @Override
    public final Object invoke(){
        ShellModel shell = this.shell;
        return new Session(shell.name, shell.config.snapshot());
    }
}
