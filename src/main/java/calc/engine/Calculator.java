/*
 * Evaluates arithmetic written in Chinese words and symbols to a double and formats the result.
 * evaluate normalizes the text, runs it through the rule list, completes partial input with the
 * last answer, then parses it with the ANTLR-based ExpressionTree in computeValue; evaluateSimple
 * takes a shorter path that applies only defaultRule. Parse problems come back through the
 * listener callbacks into markError, which fills errorPosition and errorContext. The retry loops
 * read those two fields to patch one character and parse again. lastAnswer and lastAnswerText
 * carry state between calls, and computeValue updates them only on a usable result.
 */
package calc.engine;

import android.content.Context;

import calc.chinese.ArithmeticEvaluator;
import calc.chinese.ResultPrinter;
import app.visitor.ExpressionTree;
import app.visitor.Lexer;
import app.calculator.core.calc.engine.rule.ConstantRule;
import app.calculator.core.calc.engine.rule.DefaultRule;
import app.calculator.core.calc.engine.rule.PinyinLoader;
import app.calculator.core.calc.engine.rule.Rule;
import app.util2.NumberFormatter;

import com.alrelio.lyracss.calclib.R;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns typed or spoken Chinese and symbolic arithmetic into a value. Parse errors come back
 * through the ANTLRErrorListener callbacks, which all go to markError.
 */
public class Calculator implements org.antlr.v4.runtime.ANTLRErrorListener {
    /**
     * Shared instance built lazily by getInstance or createInstance; it stays null until one of
     * them runs.
     */
    public static Calculator instance = null;

    public Calculator() {
        setAnswer(0);
        rules = new LinkedList<>();
        defaultRule = new DefaultRule();
        operators = new HashSet<>();
        functions = new HashSet<>();
        rootFunctions = new HashSet<>();
        powerFunctions = new HashSet<>();
        String opStr = "加+减-乘*×除/÷";
        // opStr has exactly ten characters, so the loop adds each Chinese and symbolic operator
        // form.
        for (int i = 0; i < 10; i++)
        	operators.add(opStr.charAt(i));
        // Names in functions match only when the whole input equals one, such as 正弦 on its own;
        // evaluate then appends the last answer to it.
        String functionStr[] = {
           "cos", "余弦", "sin", "正弦", "tan", "正切", "acos", "反余弦",
           "asin", "反正弦", "atan", "反正切", "ln", "log", "lg", "对数", "根号"
        };
        for (int i = 0; i < functionStr.length; i++) functions.add(functionStr[i]);
        // Root names get the last answer put in front of them, and power names get it in front
        // with 的, when the whole input is just that name.
        String rootStr[] = {"开方", "开平方", "开立方", "平方根", "立方根" };
        for (int i = 0; i < rootStr.length; i++) rootFunctions.add(rootStr[i]);
        String powerStr[] = {"平方", "立方"};
        for (int i = 0; i < powerStr.length; i++) powerFunctions.add(powerStr[i]);
    }
    
    /**
     * Loads the character map from the raw token resource only on first use, then sets degrees,
     * precision 5 and digit grouping on the new object. The second createInstance call returns
     * that same object because instance is already set, so those settings are kept.
     */
    public static Calculator getInstance(Context context) {
    	if (instance == null) {
            InputStream is = context.getResources().openRawResource(R.raw.token);
    		HashMap<Character, String> charmap =  PinyinLoader.load(is);
        	createInstance(charmap).setAngleMode(AngleMode.DEG);
        	instance.setPrecision(5);
        	instance.setGroupDigits(true);
            instance = createInstance(charmap);
    	}
        return instance;
    }

    /**
     * Builds the instance with double-checked locking. Rule order matters: ConstantRule runs
     * before the PinyinLoader rule, because evaluate applies the rules in the order they were
     * added; evaluateSimple uses neither of them.
     */
    public static Calculator createInstance(HashMap<Character, String> charmap) {
        if (instance == null) {
            synchronized (Calculator.class) {
                if (instance == null) {
                    instance = new Calculator();
                    instance.addRule(new ConstantRule());
                    // Characters that the PinyinLoader rule is given along with the map.
                    String characters = "0123456789.零一二三四五六七八九点负十百千万亿+-*/括号加上减去乘以除÷×根号开方的平方次方立方分之阶层自然sincostanlglogln反正弦反余弦反正切对数()|^度°派πEe又sqrt%!";
                    instance.addRule(new PinyinLoader(characters, charmap));
                }
            }
        }
        return instance;
    }

