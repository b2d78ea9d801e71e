package app.alarms.presenter;

import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Either load can fail; the failure comes back as Exception inside Promise.
 */
public interface ViewDefinitionSource {

    Promise<ViewDefinition, Exception> loadViewDefinition();

    Promise<ViewDefinition, Exception> loadDefaultView();
}
