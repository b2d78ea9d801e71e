package app.connection;

import com.honeywell.operate.entities.Command;
import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Both calls report errors through Result, since neither declares thrown checked exceptions.
 */
public interface ViewDefinitionService {
    Promise<ViewDefinition, Exception> getViewDefinition(String str);

    Promise<ViewDefinition, Exception> sendCommand(Command command);

    // The names the detail screen's repository calls: a point's view, and the view a content link's
    // command opens
    default Promise<ViewDefinition, Exception> fetchView(String point) {
        return getViewDefinition(point);
    }

    default Promise<ViewDefinition, Exception> runCommand(Command command) {
        return sendCommand(command);
    }
}
