/*
 * Sword items with a sneak-charged ranged ability. m_7203_ starts the charge, and m_5929_ counts
 * ticks in the player's ErdrickAbilityCapability and plays a cast sound once the count reaches 25.
 * On release, m_5551_ checks the held time and searches toward the player's look direction for a
 * living entity that FriendlyFireHelper accepts. If one is found, it sends animation packets,
 * awards a stat and, unless m_7500_ holds, sets a 2400-tick cooldown. The capability carries the
 * tick counter, sound-played and particle flags, range and detection between these calls, and
 * m_6883_ reads those flags to emit particles and forbids holding two of these swords at once.
 */
package net.elmeno.erdricksgear.item.custom;

import java.util.List;

import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.network.ModMessages;
import net.elmeno.erdricksgear.network.packet.ErdrickAbilityAnimationS2CPacket;
import net.elmeno.erdricksgear.sound.ModSounds;
import net.elmeno.erdricksgear.util.ErdrickAbilityCapability;
import net.elmeno.erdricksgear.util.ErdrickAbilityCapabilityProvider;
import net.elmeno.erdricksgear.util.FriendlyFireHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomSwordItem extends SwordItem {

    public CustomSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * Fixed charge threshold of 25 ticks, ignoring the stack; m_5929_ counts up to it and m_5551_
     * compares the held ticks against it.
     */
    public static int getChargeDuration(ItemStack stack) {
        return 25;
    }

    /**
     * One static instance shared by every CustomSwordItem and subclass; m_7203_ refuses to charge
     * while m_41519_ reports the item on it, and it is separate from the player's own m_36335_
     * cooldowns used on release.
     */
    public static final ItemCooldowns zapCooldown = new ItemCooldowns();

    /**
     * Only a ServerPlayer attacker passes 1 to m_220157_ on the stack; any other attacker leaves
     * the stack untouched, and the result is always true.
     */
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        if (pAttacker instanceof ServerPlayer player) {
            pStack.m_220157_(1, pAttacker.m_217043_(), player);
        }
        return true;
    }

    /**
     * Passes 2 to m_220157_ only for a ServerPlayer and only when the block's m_60800_ is nonzero,
     * so blocks reporting 0.0 are skipped.
     */
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        if (pEntityLiving instanceof ServerPlayer player && pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_220157_(2, pEntityLiving.m_217043_(), player);
        }
        return true;
    }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The sword counts as broken once m_41773_ reaches m_41776_ - 1; for example, with
        // m_41776_ at 250, values 249 and up fall through to the message and return true, while
        // lower values return false.
        if (stack.m_41773_() < stack.m_41776_() - 1) {
            return false;
        } else {
            if (!player.f_19853_.f_46443_) {
                player.m_213846_(Component.m_237113_("My sword seems to be broken"));
            }

            return true;
        }
    }

    /**
     * Reads the main-hand stack rather than taking a stack argument; when m_7500_ is true the
     * result is always false, otherwise it is true unless the sword is broken by the same
     * threshold as onLeftClickEntity.
     */
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        if (!pPlayer.m_7500_()) {
            ItemStack stack = pPlayer.m_21120_(InteractionHand.MAIN_HAND);
            if (stack.m_41773_() < stack.m_41776_() - 1) {
                return true;
            } else {
                if (!pPlayer.f_19853_.f_46443_) {
                    pPlayer.m_213846_(Component.m_237113_("My sword seems to be broken"));
                }
                return false;
            }

        } else {
            return false;
        }
    }

    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    /**
     * 72000 is the starting count that m_5551_ subtracts the remaining ticks from to get how long
     * the button was held.
     */
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack itemStack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Uses the main-hand stack whichever hand triggered the call; broken swords and swords on
        // zapCooldown return m_19100_ without starting a charge.
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);
        if (stack.m_41720_() instanceof SwordOfKingsItem || stack.m_41720_() instanceof ErdricksSwordItem || stack.m_41720_() instanceof SuperErdricksSwordItem) {
            if (stack.m_41773_() >= stack.m_41776_() - 1) {
                return InteractionResultHolder.m_19100_(stack);
            }
            if (CustomSwordItem.zapCooldown.m_41519_(stack.m_41720_())) {
                return InteractionResultHolder.m_19100_(stack);
            }
            // Sneaking starts charging the zap ability
            if (player.m_6047_()) {
                // Starting the use clears the sound flag so m_5929_ will count again, and enables
                // particles, which m_6883_ only shows once that flag is set again by a full
                // charge.
                player.m_6672_(hand);
                abilityCapability.setZapChargeSoundPlayed(false);
                abilityCapability.setShouldSpawnErdrickParticles(true);
                return InteractionResultHolder.m_19096_(stack);
            }
        }

        // Non-sneaking use, or any other item, gets the parent's default behavior.
        return super.m_7203_(level, player, hand);
    }

    @Override
    public void m_5929_(Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack stack, int ticks) {
        // Runs each use tick when f_46443_ is false; from a counter of 0, ticks 1 to 25 raise it
        // to 25, the 26th plays ERDRICK_CAST and sets the flag, and after that the flag stops all
        // further counting until the next release resets it.
        if (!level.f_46443_ && livingEntity instanceof Player player) {
            ItemStack mainhandItem = player.m_21120_(InteractionHand.MAIN_HAND);
            if (mainhandItem.m_41720_() instanceof SwordOfKingsItem || mainhandItem.m_41720_() instanceof ErdricksSwordItem || mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);
                if (!abilityCapability.isZapChargeSoundPlayed()) {
                    if (abilityCapability.getCastTickCounter() < getChargeDuration(stack)) {
                        abilityCapability.setCastTickCounter(abilityCapability.getCastTickCounter() + 1);
                    } else if (abilityCapability.getCastTickCounter() >= getChargeDuration(stack)) {
                        abilityCapability.setZapChargeSoundPlayed(true);
                        level.m_6269_(null, livingEntity, ModSounds.ERDRICK_CAST.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int ticks) {
        if (!level.f_46443_ && livingEntity instanceof Player player) {

            ItemStack mainhandItem = player.m_21120_(InteractionHand.MAIN_HAND);
            if (mainhandItem.m_41720_() instanceof SwordOfKingsItem || mainhandItem.m_41720_() instanceof ErdricksSwordItem || mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);

                // Counter and particle flag are cleared on every release, charged or not, so an
                // early release leaves no partial count for the next charge.
                abilityCapability.setCastTickCounter(0);
                abilityCapability.setShouldSpawnErdrickParticles(false);

                // Releasing without sneaking cancels the ability and clears the sound flag.
                if (!player.m_6047_()) {
                    abilityCapability.setZapChargeSoundPlayed(false);
                    return;
                }

                // Held time is the 72000 start minus the remaining ticks; for example, remaining
                // 71970 gives 30 held ticks, which passes the 25-tick threshold, while 71990 gives
                // 10 and does nothing.
                abilityCapability.setHeldTicks((this.m_8105_(stack) - ticks));

                // Fully charged release: zap if an enemy is within the sword's range
                if (abilityCapability.getHeldTicks() >= getChargeDuration(stack) && player.m_6047_()) {
                    // Range comes from a per-sword config value, read fresh on each release.
                    if (mainhandItem.m_41720_() instanceof SwordOfKingsItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.ZAP_RANGE.get());
                    } else if (mainhandItem.m_41720_() instanceof ErdricksSwordItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAP_RANGE.get());
                    } else if (mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAPPLE_RANGE.get());
                    }
                    // Searches a region built from the player's box and the look vector scaled by
                    // the chosen range, and stops at the first LivingEntity that checkFriendlyFire
                    // accepts.
                    for (Entity entity : player.m_9236_().m_45933_(player, player.m_20191_().m_82369_(player.m_20154_().m_82490_(abilityCapability.getErdrickRange())))) {
                        if (entity instanceof LivingEntity && FriendlyFireHelper.checkFriendlyFire((LivingEntity) entity, player)) {
                            abilityCapability.setItemEnemyDetected(true);
                            break;
                        }
                    }

                    if (abilityCapability.isItemEnemyDetected()) {
                        abilityCapability.setStandForZap(true);
                        // The same animation packet goes to nearby clients and, separately, to the
                        // player.
                        ModMessages.sendToNearbyClients(new ErdrickAbilityAnimationS2CPacket(player.m_19879_()), (ServerPlayer) player);
                        ModMessages.sendToPlayer(new ErdrickAbilityAnimationS2CPacket(player.m_19879_()), (ServerPlayer) player);
                        if (stack.m_41720_() instanceof SuperErdricksSwordItem) {
                            level.m_6269_(null, livingEntity, ModSounds.EXPLOSION.get(), SoundSource.NEUTRAL, 4.5F, 1.0F);
                        }
                        // The stat is awarded on every successful zap, including when m_7500_ is
                        // true.
                        player.m_36246_(Stats.f_12982_.m_12902_(this));

                        // When m_7500_ is true, the stack cost and the 2400-tick cooldown on the
                        // player's m_36335_ are both skipped.
                        if (!player.m_7500_()) {
                            if (player instanceof ServerPlayer) {
                                stack.m_220157_(2, player.m_217043_(), (ServerPlayer)player);
                            }

                            CustomSwordItem.zapCooldown.m_41519_(this);
                            player.m_36335_().m_41524_(this, 2400);
                        }
                        // Clearing the detection flag keeps one successful zap from carrying into
                        // the next release without a fresh scan.
                        abilityCapability.setItemEnemyDetected(false);
                    }
                }
            }
        }
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Acts only when the main hand holds one of the three swords; the stack passed in is not
        // examined.
        if (entity instanceof Player player) {
            ItemStack offhandItem = player.m_21120_(InteractionHand.OFF_HAND);
            ItemStack mainhandItem = player.m_21120_(InteractionHand.MAIN_HAND);
            if (mainhandItem.m_41720_() instanceof SwordOfKingsItem || mainhandItem.m_41720_() instanceof ErdricksSwordItem || mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                // Holding one of these swords in each hand makes the off-hand stack go through
                // m_150079_ (dropped when no slot is free) and empties the off-hand, and the
                // wielder is told why.
                if (offhandItem.m_41720_() instanceof SwordOfKingsItem || offhandItem.m_41720_() instanceof ErdricksSwordItem || offhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                    player.m_150109_().m_150079_(offhandItem);
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.EMPTY);
                    if (!level.f_46443_) {
                        player.m_213846_(Component.m_237113_("No mortal soul can handle the power of wielding two Swords of Light!"));
                    }
                } else {
                    ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);
                    // Returns early if the player has no ability capability, so the particle code
                    // never touches a null value.
                    if (abilityCapability == null) {
                        return;
                    }

                    // Particles appear only while a charge is complete (sound played) and the
                    // charge is still held (particle flag set by m_7203_ and cleared on release).
                    if (abilityCapability.isZapChargeSoundPlayed() && abilityCapability.isShouldSpawnErdrickParticles()) {

                        // Each offset lies in [-0.25, 0.25): Math.random() gives [0, 1),
                        // subtracting 0.5 gives [-0.5, 0.5), and halving gives the final range; Y
                        // gets no spread.
                        float randomX = (float) ((Math.random() - 0.5) * 0.5);
                        float randomZ = (float) ((Math.random() - 0.5) * 0.5);

                        double particleX = player.m_20185_();
                        // Particles are spawned 2 above the player's m_20186_.
                        double particleY = player.m_20186_() + 2;
                        double particleZ = player.m_20189_();

                        // Only a ServerLevel spawns them: 3 particles of f_123809_ with the random
                        // X and Z spread and 10.0 as the last argument.
                        if (level instanceof ServerLevel) {
                            ((ServerLevel) level).m_8767_(ParticleTypes.f_123809_, particleX, particleY, particleZ, 3, randomX, 0, randomZ, 10.0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237113_(""));
        pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.rightclick.tooltip1").m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.rightclick.tooltip2").m_130940_(ChatFormatting.LIGHT_PURPLE));
        pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip1").m_130940_(ChatFormatting.ITALIC));
        // SwordOfKingsItem and ErdricksSwordItem share tooltip2, and SuperErdricksSwordItem alone
        // gets tooltip3.
        if (stack.m_41720_() instanceof SwordOfKingsItem || stack.m_41720_() instanceof ErdricksSwordItem) {
            pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip2").m_130940_(ChatFormatting.ITALIC));
        } else if (stack.m_41720_() instanceof SuperErdricksSwordItem) {
            pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip3").m_130940_(ChatFormatting.ITALIC));
        }
        if (stack.m_41720_() instanceof SwordOfKingsItem) {
            pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip4").m_130940_(ChatFormatting.ITALIC));
        } else if (stack.m_41720_() instanceof ErdricksSwordItem) {
            pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip5").m_130940_(ChatFormatting.ITALIC));
        } else if (stack.m_41720_() instanceof SuperErdricksSwordItem) {
            pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.customsword.tooltip6").m_130940_(ChatFormatting.ITALIC));
        }
        super.m_7373_(stack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
