package app.api.contracts;

import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Contract for loading view definitions.
 */
public interface ViewDefinitionSource {

    /**
     * Loads a view definition.
     *
     * @return a result containing the {@link ViewDefinition}, or an error
     */
    Promise<ViewDefinition, Exception> loadViewDefinition();

    /**
     * Loads the default view definition.
     *
     * @return a result containing the {@link ViewDefinition}, or an error
     */
    Promise<ViewDefinition, Exception> loadDefaultViewDefinition();
}
