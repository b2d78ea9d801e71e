/*
 * Back-end calls for the detail screen: fetch a view definition by name, run a command that yields
 * a view definition, or create a navigation list from a request.
 */
package app.detail;

import com.honeywell.operate.entities.Command;
import com.honeywell.operate.entities.CreateNavigationListRequest;
import com.honeywell.operate.entities.NavigationListModel;
import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Every operation returns a Promise typed with its payload and Exception.
 */
public interface ViewDefinitionService {
    Promise<ViewDefinition, Exception> fetchView(String viewName);
    Promise<ViewDefinition, Exception> runCommand(Command command);
    Promise<NavigationListModel, Exception> createNavigationList(CreateNavigationListRequest request);
}
