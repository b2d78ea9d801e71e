package app.executor.scope;

/**
 * The factory that ScopeHolder keeps; it holds no state.
 */
public final class ScopeFactory {
}
