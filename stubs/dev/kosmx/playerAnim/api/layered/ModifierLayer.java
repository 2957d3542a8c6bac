// Stand-in for playerAnimator (not the real library): a layer that plays the animation set on it.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private T animation;

    public void setAnimation(T animation) { this.animation = animation; }

    public T getAnimation() { return animation; }
}
