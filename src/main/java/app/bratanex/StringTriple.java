/*
 * Immutable holder for three strings, set once in the constructor and read through public final
 * fields.
 */
package app.bratanex;

public final class StringTriple {
    final public String first;
    final public String second;
    final public String third;

    public StringTriple(String first, String second, String third, String emptyString) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
