// Stand-in for playerAnimator (not the real library): an animation as read from its JSON file.
package dev.kosmx.playerAnim.core.data;

import com.google.gson.JsonObject;

public record KeyframeAnimation(JsonObject data) { }
