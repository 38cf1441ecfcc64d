/*
 * Pairs a count with a float value as public fields.
 */
package app.data;

public class Reading {
    public int count;
    public float value;
}
