/*
 * Stand-in for the zz-letters-sidebar library's OnLetterTouchListener (shortened here as
 * h.b.a.d.a_2): told the letter touched with its list position, and when the finger is lifted.
 */
package h.b.a.d;

public interface a_2 {
    void a(String letter, int position);

    void a();
}
