/*
 * Recursive-descent parser that builds an ANTLR parse tree from the Lexer's tokens without using
 * an ATN. Each grammar rule is a method that creates its context node, attaches consumed tokens
 * with take and sub-rules with add, and loops on one token of lookahead from la. parse starts at
 * addSub and then requires end of input. Any rule that meets an unexpected token reports it
 * through fail, whose SyntaxError unwinds straight to parse, which then returns a root holding
 * only an error node. The nested context classes expose typed token accessors and route accept to
 * NodeVisitor overloads.
 */
package app.visitor;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.tree.ErrorNodeImpl;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.antlr.v4.runtime.tree.TerminalNodeImpl;

import java.util.List;

/**
 * Parses the tokens of Lexer into the tree that ArithmeticEvaluator and ResultPrinter visit:
 *
 * <pre>
 * addSub   : mulDiv ((PLUS | MINUS) mulDiv)*
 * mulDiv   : power ((MUL | DIV) power)*
 * power    : postfix (POW (SQUARE | CUBE) | POW postfix CIFANG? | MARK postfix)*
 * postfix  : trigKind postfix | unary (logKind postfix | powerFuncKind)*
 * unary    : (MINUS | PLUS) postfix | LPAREN addSub RPAREN
 *          | constant FENZHI constant | constant YOU constant (FENZHI | DIV) constant | constant
 * constant : NUMBER (PI | DEGREE)? | PI | DEGREE
 * </pre>
 *
 * After 的 the exponent must end with 次方. Syntax errors go to the error listeners with the
 * offending token's position; the tree of a failed parse evaluates to nothing.
 */
public class ExpressionTree extends Parser {
    /**
     * Token types shared with Lexer; each value is the index of its display name in TOKEN_NAMES,
     * so the two must change together. postfix tests SIN through LOG2 as a range, so those nine
     * values must stay consecutive.
     */
    public static final int NUMBER = 1, PI = 2, DEGREE = 3, LPAREN = 4, RPAREN = 5, SIN = 6, COS = 7,
            TAN = 8, ASIN = 9, ACOS = 10, ATAN = 11, LG = 12, LN = 13, LOG2 = 14, PLUS = 15, MINUS = 16,
            MUL = 17, DIV = 18, LOG = 19, ROOTSIGN = 20, SQUARE = 21, CUBE = 22, ROOT = 23,
            SQUAREROOT = 24, CUBEROOT = 25, CIFANG = 26, POW = 27, MARK = 28, FENZHI = 29, YOU = 30,
            DOT = 31, COT = 32;

    /**
     * Returned by getTokenNames and indexed by token type, with entry 0 standing for no valid
     * type.
     */
    static final String[] TOKEN_NAMES = {"<INVALID>", "NUMBER", "'π'", "'度'", "'('", "')'", "'sin'",
            "'cos'", "'tan'", "'asin'", "'acos'", "'atan'", "'lg'", "'ln'", "'log2'", "'+'", "'-'",
            "'×'", "'÷'", "'log'", "'√'", "'平方'", "'立方'", "'开'", "'平方根'", "'立方根'", "'次方'",
            "'^'", "'|'", "'分之'", "'又'", "'点'", "'cot'"};

    /**
     * Names of the six rule methods, returned by getRuleNames.
     */
    static final String[] RULE_NAMES = {"addSub", "mulDiv", "power", "postfix", "unary", "constant"};

    public ExpressionTree(TokenStream input) {
        super(input);
    }

    @Override
    public String[] getTokenNames() {
        return TOKEN_NAMES;
    }

    @Override
    public String[] getRuleNames() {
        return RULE_NAMES;
    }

    @Override
    public String getGrammarFileName() {
        return "ExpressionTree.g4";
    }

    @Override
    public ATN getATN() {
        return null;
    }

    /** Thrown after a syntax error has been reported, to end the parse. */
    static class SyntaxError extends RuntimeException {
    }

