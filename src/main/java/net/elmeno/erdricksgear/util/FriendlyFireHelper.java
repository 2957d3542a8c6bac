/*
 * Decides whether the sword ability may hit a given living entity on behalf of a player.
 * checkFriendlyFire rejects null arguments and the player themself. It also rejects anything
 * checkEntityBlacklist excludes: armor stands, villagers, and ownable entities whose owner id
 * equals the player's id. Another player is hit only when the check called on that player with the
 * attacker returns true, and every other entity is allowed. For example, a player's own tamed pet
 * returns false, while an unowned creature returns true.
 */
package net.elmeno.erdricksgear.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class FriendlyFireHelper {
    private static boolean checkEntityBlacklist(LivingEntity livingEntity, Player player) {
        // The owner id is null for unowned entities, so it is tested before equals is called on
        // it.
        if (livingEntity instanceof OwnableEntity ownableEntity &&
                ownableEntity.m_21805_() != null &&
                ownableEntity.m_21805_().equals(player.m_20148_())) {
            return false;
        }
        return livingEntity != null && player != null
                && !(livingEntity instanceof ArmorStand)
                && !(livingEntity instanceof Villager);
    }

    public static boolean checkFriendlyFire(LivingEntity livingEntity, Player player) {
        if (livingEntity == null || player == null)
            return false;
        if (!checkEntityBlacklist(livingEntity, player)) return false;
        if (livingEntity instanceof Player playerEntity) {
            if (playerEntity == player) {
                return false;
            }
            return playerEntity.m_7099_(player);
        }
        return true;
    }
}
