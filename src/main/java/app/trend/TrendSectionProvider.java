/*
 * Looks up a live value by section index.
 */
package app.trend;

public interface TrendSectionProvider {

    TrendLiveValue getSection(int index);
}
