/*
 * Two lookups by index that return boxed Integer values: a bias and a value.
 */
package app.trend;

public interface TrendBiasProvider {

    Integer getBias(int index);

    Integer getValueAt(int index);
}
