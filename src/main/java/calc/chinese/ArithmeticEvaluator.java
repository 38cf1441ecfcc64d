/*
 * Evaluates a parsed arithmetic expression tree, written with Chinese numerals, operators and
 * function words, to a double by visiting each node kind and combining the values of its children.
 * Operator nodes hold their operands and operator tokens as alternating children, and the loops
 * walk them in pairs from left to right. Numeric literals pass through the shared
 * ChineseNumeralConverter, whose convert call must come before getNormalized because the result
 * lives in the converter between the two calls. Trigonometric arguments are read as degrees when
 * useDegrees is set. Failures such as a literal that does not parse come back as NaN, not as
 * exceptions.
 */
package calc.chinese;

import app.visitor.ExpressionTree;
import app.visitor.ExpressionTree.AddSubExpr;
import app.visitor.ExpressionTree.ConstantExpr;
import app.visitor.ExpressionTree.FunctionCallExpr;
import app.visitor.ExpressionTree.LogKind;
import app.visitor.ExpressionTree.MulDivExpr;
import app.visitor.ExpressionTree.PowerExpr;
import app.visitor.ExpressionTree.PowerFuncKind;
import app.visitor.ExpressionTree.TrigKind;
import app.visitor.ExpressionTree.UnaryExpr;
import app.visitor.NodeVisitorAdapter;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

import java.math.BigInteger;

public class ArithmeticEvaluator extends NodeVisitorAdapter<Double> {
    /**角度制*/
    public boolean useDegrees = true;
    /**汉字转数字*/
    public ChineseNumeralConverter chineseConverter = new ChineseNumeralConverter();

    public ArithmeticEvaluator(boolean useDegrees) {
        this.useDegrees = useDegrees;
    }

    @Override
    public Double visit(AddSubExpr addSubExpression) {
        // Children alternate operand, operator, operand; with one operand the value passes
        // through, e.g. "1-2+3" gives 1, then -1, then 2.
        Double rtn = visit(addSubExpression.getChild(0));
        if (addSubExpression.getChildCount() > 2) {
            for (int i = 1; i < addSubExpression.getChildCount(); i++) {
                TerminalNode symbol = (TerminalNode) addSubExpression.getChild(i);
                // The pre-increment moves i onto the operand, and the loop's own i++ then lands on
                // the next operator.
                Double nextValue = visit(addSubExpression.getChild(++i));
                //记号类型15为加号，其余为减号
                if (symbol.getSymbol().getType() == ExpressionTree.PLUS)
                    rtn += nextValue;
                else
                    rtn -= nextValue;
            }
        }
        return rtn;
    }

    @Override
    public Double visit(MulDivExpr mulDivExpression) {
        Double rtn = visit(mulDivExpression.getChild(0));
        if (mulDivExpression.getChildCount() > 2) {
            for (int i = 1; i < mulDivExpression.getChildCount(); i++) {
                TerminalNode symbol = (TerminalNode) mulDivExpression.getChild(i);
                Double nextValue = visit(mulDivExpression.getChild(++i));
                //记号类型18为除号，其余为乘号
                if (symbol.getSymbol().getType() == ExpressionTree.DIV) {
                    // Follows IEEE double rules, so dividing by zero gives Infinity or NaN, not an
                    // exception.
                    rtn /= nextValue;
                } else {
                    rtn *= nextValue;
                }
            }
        }

        return rtn;
    }

