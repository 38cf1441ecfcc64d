/*
 * Holds a count and float value with a timestamp, as public fields.
 */
package app.data;

public class Sample {
    public int count;
    public float value;
    public long timestamp;
}
