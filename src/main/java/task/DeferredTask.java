/*
 * Holds a Runnable and runs it on the caller's thread when execute is called.
 */
package task;

public final class DeferredTask {
    final Runnable action;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
