// Stand-in for GeckoLib (not the real library): holds the animatable's controllers, registered on first need.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    public AnimatableManager getManager() {
        if (manager == null) {
            manager = new AnimatableManager();
            animatable.registerControllers(new AnimatableManager.ControllerRegistrar(manager.controllers));
        }
        return manager;
    }
}
