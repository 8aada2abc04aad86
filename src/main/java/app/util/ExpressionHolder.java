/*
 * Script element that exposes the AbstractExpression it holds.
 */
package app.util;

public interface ExpressionHolder extends ScriptElement {
    AbstractExpression getExpression();
}
