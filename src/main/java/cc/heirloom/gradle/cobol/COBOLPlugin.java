/*
 * Gradle plugin that applies the java plugin and adds a compileCOBOL task of type
 * CompileCOBOLTask, which compileJava depends on.
 */
package cc.heirloom.gradle.cobol;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.Task;

public class COBOLPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        // Applying java first makes compileJava exist for the lookup below.
        project.getPluginManager().apply("java");

        Task javaCompile = project.getTasks().findByName("compileJava");
        assert (javaCompile != null);

        project.getTasks().create("compileCOBOL", CompileCOBOLTask.class, task -> {
            javaCompile.dependsOn(task);
        });
    }
}
