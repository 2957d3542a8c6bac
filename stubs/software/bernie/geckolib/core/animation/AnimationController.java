// Stand-in for GeckoLib (not the real library): runs its handler on an animation state and keeps the animation chosen or triggered.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    public RawAnimation currentAnimation, triggeredAnimation;

    /**
     * The animatable and transitionTicks are ignored, while GeckoLib uses the ticks to blend
     * between animations.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerable.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String name) {
        if (triggerable.containsKey(name)) triggeredAnimation = triggerable.get(name);
    }

    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    public PlayState process(boolean moving) { return handler.handle(new AnimationState<>(moving, this)); }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