    /**
     * Parses one whole expression. After addSub returns, any leftover token is reported as
     * extraneous: 三加五) stops at ')' and the tree built so far is dropped. On a SyntaxError a fresh
     * AddSubExpr with a single error node is returned instead, and ResultPrinter turns that into
     * null because its first child is not a MulDivExpr.
     */
    public AddSubExpr parse() {
        try {
            AddSubExpr root = addSub();
            if (la() != Token.EOF) fail("extraneous input '" + text(_input.LT(1)) + "' expecting <EOF>");
            return root;
        } catch (SyntaxError e) {
            AddSubExpr failed = new AddSubExpr();
            // LT(1) is still the token that fail reported, since fail does not consume it.
            failed.addErrorNode(new ErrorNodeImpl(_input.LT(1)));
            return failed;
        }
    }

    /**
     * Type of the next unconsumed token, or Token.EOF once the Lexer has run out.
     */
    int la() {
        return _input.LA(1);
    }

    /**
     * Token text for error messages, with end of input shown as <EOF>.
     */
    static String text(Token t) {
        return t.getType() == Token.EOF ? "<EOF>" : t.getText();
    }

    /**
     * Reports the error at the current token, which stays unconsumed, then aborts the whole parse.
     * No rule recovers, so the first error ends parsing.
     */
    void fail(String msg) {
        notifyErrorListeners(_input.LT(1), msg, null);
        throw new SyntaxError();
    }

    /**
     * Attaches the current token to ctx as a leaf and advances. Callers check the type first,
     * because take itself accepts any token.
     */
    void take(ParserRuleContext ctx) {
        ctx.addChild(new TerminalNodeImpl(_input.LT(1)));
        _input.consume();
    }

    /**
     * Links child under ctx in both directions and returns it, so a call like take(add(call, new
     * LogKind())) can fill the child after it is linked.
     */
    static <C extends ParserRuleContext> C add(ParserRuleContext ctx, C child) {
        child.parent = ctx;
        ctx.addChild(child);
        return child;
    }

    /**
     * Left-associative sums. Children alternate operand, operator, operand, so 一加二减三 gives MulDiv,
     * '+', MulDiv, '-', MulDiv. Odd indexes are therefore always operator tokens, which
     * ResultPrinter.joined relies on.
     */
    AddSubExpr addSub() {
        AddSubExpr ctx = new AddSubExpr();
        add(ctx, mulDiv());
        while (la() == PLUS || la() == MINUS) {
            take(ctx);
            add(ctx, mulDiv());
        }
        return ctx;
    }

    /**
     * Same alternating layout as addSub one level down, so × and ÷ group before + and -.
     */
    MulDivExpr mulDiv() {
        MulDivExpr ctx = new MulDivExpr();
        add(ctx, power());
        while (la() == MUL || la() == DIV) {
            take(ctx);
            add(ctx, power());
        }
        return ctx;
    }

    /**
     * Chains of exponents and | operands. After POW, a SQUARE or CUBE token is the whole exponent
     * and the loop goes on; otherwise a postfix follows, then an optional 次方. So 三的平方 gives
     * postfix, 的, 平方, and 三的四次方 gives postfix, 的, postfix, 次方, while 三的四 fails with missing '次方'
     * at '<EOF>'.
     */
    PowerExpr power() {
        PowerExpr ctx = new PowerExpr();
        add(ctx, postfix());
        while (la() == POW || la() == MARK) {
            // Lexer maps both ^ and 的 to POW, so the spoken form is recognised by the token's
            // source text. Both flags are read before take moves past the operator.
            boolean spoken = la() == POW && "的".equals(_input.LT(1).getText());
            boolean pow = la() == POW;
            take(ctx);
            // Only POW accepts the short square or cube exponent; after MARK a postfix is always
            // parsed.
            if (pow && (la() == SQUARE || la() == CUBE)) {
                take(ctx);
                continue;
            }
            add(ctx, postfix());
            if (pow && la() == CIFANG) {
                take(ctx);
            } else if (spoken) {
                fail("missing '次方' at '" + text(_input.LT(1)) + "'");
            }
        }
        return ctx;
    }

