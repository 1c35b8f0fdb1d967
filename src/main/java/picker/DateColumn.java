/*
 * One picker column: its allowed range, min to max, and its current value.
 */
package picker;

public final class DateColumn {
    public int min;
    public int max;
    public int value;
}
