/*
 * Gradle worker action for COBOL compilation that, when run, waits three seconds and prints a
 * message. The injected ExecOperations is stored for process execution.
 */
package cc.heirloom.gradle.cobol;

import javax.inject.Inject;

import org.gradle.process.ExecOperations;
import org.gradle.workers.WorkAction;

public abstract class COBOLCompileWorkAction implements WorkAction<COBOLParameters> {
    private final ExecOperations execOperations;

    @Inject
    COBOLCompileWorkAction(ExecOperations execOperations) {
        this.execOperations = execOperations;
    }

    @Override
    public void execute() {
        try {
            Thread.sleep(3000);
            System.out.println("in worker");
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so the worker thread still reports the
            // interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
