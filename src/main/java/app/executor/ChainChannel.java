/*
 * Declares a task channel that can produce a further chained channel.
 */
package app.executor;

public interface ChainChannel extends TaskChannel {
    ChainChannel chain();
}
