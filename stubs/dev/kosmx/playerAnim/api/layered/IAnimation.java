// Stand-in for playerAnimator (not the real library): a player animation layer.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation { }
