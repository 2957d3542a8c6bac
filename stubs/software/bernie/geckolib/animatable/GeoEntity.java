// Stand-in for GeckoLib (not the real library): an animated entity; triggering plays a triggerable animation on a controller.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManager().controllers.get(controllerName).tryTriggerAnimation(animName);
    }
}
