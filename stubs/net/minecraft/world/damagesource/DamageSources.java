// Stand-in for Minecraft (not the real library): makes magic and player-attack damage sources.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic", Set.of(), null); }

    public DamageSource m_269075_(Player player) { return new DamageSource("player", Set.of(), player); }
}