    /**
     * A prefix function binds to the following postfix, recursing to the right, so 正弦余弦三 nests as
     * sin(cos(3)). Without a prefix, a unary operand is followed by any number of suffix
     * operators, each wrapping the tree built so far. The loop returns at the first other token
     * and leaves POW, MARK and the binary operators to the rules above.
     */
    ParserRuleContext postfix() {
        int t = la();
        // LOG and ROOTSIGN are accepted here as prefixes and again below as infix operators.
        if ((t >= SIN && t <= LOG2) || t == LOG || t == ROOTSIGN || t == COT) {
            FunctionCallExpr call = new FunctionCallExpr();
            TrigKind kind = add(call, new TrigKind());
            take(kind);
            add(call, postfix());
            return call;
        }
        ParserRuleContext operand = unary();
        while (true) {
            t = la();
            // Infix form: the operand already parsed becomes the first child, so 二log八 gives
            // operand, LogKind, postfix.
            if (t == LOG || t == ROOTSIGN) {
                FunctionCallExpr call = new FunctionCallExpr();
                add(call, operand);
                take(add(call, new LogKind()));
                add(call, postfix());
                operand = call;
            } else if (t == ROOT || t == SQUAREROOT || t == CUBEROOT || t == SQUARE || t == CUBE) {
                FunctionCallExpr call = new FunctionCallExpr();
                add(call, operand);
                PowerFuncKind kind = add(call, new PowerFuncKind());
                if (t == ROOT) {
                    take(kind);
                    // 开 on its own is an error; the check runs before the second take, so no
                    // unrelated token is consumed as the root's degree.
                    if (la() != SQUARE && la() != CUBE) {
                        fail("mismatched input '" + text(_input.LT(1)) + "' expecting {'平方', '立方'}");
                    }
                }
                take(kind);
                operand = call;
            } else {
                return operand;
            }
        }
    }

    /**
     * A sign applies to a postfix rather than a power, so 负三的平方 parses with 负三 as the base.
     * Besides signs, this rule handles parenthesised sums and the Chinese fraction forms: 三分之一 as
     * constant, 分之, constant, and 二又三分之一 or 二又一÷三 as five children.
     */
    UnaryExpr unary() {
        UnaryExpr ctx = new UnaryExpr();
        int t = la();
        if (t == MINUS || t == PLUS) {
            take(ctx);
            add(ctx, postfix());
        } else if (t == LPAREN) {
            take(ctx);
            add(ctx, addSub());
            // The closing parenthesis is required; if it is absent, the parse fails at whatever
            // token stands there.
            if (la() != RPAREN) fail("missing ')' at '" + text(_input.LT(1)) + "'");
            take(ctx);
        } else {
            add(ctx, constant());
            // A bare constant such as 五 leaves this node with one child, while the FENZHI and YOU
            // branches give three and five children. ResultPrinter uses these counts to tell the
            // forms apart.
            if (la() == FENZHI) {
                take(ctx);
                add(ctx, constant());
            } else if (la() == YOU) {
                take(ctx);
                add(ctx, constant());
                // After 又 the fraction may be spoken with 分之 or typed with ÷; either token is kept
                // as the fourth child.
                if (la() != FENZHI && la() != DIV) {
                    fail("mismatched input '" + text(_input.LT(1)) + "' expecting {'分之', '÷'}");
                }
                take(ctx);
                add(ctx, constant());
            }
        }
        return ctx;
    }

    /**
     * Accepts a number optionally followed by π or 度, as in 2π or 30度, or a lone π or 度. No number
     * is taken after π or 度, so in π2 the 2 is left for the caller, which ends as extraneous
     * input.
     */
    ConstantExpr constant() {
        ConstantExpr ctx = new ConstantExpr();
        int t = la();
        if (t != NUMBER && t != PI && t != DEGREE) {
            fail("mismatched input '" + text(_input.LT(1)) + "' expecting NUMBER");
        }
        take(ctx);
        if (t == NUMBER && (la() == PI || la() == DEGREE)) take(ctx);
        return ctx;
    }

