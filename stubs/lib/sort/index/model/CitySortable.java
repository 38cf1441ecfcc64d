/*
 * Stand-in for the letter-index library's sortable model: an item whose letter is the first
 * letter (of the pinyin, for Chinese text) of its field marked @SortField; "#" when there is none.
 */
package lib.sort.index.model;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

import lib.sort.index.annotation.SortField;

public class CitySortable extends h.b.a.c.a_2 {
    // first GB2312 code of each initial (level-1 hanzi are in pinyin order), and the end
    private static final int[] BOUNDS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614,
            48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698,
            52980, 53689, 54481, 55290};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    @Override
    public String getSortLetters() {
        if (sortLetters == null) {
            sortLetters = firstLetter(sortText());
        }
        return sortLetters;
    }

    private String sortText() {
        for (Class<?> c = getClass(); c != null && c != CitySortable.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SortField mark = field.getAnnotation(SortField.class);
                if (mark != null && mark.isSortField()) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(this);
                        return value == null ? null : value.toString();
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static String firstLetter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        char c = text.trim().charAt(0);
        if (c < 128) {
            char upper = Character.toUpperCase(c);
            return upper >= 'A' && upper <= 'Z' ? String.valueOf(upper) : "#";
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
                for (int i = 0; i < INITIALS.length(); i++) {
                    if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                        return String.valueOf(INITIALS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            return "#";
        }
        return "#";
    }
}
