/*
 * Worker action that runs one external process, configured entirely by the ExecCustomizer given in
 * its parameters.
 */
package cc.heirloom.gradle.cobol;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import org.gradle.api.provider.Property;
import org.gradle.process.ExecOperations;
import org.gradle.process.ExecSpec;
import org.gradle.workers.WorkAction;
import org.gradle.workers.WorkParameters;

public abstract class ExecWorkAction implements WorkAction<ExecWorkAction.Parameters> {
    private final ExecOperations exec;

    @Inject
    public ExecWorkAction(ExecOperations exec) {
        // Fails at construction, not later in execute, if no ExecOperations is injected.
        this.exec = Preconditions.checkNotNull(exec, "exec");
    }

    @Override
    public void execute() {
        // copyTo fills the ExecSpec; get() throws if the customizer property has no value, so
        // submitters must set it.
        exec.exec((ExecSpec spec) -> getParameters().getExecCustomizer().get().copyTo(spec));
    }

    public interface Parameters extends WorkParameters {
        Property<ExecCustomizer> getExecCustomizer();
    }
}