    /**
     * A NodeVisitor gets the visit overload typed for this node; any other visitor falls back to
     * walking the children. The sibling classes below dispatch the same way.
     */
    public static class AddSubExpr extends ParserRuleContext {
        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    public static class MulDivExpr extends ParserRuleContext {
        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    public static class PowerExpr extends ParserRuleContext {
        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    /**
     * Accessors that tell the unary forms apart by child count and token type.
     */
    public static class UnaryExpr extends ParserRuleContext {
        public TerminalNode minus() {
            // Two children means sign plus operand; no other form of this node has exactly two.
            return getChildCount() == 2 ? getToken(MINUS, 0) : null;
        }

        public TerminalNode plus() {
            return getChildCount() == 2 ? getToken(PLUS, 0) : null;
        }

        /**
         * Non-null for the fraction form and for the mixed form written with 分之; the mixed ÷ form
         * and parentheses give null.
         */
        public TerminalNode fractionOp() {
            return getToken(FENZHI, 0);
        }

        /**
         * Non-null only in the parenthesised form, the only form with an AddSubExpr child.
         */
        public AddSubExpr expression() {
            return getRuleContext(AddSubExpr.class, 0);
        }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    /**
     * Exactly one of the three kinds is a child. A TrigKind marks a prefix call with its argument
     * at child 1; LogKind and PowerFuncKind mark suffix calls with their operand at child 0.
     */
    public static class FunctionCallExpr extends ParserRuleContext {
        public LogKind logFunction() {
            return getRuleContext(LogKind.class, 0);
        }

        public TrigKind trigFunction() {
            return getRuleContext(TrigKind.class, 0);
        }

        public PowerFuncKind powerFunction() {
            return getRuleContext(PowerFuncKind.class, 0);
        }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    /**
     * Holds the single prefix function token. Each accessor is non-null only for its own type;
     * sqrt() covers ROOTSIGN whether it was written √, sqrt or 根号, and log10() covers lg.
     */
    public static class TrigKind extends ParserRuleContext {
        public TerminalNode sin() { return getToken(SIN, 0); }
        public TerminalNode cos() { return getToken(COS, 0); }
        public TerminalNode tan() { return getToken(TAN, 0); }
        public TerminalNode cot() { return getToken(COT, 0); }
        public TerminalNode asin() { return getToken(ASIN, 0); }
        public TerminalNode acos() { return getToken(ACOS, 0); }
        public TerminalNode atan() { return getToken(ATAN, 0); }
        public TerminalNode log10() { return getToken(LG, 0); }
        public TerminalNode log2() { return getToken(LOG2, 0); }
        public TerminalNode ln() { return getToken(LN, 0); }
        public TerminalNode sqrt() { return getToken(ROOTSIGN, 0); }
        public TerminalNode log() { return getToken(LOG, 0); }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }

        /**
         * Text of its single token as written, so 正弦 stays 正弦 rather than becoming sin.
         */
        @Override
        public String toString() {
            return getText();
        }
    }

    /**
     * Infix operator token: LOG, or ROOTSIGN used between two operands.
     */
    public static class LogKind extends ParserRuleContext {
        public TerminalNode log() { return getToken(LOG, 0); }
        public TerminalNode root() { return getToken(ROOTSIGN, 0); }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    /**
     * Holds one suffix token, or two for 开: ROOT followed by SQUARE or CUBE. root() together with
     * a non-null cube() therefore means a cube root.
     */
    public static class PowerFuncKind extends ParserRuleContext {
        public TerminalNode squareRoot() { return getToken(SQUAREROOT, 0); }
        public TerminalNode radical() { return getToken(ROOTSIGN, 0); }
        public TerminalNode square() { return getToken(SQUARE, 0); }
        public TerminalNode root() { return getToken(ROOT, 0); }
        public TerminalNode cubeRoot() { return getToken(CUBEROOT, 0); }
        public TerminalNode cube() { return getToken(CUBE, 0); }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }

    /**
     * Holds at most one NUMBER, with π or 度 after it, or π or 度 alone; numbers() returns a list
     * only because getTokens does.
     */
    public static class ConstantExpr extends ParserRuleContext {
        public TerminalNode pi() { return getToken(PI, 0); }
        public TerminalNode degree() { return getToken(DEGREE, 0); }
        public List<TerminalNode> numbers() { return getTokens(NUMBER); }

        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            if (visitor instanceof NodeVisitor) return ((NodeVisitor<? extends T>) visitor).visit(this);
            return visitor.visitChildren(this);
        }
    }
}