    public enum AngleMode {
        DEG, RAD
    }

    public AngleMode angleMode = AngleMode.DEG;

    /**
     * Result of the last successful computeValue. evaluate and evaluateSimple put it in front of
     * inputs that start with an operator or consist only of a root or power name.
     */
    public double lastAnswer;
    public String lastAnswerText;
    public boolean groupDigits = false;
    public int precision = 10;
    public boolean scientific = false;

    public List<Rule> rules;
    public Rule defaultRule;
    public Set<Character> operators;
    public Set<String> functions;
    public Set<String> rootFunctions;
    public Set<String> powerFunctions;
    /**
     * Keypad keys, each with a Chinese label and the text code it stands for. Codes are not
     * unique: EQUAL, VOICE, VIBRA, COPY, TOUPPERCASE and HISTORY all use =, and DIV and DIVX both
     * use ÷, so a code alone does not identify a key.
     */
    public enum KeyType{ 
    	COS("余弦", "cos"),COT("余切", "cot"),SIN("正弦", "sin"),TAN("正切", "tan"),
    	ACOS("反余弦", "acos"),ASIN("反正弦", "asin"),ATAN("反正切", "atan"),LG("常用对数", "lg"),LN("自然对数", "ln"),LOG("对数", "log"),LOG2("2的对数", "log2"),ANS("上次计算值", "ans"),
    	ADD("加", "+"),SUB("减", "-"),MUL("乘", "×"),DIV("除", "÷"),PERCENT("百分号", "%"),FACTOR("阶乘", "!"),PI("圆周率", "π"),E("自然常数", "e"),
    	POWER("N次方", "^"),SQUARE("平方", "^2"),CUBE("立方", "^3"),RADICAL("根号", "√"),SQRT("开平方", "2√"),CURT("开立方", "3√"),TENPOWERN("十的N次方", "10^"),
    	MOD("取余", "mod"),RECIP("取倒", "^(-1)"),LDI("取反", "*(-1)"),
    	DIVX("除", "÷"),DOUBLEBRACKET("双括号", "()"),
    	LEFTHANDBRACKET("左括号", "("),RIGHTHANDBRACKET("右括号", ")"),DEL("退格", "del"),
    	SEVEN("七", "7"),EIGHT("八", "8"),NINE("九", "9"),FORTH("四", "4"),FIVE("五", "5"),SIX("六", "6"),ONE("一", "1"),TWO("二", "2"),THREE("三", "3"),ZERO("零", "0"),
    	CLR("清除", "clear"),DOT("点", "."),FUNTYPENORMAL("函数", "fx"),MORE("更多", "more"),FUNTYPEREVERSE("反函数", "fx-1"),
    	DEGREE("切换为弧度", "deg"),RADIUS("切换为角度", "rad"),EQUAL("等号", "="),VOICE("声音", "="),VIBRA("震动", "="),COPY("复制", "="),
    	TOUPPERCASE("大写", "="),HISTORY("历史记录", "=");

    	public String label;
    	public String code;
    	private KeyType(String label, String code) {
    		this.label = label;
    		this.code = code;
    	}
    	public String getLabel() {
    		return label;
    	}
    	public String getCode() {
    		return code;
    	}
    }
    
    public void setScientific(boolean scientific) {
      this.scientific = scientific;
    }

    /**
     * Clamps the value to at least 1, so decimalPattern always gets one fraction digit; 0 or -3
     * becomes 1.
     */
    public void setPrecision(int precision) {
      if (precision < 1) {
        this.precision = 1;
      } else {
        this.precision = precision;
      }
    }

    public void addRule(Rule rule) { rules.add(rule); }

