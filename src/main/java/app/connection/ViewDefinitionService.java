package app.connection;

import com.honeywell.operate.entities.Command;
import com.honeywell.operate.entities.ViewDefinition;

import app.executor.Result;

/**
 * Both calls report errors through Result, since neither declares thrown checked exceptions.
 */
public interface ViewDefinitionService {
    Result<ViewDefinition, Exception> getViewDefinition(String str);

    Result<ViewDefinition, Exception> sendCommand(Command command);
}