    /**
     * 指数、开方、阶乘 总体来说  ^ 2次方经常与 根号、阶乘接双 ^ 混淆，所以需要判断 ^ 的 运算符号是否为 数值
     */
    @Override
    public Double visit(PowerExpr powerExpression) {
        Double resultDouble = Double.valueOf(Double.NaN);
        // The base is folded left to right, so later operators apply to the result so far.
        Double baseDouble = visit(powerExpression.getChild(0));

        for (int i = 1; i < powerExpression.getChildCount(); i++) {
            TerminalNode symbol = (TerminalNode) powerExpression.getChild(i);
            //子节点是^（记号类型27）
            if (symbol.getSymbol().getType() == ExpressionTree.POW) {
                //指数不是终端节点时，按表达式求值后再求幂
                if (!(powerExpression.getChild(i + 1) instanceof TerminalNode)) {
                    Double nextD = visit(powerExpression.getChild(i + 1));
                    baseDouble = Math.pow(baseDouble, nextD);
                    // Combined with the loop's own increment, this moves i onto the next operator,
                    // past the exponent and the 次方 that may follow it.
                    i += 1;
                    if (i + 1 < powerExpression.getChildCount() && powerExpression.getChild(i + 1) instanceof TerminalNode
                            && ((TerminalNode) powerExpression.getChild(i + 1)).getSymbol().getType() == ExpressionTree.CIFANG)
                        i += 1;
                    continue;
                }
                // A terminal after ^ is a word token: type 21 squares the base and type 22 cubes
                // it; any other type only logs and leaves the base unchanged.
                int expsymbol = ((TerminalNode) powerExpression.getChild(i + 1)).getSymbol().getType();
                if (expsymbol == 21) {
                    baseDouble = Math.pow(baseDouble, 2.0D);
                } else if (expsymbol == 22) {
                    baseDouble = Math.pow(baseDouble, 3.0D);
                } else {
                    System.err.println("未处理的终端节点:visitChinaPowExpression");
                }
                i += 1;
                continue;
            }

            // Operators other than ^ pick their behaviour from the rounded value of the right
            // operand, tested in this order.
            Double nextD = visit(powerExpression.getChild(i + 1));
            // The factorial works on the base truncated toward zero, e.g. 5.9 gives 5! = 120.
            int exp = (int) baseDouble.doubleValue();
            //阶乘x＝8462007
            if (Math.round(nextD.doubleValue()) == 8462007L) {
                // At 170 and above no BigInteger is built; the result is set to positive infinity.
                if (exp >= 170) {
                    baseDouble = Double.POSITIVE_INFINITY;
                } else {
                    baseDouble = Double.valueOf(factorial(exp).doubleValue());
                }
            } else if (Long.toString(Math.round(nextD)).startsWith("9462007")) {
                //9462007之后的数字为取模的除数
                Long number = Long.parseLong(Long.toString(Math.round(nextD)).substring(7));
                baseDouble = baseDouble % number;
                //如果999888777666左边有数字，则使用取模 运算
            } else if (Math.round(nextD) > 800000000000L) {
                // The divisor is the operand minus 999888777666, e.g. 999888777673 gives base % 7.
                baseDouble = Double.valueOf(baseDouble.doubleValue() % (Math.round(nextD) - 999888777666L));
            } else {
                baseDouble = Math.pow(baseDouble, nextD);
            }
            // Skips the operand just used, so the loop's i++ lands on the next operator.
            i += 1;

        }
        return baseDouble;
    }

