package app.visitor;

import i.a.a.a.i0.a_2;
import i.a.a.a.i0.g_2;

/**
 * Default visitor: every overload forwards the node to the inherited a, so a subclass overrides
 * only the node kinds it handles.
 */
public class NodeVisitorAdapter<T> extends a_2<T> implements NodeVisitor<T> {
    public NodeVisitorAdapter() {
    }

    @Override
    public T visit(ExpressionTree.UnaryExpr ctx) {
        // The cast selects the inherited a overload that takes a g_2; the other overloads below
        // rely on the same cast.
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.AddSubExpr ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.TrigKind ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.LogKind ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.FunctionCallExpr ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.MulDivExpr ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.ConstantExpr ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.PowerFuncKind ctx) {
        return this.a((g_2) ctx);
    }

    @Override
    public T visit(ExpressionTree.PowerExpr ctx) {
        return this.a((g_2) ctx);
    }
}
