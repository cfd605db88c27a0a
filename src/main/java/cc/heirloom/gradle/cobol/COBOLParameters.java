/*
 * Worker parameters holding one ExecCustomizer property for COBOL work actions.
 */
package cc.heirloom.gradle.cobol;

import org.gradle.api.provider.Property;
import org.gradle.workers.WorkParameters;

public interface COBOLParameters extends WorkParameters {
     Property<ExecCustomizer> getExecCustomizer();
}
