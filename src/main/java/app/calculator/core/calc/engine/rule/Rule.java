package app.calculator.core.calc.engine.rule;

/**
 * One rewriting step applied to the input text before it is parsed.
 */
public interface Rule {
    /**
     * Returns the text after this step's rewrite; the parser reads the result.
     */
    String apply(String input);
}
