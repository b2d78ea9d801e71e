package app.api.contracts;

import com.honeywell.operate.entities.ViewDefinition;

import app.executor.t0;

/**
 * Contract for loading view definitions.
 */
public interface ViewDefinitionSource {

    /**
     * Loads a view definition.
     *
     * @return a result containing the {@link ViewDefinition}, or an error
     */
    t0<ViewDefinition, Exception> loadViewDefinition();

    /**
     * Loads the default view definition.
     *
     * @return a result containing the {@link ViewDefinition}, or an error
     */
    t0<ViewDefinition, Exception> loadDefaultViewDefinition();
}
