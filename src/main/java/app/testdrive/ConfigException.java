/*
 * A checked exception that carries no message or cause.
 */
package app.testdrive;

public final class ConfigException extends Exception {
    public ConfigException() {
    }
}
