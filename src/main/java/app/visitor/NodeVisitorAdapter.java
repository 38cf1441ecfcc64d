/*
 * Builds on ANTLR's AbstractParseTreeVisitor. Its visitChildren visits each child in order while
 * shouldVisitNextChild allows it, starts from defaultResult (null by default) and combines results
 * with aggregateResult, which by default keeps the last child's result.
 */
package app.visitor;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * Default visitor: every overload forwards the node to the inherited visitChildren, so a
 * subclass overrides only the node kinds it handles.
 */
public class NodeVisitorAdapter<T> extends AbstractParseTreeVisitor<T> implements NodeVisitor<T> {
    public NodeVisitorAdapter() {
    }

    /**
     * The overload that runs is fixed by the argument's static type. A call through the inherited
     * visit(ParseTree) goes through the node's accept method instead.
     */
    @Override
    public T visit(ExpressionTree.UnaryExpr ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.AddSubExpr ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.TrigKind ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.LogKind ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.FunctionCallExpr ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.MulDivExpr ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.ConstantExpr ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.PowerFuncKind ctx) {
        return this.visitChildren(ctx);
    }

    @Override
    public T visit(ExpressionTree.PowerExpr ctx) {
        return this.visitChildren(ctx);
    }
}
