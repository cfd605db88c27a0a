/*
 * Builds a project on the given folder, applies the plugin by id, runs each action of every task
 * compileJava depends on, then waits for queued worker items, so a failed compile surfaces as an
 * exception and main exits with status 1.
 */
package cc.heirloom.gradle.cobol;

import java.io.File;

import org.gradle.api.Task;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.operations.BuildOperationDescriptor;
import org.gradle.internal.operations.BuildOperationRunner;
import org.gradle.testfixtures.ProjectBuilder;
import org.gradle.workers.WorkerExecutor;

/**
 * Stands in for Gradle: runs what compileJava depends on in the project in the given folder.
 */
public class Example {
    public static void main(String[] args) {
        try {
            run(new File(args[0]));
            System.exit(0);
        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    static void run(File folder) {
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(folder).build();
        project.getPluginManager().apply("cc.heirloom.gradle.cobol");
        // Opens a build operation before any task action submits work.
        project.getServices().get(BuildOperationRunner.class).start(BuildOperationDescriptor.displayName("Example"));
        Task compileJava = project.getTasks().getByName("compileJava");
        for (Task task : compileJava.getTaskDependencies().getDependencies(compileJava)) {
            System.out.println(task.getName());
            task.getActions().forEach(action -> action.execute(task));
        }
        // Blocks until every queued compile ends; a failure is rethrown here rather than from the
        // task actions.
        project.getServices().get(WorkerExecutor.class).await();
        System.out.println(compileJava.getName());
    }
}
