/*
 * Tests the plugin end to end through Example.run: a temporary project holds one COBOL program in
 * a nested source folder, and the tests check either that it compiles to a runnable
 * build/cobol/greet or that a bad statement fails the run.
 */
package cc.heirloom.gradle.cobol;

import static org.testng.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.gradle.workers.WorkerExecutionException;
import org.testng.annotations.Test;

public class ExampleTest {
    private static File project(String statement) throws Exception {
        Path folder = Files.createTempDirectory("cobol");
        Path sources = Files.createDirectories(folder.resolve("src/main/cobol/sub"));
        // Indents seven and eleven spaces so the lines start in fixed-form areas A and B.
        Files.writeString(sources.resolve("greet.cbl"), "       PROGRAM-ID. greet.\n"
                + "       PROCEDURE DIVISION.\n           " + statement + ".\n");
        return folder.toFile();
    }

    @Test
    public void compilesPrograms() throws Exception {
        File folder = project("DISPLAY \"Hi\"");
        Example.run(folder);
        Process greet = new ProcessBuilder(folder + "/build/cobol/greet").start();
        assertEquals(new String(greet.getInputStream().readAllBytes()), "Hi\n");
    }

    @Test(expectedExceptions = WorkerExecutionException.class)
    public void failsOnSyntaxError() throws Exception {
        Example.run(project("DISPLAY"));
    }
}
