// Stand-in for GeckoLib (not the real library): an animatable's controllers by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimatableManager {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public void add(AnimationController<?> controller) { controllers.put(controller.name, controller); }
    }
}
