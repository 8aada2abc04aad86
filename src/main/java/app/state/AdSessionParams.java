/*
 * Per-session registry that holds one AdState instance per class and creates it lazily by
 * reflection on first request. A requested class can be redirected through stateAliases before
 * lookup, and access to the states map is synchronized on this object.
 */
package app.state;

import androidx.annotation.NonNull;

import app.adstate.AdState;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class AdSessionParams {
    public final HashMap states = new HashMap();
    public final HashMap stateAliases = new HashMap();

    @NonNull
    public final AdState getState(@NonNull Class cls) {
        AdState adState;
        // Rejects any class that is not AdState or a subclass of it with IllegalStateException.
        if (!AdState.class.isAssignableFrom(cls)) {
            throw new IllegalStateException(cls.getName().concat("is not a base class of default State class "));
        }
        Class cls3 = (Class) this.stateAliases.get(cls);
        if (cls3 != null) {
            cls = cls3;
        }
        synchronized (this) {
            adState = (AdState) this.states.get(cls);
        }
        AdState adState2 = adState;
        // A missing state is built with the public no-argument constructor and stored under the
        // resolved class. If reflection fails, the stack trace is printed and null is returned.
        if (adState == null) {
            try {
                adState2 = (AdState) cls.getConstructor().newInstance();
                putState(cls, adState2);
                adState = adState2;
            } catch (NoSuchMethodException exception) {
                exception.printStackTrace();
                adState = adState2;
            } catch (IllegalAccessException exception2) {
                exception2.printStackTrace();
                adState = adState2;
            } catch (InstantiationException exception3) {
                exception3.printStackTrace();
                adState = adState2;
            } catch (InvocationTargetException exception4) {
                exception4.printStackTrace();
                adState = adState2;
            }
        }
        return adState;
    }

    public final synchronized void putState(@NonNull Class cls, @NonNull AdState adState) {
        this.states.put(cls, adState);
    }
}
