/*
 * Declares no members; it is NotificationApi under another type name.
 */
package app.api.contracts;

public interface NotificationClient extends NotificationApi {
}
