/*
 * Hand-written token source for ExpressionTree. Each nextToken call scans the whole input text
 * from the shared offset pos and returns the next number, word or symbol; once pos reaches the end
 * it returns EOF on every call. Numbers are runs of Arabic digits and Chinese numerals, words are
 * looked up in WORDS in array order, and any other character is stepped over. Tokens carry no text
 * of their own; their start and stop offsets point back into the input.
 */
package app.visitor;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CommonTokenFactory;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenFactory;
import org.antlr.v4.runtime.TokenSource;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.Pair;

/**
 * Splits typed or spoken arithmetic into the tokens that ExpressionTree reads. Numbers may mix
 * digits and Chinese numerals; words and symbols are matched longest first. Characters that
 * belong to no token are skipped.
 */
public class Lexer implements TokenSource {

    /** Words and symbols with their token types, longest first where one starts another. */
    static final Object[][] WORDS = {
        {"反正弦", ExpressionTree.ASIN}, {"反余弦", ExpressionTree.ACOS}, {"反正切", ExpressionTree.ATAN},
        {"asin", ExpressionTree.ASIN}, {"acos", ExpressionTree.ACOS}, {"atan", ExpressionTree.ATAN},
        {"正弦", ExpressionTree.SIN}, {"余弦", ExpressionTree.COS}, {"正切", ExpressionTree.TAN},
        {"sin", ExpressionTree.SIN}, {"cos", ExpressionTree.COS}, {"tan", ExpressionTree.TAN}, {"cot", ExpressionTree.COT},
        {"log2", ExpressionTree.LOG2}, {"log", ExpressionTree.LOG}, {"lg", ExpressionTree.LG},
        {"ln", ExpressionTree.LN}, {"sqrt", ExpressionTree.ROOTSIGN}, {"根号", ExpressionTree.ROOTSIGN},
        {"√", ExpressionTree.ROOTSIGN},
        {"平方根", ExpressionTree.SQUAREROOT}, {"立方根", ExpressionTree.CUBEROOT},
        {"开方", ExpressionTree.SQUAREROOT}, {"开", ExpressionTree.ROOT},
        {"平方", ExpressionTree.SQUARE}, {"立方", ExpressionTree.CUBE}, {"次方", ExpressionTree.CIFANG},
        {"分之", ExpressionTree.FENZHI}, {"又", ExpressionTree.YOU},
        {"加上", ExpressionTree.PLUS}, {"加", ExpressionTree.PLUS}, {"+", ExpressionTree.PLUS},
        {"减去", ExpressionTree.MINUS}, {"减", ExpressionTree.MINUS}, {"-", ExpressionTree.MINUS},
        {"负", ExpressionTree.MINUS},
        {"乘以", ExpressionTree.MUL}, {"乘", ExpressionTree.MUL}, {"*", ExpressionTree.MUL},
        {"×", ExpressionTree.MUL},
        {"除以", ExpressionTree.DIV}, {"除", ExpressionTree.DIV}, {"/", ExpressionTree.DIV},
        {"÷", ExpressionTree.DIV},
        {"^", ExpressionTree.POW}, {"的", ExpressionTree.POW}, {"|", ExpressionTree.MARK},
        {"(", ExpressionTree.LPAREN}, {")", ExpressionTree.RPAREN},
        {"π", ExpressionTree.PI}, {"派", ExpressionTree.PI}, {"度", ExpressionTree.DEGREE},
        {"°", ExpressionTree.DEGREE}, {"点", ExpressionTree.DOT},
    };

    /**
     * Characters that can start or continue a number, including place values such as 十 and 万, so
     * 三百二十 becomes a single NUMBER token.
     */
    static final String NUMERALS = "0123456789零一二三四五六七八九十百千万亿";
    /**
     * Characters allowed right after a decimal point: plain digits without place values, so 三点十
     * stops before 点.
     */
    static final String DIGITS = "0123456789零一二三四五六七八九";

    public final CharStream input;
    public TokenFactory<?> factory = CommonTokenFactory.DEFAULT;
    /**
     * Offset of the next unscanned character in the input text; only nextToken advances it.
     */
    public int pos;

    public Lexer(CharStream input) {
        this.input = input;
    }

    @Override
    public Token nextToken() {
        // The full text is fetched again on every call and indexed by pos, so the stream's own
        // position is never used.
        String text = input.getText(Interval.of(0, input.size() - 1));
        while (pos < text.length()) {
            int start = pos;
            char ch = text.charAt(pos);
            // 3.5 or 三点五 becomes one NUMBER. 3. keeps its trailing dot, while 3点 leaves 点 to
            // become a DOT token.
            if (NUMERALS.indexOf(ch) >= 0) {
                while (pos < text.length() && NUMERALS.indexOf(text.charAt(pos)) >= 0) pos++;
                // a decimal point belongs to the number only when a digit follows it
                if (pos + 1 < text.length() && (text.charAt(pos) == '.' || text.charAt(pos) == '点')
                        && DIGITS.indexOf(text.charAt(pos + 1)) >= 0) {
                    pos++;
                    while (pos < text.length() && NUMERALS.indexOf(text.charAt(pos)) >= 0) pos++;
                } else if (pos < text.length() && text.charAt(pos) == '.') {
                    pos++;
                }
                return make(ExpressionTree.NUMBER, start, pos - 1);
            }
            // A number may also begin at the point, as in .5. A '.' with no digit after it matches
            // no word and is skipped.
            if (ch == '.' && pos + 1 < text.length() && DIGITS.indexOf(text.charAt(pos + 1)) >= 0) {
                pos++;
                while (pos < text.length() && NUMERALS.indexOf(text.charAt(pos)) >= 0) pos++;
                return make(ExpressionTree.NUMBER, start, pos - 1);
            }
            // The first prefix match wins, so longer entries must come before their prefixes: log2
            // before log, 平方根 before 平方, 加上 before 加.
            for (Object[] word : WORDS) {
                String w = (String) word[0];
                if (text.startsWith(w, pos)) {
                    pos += w.length();
                    return make((Integer) word[1], start, pos - 1);
                }
            }
            // Spaces and any character outside NUMERALS and WORDS are dropped without producing a
            // token.
            pos++;
        }
        // EOF is an empty range at the end of the text, with start pos and stop pos - 1.
        return make(Token.EOF, pos, pos - 1);
    }

    /**
     * The text is null, so the token's text is read back from input through start and stop. The
     * line is always 1 and the column equals start.
     */
    private Token make(int type, int start, int stop) {
        Pair<TokenSource, CharStream> source = new Pair<TokenSource, CharStream>(this, input);
        Token t = factory.create(source, type, null, Token.DEFAULT_CHANNEL, start, stop, 1, start);
        return t;
    }

    @Override
    public int getLine() {
        return 1;
    }

    @Override
    public int getCharPositionInLine() {
        // Reports the scan offset, which after nextToken returns lies just past the last token.
        return pos;
    }

    @Override
    public CharStream getInputStream() {
        return input;
    }

    @Override
    public String getSourceName() {
        return input.getSourceName();
    }

    @Override
    public void setTokenFactory(TokenFactory<?> factory) {
        this.factory = factory;
    }

    @Override
    public TokenFactory<?> getTokenFactory() {
        return factory;
    }
}
