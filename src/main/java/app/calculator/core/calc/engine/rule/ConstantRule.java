package app.calculator.core.calc.engine.rule;

/**
 * Rewrites the spoken words for factorial and mod into their keypad symbols, then applies the
 * keypad rewriting of DefaultRule.
 */
public class ConstantRule extends DefaultRule {

    @Override
    public String apply(String input) {
        if (input == null) return null;
        String s = input;
        // Longer phrases go first. Replacing 阶乘 before 的阶乘 would leave 的 in front of the !.
        s = s.replace("的阶乘", "!").replace("的阶层", "!");
        s = s.replace("阶乘", "!").replace("阶层", "!");
        s = s.replace("取余", "mod");
        return super.apply(s);
    }
}