    @Override
    public Double visit(UnaryExpr unaryExpression) {
        Double resultValue = null;
        if (unaryExpression.minus() != null) {
            // A sign is child 0 and its operand is child 1.
            resultValue = visit(unaryExpression.getChild(1));
            return -resultValue;
        } else if (unaryExpression.plus() != null) {
            resultValue = visit(unaryExpression.getChild(1));
            return resultValue;
        } else if (unaryExpression.getChildCount() == 3) {
            if (unaryExpression.fractionOp() == null) {
                // Three children with no fraction operator are evaluated through the expression
                // child alone.
                resultValue = visit((ParseTree) unaryExpression.expression());
            } else if (unaryExpression.fractionOp().getText().equals("分之")) {
                //“分之”：分母在前，分子在后
                resultValue = visit(unaryExpression.getChild(2)).doubleValue() / visit(unaryExpression.getChild(0)).doubleValue();
            } else {
                // Any other fraction operator puts the numerator first, e.g. 3 then 4 gives 0.75,
                // while "分之" turns the same order into 4/3.
                resultValue = visit(unaryExpression.getChild(0)).doubleValue() / visit(unaryExpression.getChild(2)).doubleValue();
            }
            return resultValue;
        } else if (unaryExpression.getChildCount() == 5) {
            //里/外
            Double a = visit(unaryExpression.getChild(0));
            // Five children form a mixed number: a whole part at child 0, and by default the
            // denominator at child 2 and the numerator at child 4.
            Double b = visit(unaryExpression.getChild(2));
            Double inidia = visit(unaryExpression.getChild(4));
            // With "/" at child 3 the two swap, e.g. 2, 3, "/", 4 gives (2*4+3)/4 = 2.75.
            if (unaryExpression.getChild(3).getText().equals("/")) {
                //里/外
                b = visit(unaryExpression.getChild(4));
                inidia = visit(unaryExpression.getChild(2));
            }
            // For a negative whole part the fraction is subtracted, so -2 and 3/4 gives (-8-3)/4 =
            // -2.75.
            if (a < 0)
                return (a * b - inidia) / b;
            else
                return (a * b + inidia) / b;
        } else {
            // A single child passes its value through, and a null from the visit becomes NaN.
            resultValue = visit(unaryExpression.getChild(0));
            if (resultValue == null)
                resultValue = Double.NaN;

            return resultValue;
        }
    }

    @Override
    public Double visit(FunctionCallExpr functionCallExpr) {
        Double result = Double.NaN;
        if (functionCallExpr.logFunction() != null) {
            LogKind log = functionCallExpr.logFunction();
            // The two-argument form takes the base at child 0 and the number at child 2: log gives
            // ln(number)/ln(base), e.g. base 2 and 8 gives 3; root gives number^(1/base), e.g.
            // base 3 and 27 gives 3.
            Double base = visit(functionCallExpr.getChild(0));
            Double number = visit(functionCallExpr.getChild(2));
            if (log.log() != null)
                result = Math.log(number) / Math.log(base);
            else if (log.root() != null)
                result = Math.pow(number, 1 / base);
        } else if (functionCallExpr.trigFunction() != null) {
            TrigKind trigFunc = functionCallExpr.trigFunction();
            // The argument is child 1, and a NaN argument returns NaN at once.
            Double value = visit(functionCallExpr.getChild(1));
            if (value.isNaN())
                return result;

            Double d = value;
            if (useDegrees) {
                // The degree conversion only affects sin, cos, tan and cot below; the inverse,
                // log and sqrt branches use the unconverted value.
                d = Math.PI * d / 180;
            }
            if (trigFunc.sin() != null) {
                result = Math.sin(d);
            } else if (trigFunc.cos() != null) {
                result = Math.cos(d);
                // Snaps values near zero to 0, so cos(90°) is 0 and not about 6e-17.
                if (Math.abs(result) < 1.E-15)
                    result = 0.0D;

            } else if (trigFunc.tan() != null) {
                Double numerator = Math.sin(d);
                Double denominator = Math.cos(d);
                // Zeroing a near-zero cosine makes tan(90°) come out as positive or negative
                // infinity, depending on the sign of the sine.
                if (Math.abs(denominator) < 1.E-15)
                    denominator = 0.0D;
                result = numerator / denominator;
            } else if (trigFunc.cot() != null) {
                // Unlike cos and tan, no rounding is applied here, so cot(0) divides by zero.
                result = Math.cos(d) / Math.sin(d);
            } else if (trigFunc.asin() != null) {
                // The inverse functions take the number as it is; in degree mode their results
                // are in degrees.
                result = useDegrees ? Math.toDegrees(Math.asin(value)) : Math.asin(value);
            } else if (trigFunc.acos() != null) {
                result = useDegrees ? Math.toDegrees(Math.acos(value)) : Math.acos(value);
            } else if (trigFunc.atan() != null) {
                result = useDegrees ? Math.toDegrees(Math.atan(value)) : Math.atan(value);
            } else if (trigFunc.log10() != null) {
                result = Math.log10(value);
            } else if (trigFunc.log2() != null) {
                result = Math.log(value) / Math.log(2.0D);
            } else if (trigFunc.ln() != null) {
                result = Math.log(value);
            } else if (trigFunc.sqrt() != null) {
                result = Math.pow(value, 0.5f);
            } else if (trigFunc.log() != null) {
                // Like ln, this is the natural logarithm.
                result = Math.log(value);
            } else
                System.err.println("Not supported function '" + functionCallExpr.trigFunction() + "'");

        } else if (functionCallExpr.powerFunction() != null) {
            PowerFuncKind powerFunc = functionCallExpr.powerFunction();
            // Power words follow their operand, so the value is child 0; square or cube with root
            // present takes a root instead of a power.
            Double value = visit(functionCallExpr.getChild(0));
            if (powerFunc.squareRoot() != null || powerFunc.radical() != null)
                result = Math.pow(value, 0.5f);
            else if (powerFunc.square() != null)
                if (powerFunc.root() != null)
                    result = Math.pow(value, 0.5f);
                else
                    result = Math.pow(value, 2.0f);

            else if (powerFunc.cubeRoot() != null)
                result = Math.pow(value, 0.3333333333333333D);
            else if (powerFunc.cube() != null) {
                if (powerFunc.root() != null)
                    result = Math.pow(value, 0.3333333333333333D);
                else
                    result = Math.pow(value, 3.0D);
            }
        }
        // Stays NaN when no function kind matched.
        return result;
    }

