/*
 * A scoped channel that can return a further scoped version of itself.
 */
package app.executor.scope;

public interface ChainedScope extends ScopedChannel {
    ChainedScope withScope();
}
