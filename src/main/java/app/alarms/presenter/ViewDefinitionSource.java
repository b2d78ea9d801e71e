package app.alarms.presenter;

import com.honeywell.operate.entities.ViewDefinition;

import app.executor.t0;

/**
 * Either load can fail; the failure comes back as Exception inside t0.
 */
public interface ViewDefinitionSource {

    t0<ViewDefinition, Exception> loadViewDefinition();

    t0<ViewDefinition, Exception> loadDefaultView();
}