    @Override
    public Double visit(ConstantExpr constantExpression) {
        Double result = Double.NaN;
        try {
            String str = constantExpression.getText();
            if (constantExpression.pi() != null || constantExpression.degree() != null) {
                // A bare π, or a bare degree mark with no digits, yields π.
                if (constantExpression.numbers().isEmpty()) {
                    return Math.PI;
                }
                // Drops the final π or degree character and converts the numeral before it.
                chineseConverter.convert(str.substring(0, str.length() - 1));
                Double paiNumber = Double.parseDouble(chineseConverter.getNormalized());
                if (constantExpression.pi() != null) {
                    return paiNumber * Math.PI;
                }
                // Degrees become radians, e.g. 30 gives π*30/180 ≈ 0.5236.
                return Math.PI * paiNumber / 180.0;
            } else {
                chineseConverter.convert(str);
                result = Double.parseDouble(chineseConverter.getNormalized());
            }
            return result;
        } catch (Exception e) {
            // Any failure in conversion or parsing, such as a NumberFormatException, ends as NaN.
            return result;
        }

    }

    /**
     * 阶乘计算
     */
    public static BigInteger factorial(int n) {
        // Each helper is picked by the widest type that holds the result exactly: 12! = 479001600
        // fits in an int, and 20! is the largest factorial that fits in a long.
        if (n < 0) {
            throw new IllegalArgumentException("num must be signless integral.");
        } else if (n < 2) {
            return BigInteger.ONE;
        } else if (n <= 12) {
            return factorialInt(n);
        } else if (n <= 20) {
            return factorialLong(n);
        } else {
            return factorialBig(n);
        }
    }

    /**
     * int范围内（12以内）阶乘计算
     */
    public static BigInteger factorialInt(int n) {
        int result = 1;
        while (n > 0) {
            result *= n--;
        }
        return BigInteger.valueOf(result);
    }

    /**
     * long范围内（20以内）阶乘计算
     */
    public static BigInteger factorialLong(int n) {
        long result = 1;
        while (n > 0) {
            result *= n--;
        }
        return BigInteger.valueOf(result);
    }

    /**
     * 精确计算20以上阶乘
     */
    public static BigInteger factorialBig(int n) {
        BigInteger result = factorialLong(20);
        while (n > 20) {
            // Starts from 20! and multiplies in n, n-1, and so on down to 21.
            result = result.multiply(BigInteger.valueOf(n--));
        }
        return result;
    }

}
