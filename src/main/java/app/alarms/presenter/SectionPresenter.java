/*
 * Declares no members of its own; it carries only ViewDefinitionSource's two view definition
 * loads.
 */
package app.alarms.presenter;

public interface SectionPresenter extends ViewDefinitionSource {
}
