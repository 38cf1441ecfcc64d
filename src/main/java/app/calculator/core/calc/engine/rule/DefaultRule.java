package app.calculator.core.calc.engine.rule;

/**
 * Rewrites keypad symbols into the forms the parser reads: factorial and mod become a '|' with
 * the marker numbers the evaluator and Calculator.restoreConstants know (8462007 for factorial,
 * 9462007 followed by the divisor, or 999888777666 added to a bracketed divisor, for mod), e
 * becomes its value and a percent sign divides by 100.
 */
public class DefaultRule implements Rule {

    @Override
    public String apply(String input) {
        if (input == null) return null;
        String s = input;
        s = s.replace("!", "|8462007");
        // mod( must be replaced before plain mod, which would turn mod(3) into |9462007(3).
        s = s.replace("mod(", "|(999888777666+");
        s = s.replace("mod", "|9462007");
        s = s.replaceAll("e(?![a-z])", "2.7182818285");
        // 50% becomes 50÷100.
        s = s.replace("%", "÷100");
        return s;
    }
}