    /**
     * Returns NaN for null or empty input. normalize runs first under the caller's angle mode. The
     * mode is then switched to RAD while rules run and values are computed, so computeValue builds
     * ArithmeticEvaluator with false. The caller's mode is restored before each return, and
     * lastResult receives the string that was parsed last.
     */
    public double evaluate(String input) {
        if (input == null || input.length() == 0) return Double.NaN; 
    	Double res = Double.NaN;
    	String tmp = normalize(input);
    	expression = tmp;
    	AngleMode angleMode2 = angleMode;
    	angleMode = AngleMode.RAD;
        String tmp1 = null;
        try {
            for (Rule rule : rules) {
            	tmp = rule.apply(tmp);
            }
            // If the rules removed more than four characters, the input is refused: a 10-character
            // normalized string that comes back with 5 characters gives NaN.
            if (expression.length() - tmp.length() > 4) { 
            	angleMode = angleMode2;
            	return Double.NaN;
            }
            // Each attempt clears errorPosition, so markError records only the first error of this
            // parse. An empty string after the rules makes charAt throw, and the catch below then
            // leaves the result as NaN.
            do {
                errorPosition = -1;
                tmp1 = tmp;
                // Completes partial input with the last answer: when an operator comes first, the
                // formatted answer goes in front, so 加2 after an answer of 3 is parsed as that
                // answer followed by 加2.
                if (operators.contains(tmp1.charAt(0))){
                	tmp1 = NumberFormatter.format(lastAnswer, 8) + tmp1;
                } else if (functions.contains(tmp1)) {
               		tmp1 = tmp1 + NumberFormatter.format(lastAnswer, 8);
                } else if (rootFunctions.contains(tmp1)) {
                   	tmp1 = NumberFormatter.format(lastAnswer, 8) + tmp1;
                } else if (powerFunctions.contains(tmp1)) {
                   	tmp1 = NumberFormatter.format(lastAnswer, 8) + "的" + tmp1;
                }
                res = computeValue(tmp1);
                // No error, or an error past the end of the string, ends the loop with the current
                // result.
                if (errorPosition < 0 || errorPosition > tmp.length()) break;
                // A 点 at the error position is retried as 减, and the loop parses again.
                if (errorPosition < tmp.length() && tmp.charAt(errorPosition) == '点') {
	                char[] chars = tmp.toCharArray();
	                chars[errorPosition] = '减';
	                tmp = String.valueOf(chars);
	                continue;
	            }
                // only errors reported around "次方" are retried
                if (errorContext == null || !errorContext.contains("次方")) break;
	            char[] chars = tmp.toCharArray();
	            // Walks back from the error to the nearest 的 and turns it into 点; when there is no
	            // 的 before the error, the loop stops.
	            while (errorPosition >= 0 && !(errorPosition < tmp.length() && chars[errorPosition] == '的')) {
	            	errorPosition--;
	            }
	            if (errorPosition < 0) break;
	            chars[errorPosition] = '点';
	            tmp = String.valueOf(chars);
            } while (errorPosition >= 0);
            // Keeps the completed string so that lastResult shows what was actually parsed.
            tmp = tmp1;
        } catch (Exception ex) {
            if (tmp1 != null) tmp = tmp1;
        	ex.printStackTrace();
        }
        lastResult = tmp;
        angleMode = angleMode2;
        return res;
    }
    public String lastResult;
    /**
     * Applies the first three regex rewrites of formatDisplay to lastAnswerText and turns
     * ^{8462007} into !. It needs a prior successful computeValue, since lastAnswerText is null
     * until then.
     */
    public String restoreConstants(){
    	return lastAnswerText.replaceAll("2.7182818285\\d*", "e").replaceAll("\\^\\{\\(999888777666\\+", "mod{(").replaceAll("\\^\\{9462007", "mod{").replaceAll("\\^\\{8462007\\}","!");
    }
    /**
     * Rewrites lastResult in place for display: the e digits become e, / becomes 除以, and - becomes
     * 减去 only when the text neither starts with - nor contains (-. So 5-3 reads 5减去3, while -5-3
     * stays as it is. Returns null when evaluate has not run.
     */
    public String formatDisplay(){
    	if(lastResult!=null){
    		lastResult = lastResult.replaceAll("2.7182818285\\d*", "e");
    		lastResult = lastResult.replaceAll("\\^\\{\\(999888777666\\+", "mod{(");
    		lastResult = lastResult.replaceAll("\\^\\{9462007", "mod{");
    		lastResult = lastResult.replaceAll("8462007", "的阶乘");
    		lastResult = lastResult.replaceAll("/", "除以");
    		if((!lastResult.startsWith("-"))&&(!lastResult.contains("(-"))){
    			lastResult = lastResult.replaceAll("-", "减去");
    		}
    		return lastResult;
    	}else{
    		return lastResult;
    	}
     }
    
