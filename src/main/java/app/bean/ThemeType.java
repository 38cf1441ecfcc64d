/*
 * Single-constant enum whose constructor discards both arguments, so the constant stores nothing.
 */
package app.bean;

public enum ThemeType {
    DEFAULT("default", -1);

    ThemeType(String title, int category) {
    }
}
