/*
 * Runs the swords' charged ability on the server, tick by tick, and delivers its final area hit.
 * onPlayerTick is subscribed to the Forge event bus and acts at the end of each player tick. It
 * runs only while the main hand holds one of the three sword items and the player's capability has
 * StandForZap set. On each such tick it tells the client to keep standing, advances
 * abilityTickCounter and refreshes the range from config. It then collects eligible living
 * entities in front of the player and, on fixed counter values, spawns particles, applies an
 * effect and summons lightning. When the counter reaches 25 it calls damageEntitiesInFront, clears
 * the state and tells the client the stance ended.
 */
package net.elmeno.erdricksgear.util;

import java.util.ArrayList;
import java.util.List;

import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.item.custom.ErdricksSwordItem;
import net.elmeno.erdricksgear.item.custom.SuperErdricksSwordItem;
import net.elmeno.erdricksgear.item.custom.SwordOfKingsItem;
import net.elmeno.erdricksgear.network.ModMessages;
import net.elmeno.erdricksgear.network.packet.StandForAbilityS2CPacket;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "erdricksgear")
public class ErdrickAbilityMethod {

    /**
     * Server-only. First copies the range and damage config entries that match the held sword into
     * the capability. It then hits every living entity in the player's box extended by that range
     * along their facing, where FriendlyFireHelper allows it. The capability must be present,
     * because the orElse(null) result is used directly; onPlayerTick checks for it before calling.
     * If the held item is none of the three swords, the range and damage left from an earlier call
     * are used.
     */
    public static void damageEntitiesInFront(Level level, Player player) {
        if (!level.f_46443_) {
            ItemStack mainhandItem = player.m_21120_(InteractionHand.MAIN_HAND);
            ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);

            if (mainhandItem.m_41720_() instanceof SwordOfKingsItem) {
                abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.ZAP_RANGE.get());
                abilityCapability.setZapDamageAmount(ErdricksGearCommonConfigs.ZAP_DAMAGE.get());
            } else if (mainhandItem.m_41720_() instanceof ErdricksSwordItem) {
                abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAP_RANGE.get());
                abilityCapability.setZapDamageAmount(ErdricksGearCommonConfigs.KAZAP_DAMAGE.get());
            } else if (mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAPPLE_RANGE.get());
                abilityCapability.setZapDamageAmount(ErdricksGearCommonConfigs.KAZAPPLE_DAMAGE.get());
            }

            for (Entity entity : player.m_9236_().m_45933_(player, player.m_20191_()
                    .m_82369_(player.m_20154_().m_82490_(abilityCapability.getErdrickRange())))) {
                if (entity instanceof LivingEntity livingEntity && FriendlyFireHelper.checkFriendlyFire(livingEntity, player)) {
                    double knockbackStrength = 0.3;
                    // The player's rotation angle in degrees becomes a horizontal push of length
                    // 0.3. For example, angle 0 gives x = 0 and z = 0.3, while angle 90 gives x =
                    // -0.3 and z ≈ 0.
                    double velocityX = -Math.sin(player.m_146908_() * (Math.PI / 180)) * knockbackStrength;
                    double velocityZ = Math.cos(player.m_146908_() * (Math.PI / 180)) * knockbackStrength;
                    // The damage is the config value stored above, cast to float.
                    entity.m_6469_(level.m_269111_().m_269425_(), (float) abilityCapability.getZapDamageAmount());
                    // The vertical component is a fixed 0.8 for every target, whatever its
                    // distance.
                    entity.m_5997_(velocityX, 0.8, velocityZ);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in both START and END phases. Filtering on END makes the ability
        // advance once per player tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            Level level = player.f_19853_;
            ItemStack mainhandItem = player.m_21120_(InteractionHand.MAIN_HAND);

            if(mainhandItem.m_41720_() instanceof SwordOfKingsItem || mainhandItem.m_41720_() instanceof ErdricksSwordItem || mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                ErdrickAbilityCapability abilityCapability = player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);

                if (abilityCapability == null) return;

                // All logic runs on the server, which is why the cast to ServerPlayer holds. The
                // stand packet is resent on every tick of the cast.
                if (!level.f_46443_ && abilityCapability.isStandForZap()) {
                    ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, player.m_19879_()),
                            (ServerPlayer) player);

                    // After a reset the counter is 0, so the first tick of a cast is 1.
                    abilityCapability.setAbilityTickCounter(abilityCapability.getAbilityTickCounter() + 1);

                    // The range is refreshed every tick, so swapping between the three swords
                    // mid-cast changes the detection area on the next tick.
                    if (mainhandItem.m_41720_() instanceof SwordOfKingsItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.ZAP_RANGE.get());
                    } else if (mainhandItem.m_41720_() instanceof ErdricksSwordItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAP_RANGE.get());
                    } else if (mainhandItem.m_41720_() instanceof SuperErdricksSwordItem) {
                        abilityCapability.setErdrickRange(ErdricksGearCommonConfigs.KAZAPPLE_RANGE.get());
                    }

                    List<LivingEntity> detectedEntities = new ArrayList<>();
                    for (Entity entity : player.m_9236_().m_45933_(player, player.m_20191_()
                            .m_82369_(player.m_20154_().m_82490_(abilityCapability.getErdrickRange())))) {
                        if (entity instanceof LivingEntity livingEntity && FriendlyFireHelper.checkFriendlyFire(livingEntity, player)) {
                            // This flag is only ever set to true in this method, never cleared.
                            // Once a target has been found, the block below runs on later ticks
                            // too, and with an empty list it simply does nothing.
                            abilityCapability.setAbilityEnemyDetected(true);
                            detectedEntities.add(livingEntity);
                        }
                    }

                    if (abilityCapability.isAbilityEnemyDetected()) {
                        for (LivingEntity entity : detectedEntities) {
                            // Particles are placed at the target's mid-height: its position plus
                            // half its height.
                            Vec3 particlePos = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0);

                            // Each listed counter value gives one particle on each target; a cast
                            // runs the counter from 1 to 25.
                            if (abilityCapability.getAbilityTickCounter() == 1 ||
                                    abilityCapability.getAbilityTickCounter() == 6 ||
                                    abilityCapability.getAbilityTickCounter() == 10 ||
                                    abilityCapability.getAbilityTickCounter() == 16 ||
                                    abilityCapability.getAbilityTickCounter() == 30) {
                                ParticleHelper.spawnParticle(level, ParticleTypes.f_123747_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
                            }

                            // Tick 1 is the opening strike for all three swords. It applies a
                            // 30-tick effect at amplifier 1 and spawns a lightning bolt at a
                            // position taken from the target.
                            if (abilityCapability.getAbilityTickCounter() == 1) {
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));

                                LightningBolt storm = EntityType.f_20465_.m_262455_((ServerLevel) level, null, null, entity.m_20097_(), MobSpawnType.TRIGGERED, true, true);
                                // Spawning can return null, so the flag is set on the bolt only
                                // when one was created.
                                if (storm != null) {
                                    storm.m_20874_(true);
                                }
                            }

                            // The two stronger swords strike again mid-cast and at the end of the cast
                            if ((abilityCapability.getAbilityTickCounter() == 16 || abilityCapability.getAbilityTickCounter() == 25) &&
                                    (mainhandItem.m_41720_() instanceof ErdricksSwordItem || mainhandItem.m_41720_() instanceof SuperErdricksSwordItem)) {

                                LightningBolt storm = EntityType.f_20465_.m_262455_((ServerLevel) level, null, null, entity.m_20097_(), MobSpawnType.TRIGGERED, true, true);
                                if (storm != null) {
                                    storm.m_20874_(true);
                                }

                                // Four particle types are layered on the same point for these
                                // extra strikes.
                                ParticleHelper.spawnParticle(level, ParticleTypes.f_123777_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
                                ParticleHelper.spawnParticle(level, ParticleTypes.f_123751_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
                                ParticleHelper.spawnParticle(level, ParticleTypes.f_123812_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
                                ParticleHelper.spawnParticle(level, ParticleTypes.f_175830_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
                            }
                        }
                    }

                    // This check comes after the strike logic, so at tick 25 the stronger swords
                    // get their second extra bolt and the area damage in the same tick. Using >=
                    // also ends a cast whose counter was set past 25.
                    if (abilityCapability.getAbilityTickCounter() >= 25) {
                        damageEntitiesInFront(level, player);
                        // The counter reset and the cleared flag make every later tick skip the
                        // cast until StandForZap is set again.
                        abilityCapability.setAbilityTickCounter(0);
                        abilityCapability.setStandForZap(false);
                        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, player.m_19879_()),
                                (ServerPlayer) player);
                    }
                }
            }
        }
    }
}
