package app.visitor;

import i.a.a.a.i0.f_2;

/**
 * One visit overload per tree node kind; implementations return a value of type T for each.
 */
public interface NodeVisitor<T> extends f_2<T> {
    T visit(ExpressionTree.UnaryExpr ctx);

    T visit(ExpressionTree.AddSubExpr ctx);

    T visit(ExpressionTree.TrigKind ctx);

    T visit(ExpressionTree.LogKind ctx);

    T visit(ExpressionTree.FunctionCallExpr ctx);

    T visit(ExpressionTree.MulDivExpr ctx);

    T visit(ExpressionTree.ConstantExpr ctx);

    T visit(ExpressionTree.PowerFuncKind ctx);

    T visit(ExpressionTree.PowerExpr ctx);
}
