/*
 * Stand-in for the newbie-guide library's relative guide (see c.c.a.a.a_2): a layout shown beside
 * a pointed-at view, with its gravity and padding.
 */
package c.c.a.a.e;

public class e_2 {
    public final int layout;
    public final int gravity;
    public final int padding;

    public e_2(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
