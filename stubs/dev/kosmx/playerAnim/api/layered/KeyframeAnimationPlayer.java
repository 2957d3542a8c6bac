// Stand-in for playerAnimator (not the real library): plays one keyframe animation.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Only stores the animation and mode; the library's player also steps through the keyframes.
 */
public class KeyframeAnimationPlayer implements IAnimation {
    public final KeyframeAnimation data;
    public FirstPersonMode firstPersonMode;

    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }

    public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode mode) {
        firstPersonMode = mode;
        return this;
    }
}
