/*
 * Stand-in for the letter-index library's sort-field annotation: marks the field whose text files
 * an item under its first letter.
 */
package lib.sort.index.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SortField {
    boolean isSortField() default true;
}