    /**
     * Chooses the scientific or the plain formatter by the scientific flag; both compute through
     * evaluateSimple.
     */
    public String format2(String input) {
        if (scientific) {
          return formatScientific(input);
        } else {
          return formatPlain(input);
        }
    }

    /**
     * With precision 5 this gives %.5E.
     */
    public final String scientificPattern() {
      return "%." + precision + "E";
    }

    /**
     * With precision 3 and grouping on, the pattern is #,##0.###, so 1234.5 prints as 1,234.5; the
     * # digits drop trailing zeros.
     */
    public final String decimalPattern() {
      StringBuilder sb = new StringBuilder();
      StringBuilder precisionMask = new StringBuilder();

      if (groupDigits) {
        sb.append("#,##0.");
      } else {
        sb.append("###0.");
      }
      for (int i = 0; i < precision; i++) {
        precisionMask.append("#");
      }
      sb.append(precisionMask);
      return sb.toString();
    }

    public String formatScientific(String input) {
        // Returns null for empty input or a NaN result, and ÷ is written as 除 before evaluating.
        if (input == null || input.length() == 0) return null;
        input = input.replaceAll("÷", "除");
        Double d = evaluateSimple(input);
        if (Double.isNaN(d)) return null;
        
        if (Double.isInfinite(d)) {
          DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
          DecimalFormat decimalFormat =
              new DecimalFormat(decimalPattern(), decimalFormatSymbols);
          return decimalFormat.format(d);
        }

        // Above 1e13 in magnitude the String.format pattern is used and the plus sign is dropped
        // from the exponent, so 1.5e14 at precision 5 gives 1.50000E14. String.format uses the
        // default locale here, unlike the US symbols used elsewhere.
        if (Math.abs(d) > 1e13) {
          return String.format(scientificPattern(), d).replaceAll("E\\+", "E");
        } else {
          DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
          DecimalFormat decimalFormat =
              new DecimalFormat(decimalPattern(), decimalFormatSymbols);
          String result = decimalFormat.format(d);
          // A negative value that rounds to zero, such as -0.0001 at precision 3, prints as -0 and
          // is shown as 0.
          return result.equals("-0") ? "0" : result;
        }
    }

    /**
     * Formats like the non-scientific branch of formatScientific, for every magnitude.
     */
    public String formatPlain(String input) {
    	if (input == null || input.length() == 0) return null;
        input = input.replaceAll("÷", "除");
    	Double d = evaluateSimple(input);
    	if (Double.isNaN(d)) return null;
    	DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
    	DecimalFormat decimalFormat =
    	              new DecimalFormat(decimalPattern(), decimalFormatSymbols);
    	String result = decimalFormat.format(d);
    	return result.equals("-0") ? "0" : result;
    }

    /**
     * Takes the full evaluate path, so normalization and every rule apply, then formats like
     * formatPlain.
     */
    public String evaluateAndFormat(String input) {
        if (input == null || input.length() == 0) return null;
    	Double d = evaluate(input);
    	if (Double.isNaN(d)) return null;
    	DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
    	DecimalFormat decimalFormat =
    	              new DecimalFormat(decimalPattern(), decimalFormatSymbols);
    	String result = decimalFormat.format(d);
    	return result.equals("-0") ? "0" : result;
    }
    
