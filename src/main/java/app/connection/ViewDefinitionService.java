package app.connection;

import com.honeywell.operate.entities.Command;
import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Both calls report errors through Result, since neither declares thrown checked exceptions.
 */
public interface ViewDefinitionService {
    /** The equipment view of a point; ViewDefinitionFetcher implements both under these names. */
    Promise<ViewDefinition, Exception> fetchViewDefinition(String point);

    Promise<ViewDefinition, Exception> fetchViewDefinitionForCommand(Command command);

    default Promise<ViewDefinition, Exception> getViewDefinition(String str) {
        return fetchViewDefinition(str);
    }

    default Promise<ViewDefinition, Exception> sendCommand(Command command) {
        return fetchViewDefinitionForCommand(command);
    }
}
