/*
 * Holds the raw and normalized text that a converter produces, read through two getters.
 */
package calc.chinese;

public abstract class ConvertedText {

    public String text;
    public String normalized;

    public String getText() {
        return text;
    }

    /**
     * 获得规范化后的文本
     */
    public String getNormalized() {
        return normalized;
    }
}