    /**
     * Lexes and parses input with this object listening for errors. It then evaluates the tree
     * with ArithmeticEvaluator in degree mode when angleMode is DEG and builds the ResultPrinter
     * text from the same tree. A null from the evaluator becomes NaN.
     */
    public Double computeValue(String input) {
        Double ret = Double.NaN;
        ANTLRInputStream cin = new ANTLRInputStream(input);
        Lexer lexer = new Lexer(cin);
        CommonTokenStream ist = new CommonTokenStream(lexer);
        ExpressionTree expressionTree = new ExpressionTree(ist);
        // parse errors are reported back to this calculator
        expressionTree.addErrorListener(this);
        ExpressionTree.AddSubExpr root = expressionTree.parse();
        ArithmeticEvaluator eval = null;
        if (angleMode == AngleMode.DEG) {
            eval = new ArithmeticEvaluator(true);                        
        } else {
            eval = new ArithmeticEvaluator(false);        
        }
        ret = eval.visit((org.antlr.v4.runtime.tree.ParseTree) root);  
        ResultPrinter rp = new ResultPrinter();
        String text = rp.visit((org.antlr.v4.runtime.tree.ParseTree) root);
    	if((ret!=null) && (!ret.isNaN())){//错误的结果不处理上次计算结果。
    		lastAnswer = ret;
    		lastAnswerText = text;	
    	}
        return ret != null ? ret : Double.NaN;        
    }

