/*
 * A script-callable continuation object: calling it resumes the interpreter frame held in state,
 * with the first argument as the resumed result. resolve falls back to the generic call path when
 * the context has no active scope, and it refuses direct and single-object calls. validateArity
 * and matchesConstructorName recognise only the constructor member with id 1.
 */
package app.util;

public final class ContinuationCall extends IdScriptableBase implements Resolver {
    private static final long serialVersionUID = 1794167133757605367L;
    public Object state;

    // Resumes the captured frame with the first argument, or the default value when none is given
    @Override
    public Object resolve(ScriptContext context, ScriptObject scope, ScriptObject thisObj, Object[] args) {
        Object v;
        Object o;
        resumeFrame: {
            Class runtimeClass = ScriptCalls.RUNTIME_CLASS;
            // Without an active scope no frame can be resumed, so the call goes to the generic
            // invoker with a null this object.
            if (context.activeScope == null) {
                v = ScriptCalls.invoke(this, context, scope, (ScriptObject) null, args, context.options);
                return v;
            } else {
                if (args.length == 0) {
                    o = Undefined.INSTANCE;
                } else {
                    o = args[0];
                }

                // With no captured frame, the labelled break returns the chosen argument itself;
                // for example, an empty args array yields Undefined.INSTANCE.
                if ((ScriptInterpreter.CallFrame) this.state == null) {
                    break resumeFrame;
                }
                // The jump carries this continuation and the argument as its result, and the value
                // produced by resumeContinuation becomes the call's result.
                ScriptInterpreter.ContinuationJump jump = new ScriptInterpreter.ContinuationJump(this, (ScriptInterpreter.CallFrame) null);
                jump.result = o;
                o = ScriptInterpreter.resumeContinuation(context, (ScriptObject) null, jump);
            }

            v = o;
            return v;
        }

        v = o;
        return v;
    }

    @Override
    public ScriptObject resolveSingle(ScriptContext context, ScriptObject scope, Object[] args) {
        throw ScriptContext.createError("Direct call is not supported");
    }

    @Override
    public Object invokeDirect(ScriptContext context, TaggedFunction function, ScriptObject scope, ScriptObject thisObj, Object[] args) {
        if (!function.hasTag("Continuation")) {
            throw function.createUnknownError();
        } else {
            int methodId = function.methodId;
            // Id 1 is the constructor, which still cannot be called directly; any other id throws
            // an exception whose message is the id.
            if (methodId != 1) {
                StringBuilder message = new StringBuilder();
                throw new IllegalArgumentException(message.append(methodId).toString());
            } else {
                throw ScriptContext.createError("Direct call is not supported");
            }
        }
    }

    @Override
    public String getTypeName() {
        return "Continuation";
    }

    @Override
    public void validateArity(int argc) {
        // Only 1 is accepted, which registers the prototype method "constructor" and passes the
        // same value on; any other value throws an exception whose message is that value.
        switch (argc) {
            case 1:
                this.initPrototypeMethod("Continuation", "constructor", argc, 0);
                return;
            default:
                StringBuilder message = new StringBuilder();
                throw new IllegalArgumentException(message.append(argc).toString());
        }
    }

    @Override
    public int matchesConstructorName(String name) {
        int length = name.length();
        // Only 11-character names can match: "constructor" gives 1, while "prototype" leaves
        // expectedName null and yields 0.
        String expectedName = length == 11 ? "constructor" : null;
        int id = length == 11 ? 1 : 0;
        return (expectedName == null || expectedName == name || expectedName.equals(name)) ? id : 0;
    }

    public static final int DEFAULT_INDEX = 0;
}
