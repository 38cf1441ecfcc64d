/*
 * Holds a note's id, count, label and text as public fields set by its only constructor.
 */
package app.data;

public class Note {
    public long id;
    public int count;
    public String label;
    public String text;
    public Note(long id, int count, String label, String text) {
        this.id = id;
        this.count = count;
        this.label = label;
        this.text = text;
    }
}
