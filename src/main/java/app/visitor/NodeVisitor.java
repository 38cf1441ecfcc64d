/*
 * Visitor over expression-tree nodes with one visit overload per ExpressionTree node type. It
 * extends ANTLR's ParseTreeVisitor, so the same object can also walk generic parse trees.
 */
package app.visitor;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface NodeVisitor<T> extends ParseTreeVisitor<T> {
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
