/*
 * Holds a price value with its timestamp and label as public fields.
 */
package app.data;

public class Price {
    public float value;
    public long timestamp;
    public String label;
}
