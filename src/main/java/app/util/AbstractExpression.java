/*
 * Serializable base for expressions: subclasses supply evaluate and the deprecated getLegacyValue,
 * which evaluateWithContext returns without reading its arguments.
 */
package app.util;

import java.io.Serializable;

public abstract class AbstractExpression implements Serializable {
    private static final long serialVersionUID = 4044540354730911424L;

    public abstract Object evaluate(ScriptContext context);

    public Object evaluateWithContext(Object root, ScriptContext context, ScriptObject scope) {
        return getLegacyValue();
    }
    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean supportsOperation(ScriptContext context) {
        return false;
    }

    @Deprecated
    public abstract Object getLegacyValue();
}
