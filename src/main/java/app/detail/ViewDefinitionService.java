package app.detail;

import com.honeywell.operate.entities.Command;
import com.honeywell.operate.entities.CreateNavigationListRequest;
import com.honeywell.operate.entities.NavigationListModel;
import com.honeywell.operate.entities.ViewDefinition;

import app.executor.t0;

/**
 * Every operation returns a t0 typed with its payload and Exception.
 */
public interface ViewDefinitionService {
    t0<ViewDefinition, Exception> fetchView(String viewName);
    t0<ViewDefinition, Exception> runCommand(Command command);
    t0<NavigationListModel, Exception> createNavigationList(CreateNavigationListRequest request);
}
