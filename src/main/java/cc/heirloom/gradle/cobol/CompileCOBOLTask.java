/*
 * Compiles each file under src/main/cobol, subfolders included, into a standalone executable in
 * build/cobol by queuing one cobc run per file on Gradle's worker executor, without waiting for
 * the runs to finish.
 */
package cc.heirloom.gradle.cobol;

import java.io.File;

import javax.inject.Inject;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.TaskAction;
import org.gradle.workers.WorkerExecutor;

public abstract class CompileCOBOLTask extends DefaultTask {
    @Inject
    public abstract WorkerExecutor getWorkerExecutor();

    @TaskAction
    public void compile() {
        File output = getProject().file("build/cobol");
        output.mkdirs();
        for (File source : getProject().fileTree("src/main/cobol")) {
            String program = source.getPath();
            // Drops the folder and the last extension, so sub/greet.cbl becomes build/cobol/greet.
            String executable = new File(output, source.getName().replaceFirst("\\.[^.]*$", "")).getPath();
            getWorkerExecutor().noIsolation().submit(ExecWorkAction.class, parameters -> parameters
                    .getExecCustomizer().set(spec -> spec.commandLine("cobc", "-x", "-o", executable, program)));
        }
    }
}
