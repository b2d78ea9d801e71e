/*
 * Loading the class builds one instance, and every construction overwrites both static fields with
 * itself and a new ScopeFactory.
 */
package app.executor.scope;

public final class ScopeHolder {
    public static ScopeFactory scopeFactory = null;
    public static ScopeHolder current = null;

    static {
        new ScopeHolder();
    }

    public ScopeHolder() {
        current = this;
        scopeFactory = new ScopeFactory();
    }
}
