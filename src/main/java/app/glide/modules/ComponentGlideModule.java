/*
 * Abstract base that gives registerComponents an empty default, so subclasses may leave it out.
 */
package app.glide.modules;

public abstract class ComponentGlideModule implements GlideComponentsRegistry {
    @Override
    public void registerComponents() {
        // Default empty impl.
    }
}
