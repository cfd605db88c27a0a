package cc.heirloom.gradle.cobol;

import java.io.Serializable;

import org.gradle.process.ExecSpec;

/**
 * Sets up one process; Gradle serializes it with the work parameters.
 */
public interface ExecCustomizer extends Serializable {
    void copyTo(ExecSpec spec);
}
