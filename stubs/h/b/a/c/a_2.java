/*
 * Stand-in for the zz-letters-sidebar library's SortModel (shortened here as h.b.a.c.a_2), which
 * the registry does not serve: an item of a lettered list holds the letter it is filed under.
 */
package h.b.a.c;

public class a_2 {
    public String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
