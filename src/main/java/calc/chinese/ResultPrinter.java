/*
 * Rebuilds a compact symbolic string from the tree: each visit overload returns the text of its
 * subtree, and parents concatenate their children's text. Operators become +, -, ×, ÷ and ^,
 * Chinese fractions become numerator/denominator, and number text is passed through
 * chineseConverter. A failed parse yields null from the root.
 */
package calc.chinese;

import app.visitor.ExpressionTree;
import app.visitor.ExpressionTree.AddSubExpr;
import app.visitor.ExpressionTree.ConstantExpr;
import app.visitor.ExpressionTree.FunctionCallExpr;
import app.visitor.ExpressionTree.MulDivExpr;
import app.visitor.ExpressionTree.PowerExpr;
import app.visitor.ExpressionTree.UnaryExpr;
import app.visitor.NodeVisitorAdapter;

import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Prints a parsed expression tree back as text in symbols and digits, for example 三加五乘二 as
 * 3+5×2. Exponents are printed as ^{...}, the form Calculator.restoreConstants maps back.
 */
public class ResultPrinter extends NodeVisitorAdapter<String> {

    /**
     * Shared by every constant visit; its getNormalized result is read straight after each convert
     * call, so the two calls must stay together.
     */
    public ChineseNumeralConverter chineseConverter = new ChineseNumeralConverter();

    /**
     * Prints children that alternate operand and operator token, mapping an operator to plus when
     * its type is plusType and to other otherwise. For example, 六除二乘三 under MulDiv prints 6÷2×3.
     */
    private String joined(ParseTree ctx, String plus, String other, int plusType) {
        StringBuilder sb = new StringBuilder(visit(ctx.getChild(0)));
        for (int i = 1; i + 1 < ctx.getChildCount(); i += 2) {
            TerminalNode symbol = (TerminalNode) ctx.getChild(i);
            sb.append(symbol.getSymbol().getType() == plusType ? plus : other);
            sb.append(visit(ctx.getChild(i + 1)));
        }
        return sb.toString();
    }

    @Override
    public String visit(AddSubExpr ctx) {
        // The root of a failed parse holds only an error node, so the result is null rather than
        // text.
        if (ctx.getChildCount() == 0 || !(ctx.getChild(0) instanceof ExpressionTree.MulDivExpr)) return null;
        return joined(ctx, "+", "-", ExpressionTree.PLUS);
    }

    @Override
    public String visit(MulDivExpr ctx) {
        return joined(ctx, "÷", "×", ExpressionTree.DIV);
    }

    /**
     * Children come in groups: operator at i, exponent at i + 1, then an optional 次方 that is
     * skipped. A terminal exponent is 平方 or 立方 and prints as ^2 or ^3. Any other exponent,
     * including one after |, is wrapped as ^{...}, so 2^3 prints 2^{3}.
     */
    @Override
    public String visit(PowerExpr ctx) {
        StringBuilder sb = new StringBuilder(visit(ctx.getChild(0)));
        for (int i = 1; i < ctx.getChildCount(); i++) {
            ParseTree next = ctx.getChild(i + 1);
            if (next instanceof TerminalNode) {
                int type = ((TerminalNode) next).getSymbol().getType();
                sb.append(type == ExpressionTree.SQUARE ? "^2" : "^3");
            } else {
                sb.append("^{").append(visit(next)).append("}");
            }
            i++;
            if (i + 1 < ctx.getChildCount() && ctx.getChild(i + 1) instanceof TerminalNode
                    && ((TerminalNode) ctx.getChild(i + 1)).getSymbol().getType() == ExpressionTree.CIFANG) {
                i++;
            }
        }
        return sb.toString();
    }

    @Override
    public String visit(UnaryExpr ctx) {
        // Sign form: a minus is kept and a plus is dropped.
        if (ctx.minus() != null) return "-" + visit(ctx.getChild(1));
        if (ctx.plus() != null) return visit(ctx.getChild(1));
        if (ctx.getChildCount() == 3) {
            if (ctx.fractionOp() == null) return "(" + visit((ParseTree) ctx.expression()) + ")";
            // Chinese fractions name the denominator first, so 三分之一 prints 1/3.
            return visit(ctx.getChild(2)) + "/" + visit(ctx.getChild(0));
        }
        if (ctx.getChildCount() == 5) {
            // With 分之 the denominator is child 2 and the numerator child 4; with ÷ the order is
            // reversed. So 二又三分之一 and 二又一÷三 both print 2又1/3.
            boolean slash = !ctx.getChild(3).getText().equals("分之");
            return visit(ctx.getChild(0)) + "又" + visit(ctx.getChild(slash ? 2 : 4)) + "/"
                    + visit(ctx.getChild(slash ? 4 : 2));
        }
        return visit(ctx.getChild(0));
    }

    @Override
    public String visit(FunctionCallExpr ctx) {
        if (ctx.trigFunction() != null) {
            TerminalNode name = (TerminalNode) ctx.trigFunction().getChild(0);
            // Prefix functions print with their source text, except a root sign, which is always
            // printed as √.
            String text = name.getSymbol().getType() == ExpressionTree.ROOTSIGN ? "√" : name.getText();
            return text + visit(ctx.getChild(1));
        }
        if (ctx.logFunction() != null) {
            // Infix LOG prints as operand log operand; an infix root puts √ between its two
            // operands.
            String op = ctx.logFunction().root() != null ? "√" : "log";
            return visit(ctx.getChild(0)) + op + visit(ctx.getChild(2));
        }
        ExpressionTree.PowerFuncKind kind = ctx.powerFunction();
        String value = visit(ctx.getChild(0));
        // Square roots print as √x and cube roots as 3√x, with 开平方 and 开立方 told apart by their
        // second token. Plain 平方 and 立方 print as ^2 or ^3 after the operand.
        if (kind.squareRoot() != null || kind.radical() != null) return "√" + value;
        if (kind.cubeRoot() != null) return "3√" + value;
        if (kind.root() != null) return (kind.cube() != null ? "3√" : "√") + value;
        return value + (kind.cube() != null ? "^3" : "^2");
    }

    @Override
    public String visit(ConstantExpr ctx) {
        StringBuilder sb = new StringBuilder();
        // Number text is replaced by the converter's normalized form; π and 度 are appended as π
        // and °.
        if (!ctx.numbers().isEmpty()) {
            chineseConverter.convert(ctx.numbers().get(0).getText());
            sb.append(chineseConverter.getNormalized());
        }
        if (ctx.pi() != null) sb.append("π");
        if (ctx.degree() != null) sb.append("°");
        return sb.toString();
    }
}
