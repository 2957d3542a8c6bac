// Stand-in for GeckoLib (not the real library): the stock idle, walk and run animations.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.RawAnimation;

public class DefaultAnimations {
    public static final RawAnimation IDLE = RawAnimation.begin().then("misc.idle", Animation.LoopType.LOOP),
            WALK = RawAnimation.begin().then("move.walk", Animation.LoopType.LOOP),
            RUN = RawAnimation.begin().then("move.run", Animation.LoopType.LOOP);
}
