/*
 * Builds one of three Firebase components, chosen by a kind fixed at construction, so one class
 * can serve several component registrations.
 */
package app.firebase.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Fabrica de componentes do Firebase
 */
public final class SwitchComponentFactory implements ComponentFactory {

    public final int kind;

    public SwitchComponentFactory(final int kind) {
        this.kind = kind;
    }

    // o valor de kind escolhe qual componente e criado
    @Override
    public Object d(final ComponentContainer container) {
        // Kinds 0 and 1 pick the first two branches; any other value, including negatives, falls
        // to the sessions branch. Case 1 does not use the container.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.b.get();
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }
}
