// Stand-in for GeckoLib (not the real library): animation loop types.
package software.bernie.geckolib.core.animation;

public final class Animation {
    public enum LoopType { LOOP, PLAY_ONCE }
}
