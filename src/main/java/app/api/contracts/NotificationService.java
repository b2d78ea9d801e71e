/*
 * Adds nothing to NotificationApi; implementers supply the same contract.
 */
package app.api.contracts;

public interface NotificationService extends NotificationApi {
}
