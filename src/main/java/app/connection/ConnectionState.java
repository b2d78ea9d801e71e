/*
 * Three connection states; ConnectionStateConsumer acts on connected and disconnected only.
 */
package app.connection;

public enum ConnectionState {
    connected, disconnected, connecting
}
