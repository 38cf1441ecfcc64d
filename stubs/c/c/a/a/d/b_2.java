/*
 * Stand-in for the newbie-guide library's listener (see c.c.a.a.a_2): a is told when the guide
 * shows, b when it is removed.
 */
package c.c.a.a.d;

public interface b_2 {
    void a(c.c.a.a.b.b_2 controller);

    void b(c.c.a.a.b.b_2 controller);
}