    public String expression;
    /**
     * Lighter path used by the formatters: it replaces ans, applies only defaultRule and keeps the
     * caller's angle mode. Input with a digit right after %, such as 50%3, gives NaN.
     */
    public double evaluateSimple(String expression) {
    	if (expression==null || expression.length()==0) return Double.NaN; 
    	Double res = Double.NaN;
    	this.expression = expression;
      try {
        String input = replaceAnswer(expression);
        if(input.matches("(.*)%[0-9](.*)"))//百分号后面紧跟数字时不计算。
          return Double.NaN;

        input = defaultRule.apply(input);
        do {
            errorPosition = -1;
            String tmp = input;
            // a leading operator or a bare function name is not combined with the last answer here
            if (!operators.contains(tmp.charAt(0)) && !functions.contains(tmp)) {
                if (rootFunctions.contains(tmp)) {
                   	tmp = NumberFormatter.format(lastAnswer, 8) + tmp;
                } else if (powerFunctions.contains(tmp)) {
                   	tmp = NumberFormatter.format(lastAnswer, 8) + "的" + tmp;
                }
            }
            res = computeValue(tmp);
            // Same retry rules as evaluate: 点 at the error becomes 减, and an error whose message
            // mentions 次方 turns the nearest 的 before it into 点.
            if (errorPosition < 0 || errorPosition > input.length()) break;

            if (errorPosition < input.length() && input.charAt(errorPosition) == '点') {
                char[] chars = input.toCharArray();
                chars[errorPosition] = '减';
                input = String.valueOf(chars);
                continue;
            }

            if (errorContext == null || !errorContext.contains("次方")) break;
            char[] chars = input.toCharArray();
            while (errorPosition >= 0 && !(errorPosition < input.length() && chars[errorPosition] == '的')) {
            	errorPosition--;
            }
            if (errorPosition < 0) break;
            chars[errorPosition] = '点';
            input = String.valueOf(chars);
        } while (errorPosition >= 0);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // Comparing with 0 also matches -0.0, so a negative zero comes back as 0.0; NaN fails the
      // comparison and is returned unchanged.
      if (res == 0) {
    	  return 0.0;
      } else {
    	  return res;
      }
    }

    public void setAnswer(double answer) {
        this.lastAnswer = answer;
    }

    /**
     * Offset of the first error in the current parse, or -1 after a retry loop clears it;
     * errorContext holds the message reported with it.
     */
    public int errorPosition;
    public String errorContext;
    /**
     * Ignores every report after the first one until a retry loop resets errorPosition to -1.
     * expression must be non-null when a report arrives, because its length is read.
     */
    public void markError(int position, String msg) {
        if (errorPosition != -1) return;
        String mark = expression;
        if (mark != null && position >= 0) {
        	mark.length();
        }
        errorPosition = position;
        this.errorContext = msg;
        int beginIndex = position > 5 ? position - 5 : 0;
        int endIndex = position + 5;
        if (endIndex >= expression.length()) {
        	endIndex = expression.length();
        }
        expression.substring(beginIndex, endIndex);
    }

    /**
     * ANTLR passes the character position in the line as the fourth argument and the error message
     * as the fifth; these become errorPosition and errorContext.
     */
    @Override
    public void syntaxError(Recognizer<?, ?> rule, Object expectation,
			int errorOffset, int errorCharIdx, String errorCharStr,
			RecognitionException channel) {
        markError(errorCharIdx, errorCharStr);		
	}

    /**
     * The ambiguity and prediction reports pass ANTLR's stop index with an empty message, so they
     * can trigger the 点 retry but never the 次方 one.
     */
    @Override
    public void reportAmbiguity(Parser lexicalRule, org.antlr.v4.runtime.dfa.DFA expression,
			int startOffset, int errorCharIdx, boolean capture,
			BitSet breakSet, org.antlr.v4.runtime.atn.ATNConfigSet captureParser) {
        markError(errorCharIdx, "");
	}

    /**
     * Stop index with an empty message, handled like the ambiguity report.
     */
    @Override
	public void reportAttemptingFullContext(Parser lexicalRule, org.antlr.v4.runtime.dfa.DFA expression,
			int startOffset, int errorCharIdx, BitSet breakSet,
			org.antlr.v4.runtime.atn.ATNConfigSet parser) {
        markError(errorCharIdx, "");
	}

    /**
     * Stop index with an empty message, handled like the ambiguity report.
     */
    @Override
	public void reportContextSensitivity(Parser lexicalRule, org.antlr.v4.runtime.dfa.DFA expression,
			int expectedChar, int errorCharIdx, int expectedCharcount,
			org.antlr.v4.runtime.atn.ATNConfigSet parser) {
        markError(errorCharIdx, "");
	}

    public void setGroupDigits(boolean groupDigits) {
      this.groupDigits = groupDigits;
    }
    
    /**
     * 清理输入、替换中文函数名，并把带小数的“万”换算成数值
     */
    public final String normalize(String input) {
    	// "[等于=]" is a character class, so everything from the first 等, 于 or '=' onward is
    	// dropped.
    	String s = input.replace(",","").replace("。","").replace("再","").replaceAll("[等于=].*","");
    	// 常用对数 and 自然对数 must be replaced before the plain 对数 rule; otherwise their 对数 part would
    	// turn into log on its own.
    	s = s.replace("开二次方", "开平方").replace("开三次方", "开立方");
    	s = s.replace("常用对数", "lg").replace("自然对数", "ln").replace("对数", "log");
    	// 自然常数 becomes the digits that formatDisplay and restoreConstants turn back into e.
    	s = s.replace("自然常数", "2.7182818285");
        // Decimal amounts of 万 are evaluated and scaled, so "1.5万" becomes "15000.0". The result
        // keeps the sign written directly before the amount, so "负1.5万" becomes "负15000.0".
        if (s.contains("万") && (s.contains("点") || s.contains("."))) {
        	String regEx = "(\\-|\\+|正|负)?((0|[1-9]|[零一二三四五六七八九十])+((\\.|点)([零一二三四五六七八九十百千万亿]|\\d)+)?)万";
        	Pattern pattern = Pattern.compile(regEx);
        	Matcher matcher = pattern.matcher(s);
        	// The matcher scans the string as it was before any replacement, and replace swaps
        	// every copy of the matched text at once.
        	while (matcher.find()) {	
        		String sign = matcher.group(1);
        		String operand = matcher.group(2);
        		if (operand != null) {
        			// computeValue overwrites the last answer, so it is saved and restored to keep
        			// this conversion from changing what ans and partial input refer to.
        			double prevAnswer = lastAnswer;
        			String prevAnswerText = lastAnswerText;
        			Double d = computeValue(operand);
        			lastAnswer = prevAnswer;
        			lastAnswerText = prevAnswerText;
        			if (d == null) break;
        			d = d * 10000;
        			s = s.replace(matcher.group(0), (sign == null ? "" : sign) + d.toString());
        		}
        	}
        }
        return s;
    }
    
    public final String replaceAnswer(String input) {
        // Each ans becomes Double.toString of the last answer, for example 2.5 for an answer of
        // 2.5, or 0.0 before any calculation.
        input = input.replaceAll("ans", Double.toString(lastAnswer));
        return input;
    }

    public void setAngleMode(AngleMode angleMode) {
        this.angleMode = angleMode;
    }
}
