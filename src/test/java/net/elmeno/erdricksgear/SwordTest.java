/*
 * Tests the mod's three swords through GameFixture, which supplies a level, a player holding a
 * sword, placed targets and ticking. The tests cover the swords' stats and durability costs, which
 * come from the config, and the rule that sends an off-hand sword back to the inventory. They also
 * cover the sneak-charge-and-release cast, its timed strikes, and the friendly-fire exemptions.
 * Each test builds its own ServerLevel through caster or GameFixture.player. The client player
 * under Minecraft.m_91087_() is a static singleton shared by every test, and j6 and j7 read its
 * animation layers and persistent data.
 */
package net.elmeno.erdricksgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.elmeno.erdricksgear.item.ModItems;
import net.elmeno.erdricksgear.sound.ModSounds;
import net.elmeno.erdricksgear.util.FriendlyFireHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SwordTest {
    /**
     * Runs once, before any test calls ModItems.X.get(), the configs or GameFixture.player.
     */
    @BeforeAll
    static void load() { GameFixture.start(); }

    /** A slime owned by a player, as a tamed animal would be. */
    static class OwnedSlime extends SlimeEntity implements OwnableEntity {
        /**
         * Null until a test assigns it. In j8 the stray slime keeps a null owner and is still
         * killed, while the pet's owner is the caster's m_20148_.
         */
        java.util.UUID owner;

        OwnedSlime(EntityType<? extends Animal> type, Level level) { super(type, level); }

        /**
         * Returns the owner field, so the zap's friend check in j8 can match it against the
         * caster.
         */
        @Override
        public java.util.UUID m_21805_() { return owner; }
    }

    /**
     * Every call makes a fresh ServerLevel. Targets for this caster must be placed in
     * player.f_19853_ so they share its level.
     */
    private static ServerPlayer caster(Item sword) { return GameFixture.player(new ServerLevel(), new ItemStack(sword)); }

    /**
     * Flattens components to plain strings so that whole message and tooltip lists can be compared
     * with List.of.
     */
    private static List<String> texts(List<Component> lines) { return lines.stream().map(Component::getString).toList(); }

    @Test
    void j4_swordsTakeTheirStatsFromTheConfigAndCostDurability() {
        // The arrays that follow run in parallel and are indexed by i, so their orders must match:
        // Kings, Light, Supreme.
        Item[] swords = {ModItems.SWORDOFKINGS.get(), ModItems.ERDRICKSSWORD.get(), ModItems.SUPERERDRICKSSWORD.get()};
        int[] durability = {ErdricksGearCommonConfigs.SWORD_OF_KINGS_DURABILITY.get(), ErdricksGearCommonConfigs.SWORD_OF_LIGHT_DURABILITY.get(),
                ErdricksGearCommonConfigs.SUPREME_SWORD_OF_LIGHT_DURABILITY.get()};
        double[] damage = {ErdricksGearCommonConfigs.SWORD_OF_KINGS_DAMAGE.get(), ErdricksGearCommonConfigs.SWORD_OF_LIGHT_DAMAGE.get(),
                ErdricksGearCommonConfigs.SUPREME_SWORD_OF_LIGHT_DAMAGE.get()};
        String[] names = {"Sword of Kings", "Sword of Light", "Supreme Sword of Light"};
        ChatFormatting[] colors = {ChatFormatting.DARK_AQUA, ChatFormatting.DARK_AQUA, ChatFormatting.GOLD};
        for (int i = 0; i < swords.length; i++) {
            ItemStack stack = new ItemStack(swords[i]);
            assertEquals(durability[i], stack.m_41776_());
            // getDamage is one more than the config bonus. For example, a configured 7.0 must read
            // back as 8.0.
            assertEquals(1 + damage[i], ((SwordItem) swords[i]).getDamage(), 1e-6);
            assertTrue(swords[i].fireResistant && ((SwordItem) swords[i]).isValidRepairItem(stack, new ItemStack(ModItems.ORICHALCUM.get())));
            // A vanilla item, Items.f_42518_, must not be accepted as a repair material.
            assertFalse(((SwordItem) swords[i]).isValidRepairItem(stack, new ItemStack(Items.f_42518_)));
            // The cast to MutableComponent exposes styles, which must hold exactly the one colour
            // for this sword, with no extra formatting.
            MutableComponent name = (MutableComponent) swords[i].m_7626_(stack);
            assertEquals(names[i], name.getString());
            assertEquals(List.of(colors[i]), name.styles);
        }
        List<Component> tooltip = new ArrayList<>();
        // A null level and a null flag are passed, so the tooltip code must not touch them. The
        // first line is blank, and the sneak and one-sword lines are shared by the swords.
        swords[2].m_7373_(new ItemStack(swords[2]), null, tooltip, null);
        assertEquals(List.of("", "Sneak and hold use to charge the zap.", "Release while sneaking, once charged, to strike what is in front of you.",
                "Only one of these swords can be wielded at a time.", "Lightning strikes the targets three times, with a blast.",
                "Kazapple: lightning strikes three times, with a blast."), texts(tooltip));
        tooltip.clear();
        swords[0].m_7373_(new ItemStack(swords[0]), null, tooltip, null);
        // Index 4 is the fifth line, the one that differs per sword: the Sword of Kings strikes at
        // the start rather than three times.
        assertEquals("Lightning strikes the targets as the cast begins.", tooltip.get(4).getString());

        ItemStack sword = new ItemStack(ModItems.ERDRICKSSWORD.get());
        ServerPlayer player = GameFixture.player(new ServerLevel(), sword);
        // The target stands at (0, 1), next to the attacker.
        ServerPlayer target = GameFixture.place(player.f_19853_, new ServerPlayer((ServerLevel) player.f_19853_), 0, 1);
        BlockPos pos = new BlockPos(0, 0, 0);
        player.attack(target);
        // 2 + the config bonus, as the config's comment says.
        assertEquals(20 - 2 - damage[1], target.getHealth(), 1e-4);
        // One hit costs one point: m_41773_ goes from 0 to 1.
        assertEquals(1, sword.m_41773_());
        // A block of hardness 0 costs nothing, so the count stays at 1.
        player.destroyBlock(pos, block(0));
        assertEquals(1, sword.m_41773_());
        // A hard block costs two points, which takes the count from 1 to 3.
        player.destroyBlock(pos, block(3));
        assertEquals(3, sword.m_41773_());

        // Puts the sword one point below m_41776_. From here both the attack and the mining are
        // refused: no damage is dealt and destroyBlock returns false.
        sword.setDamageValue(sword.m_41776_() - 1);
        float health = target.getHealth();
        player.attack(target);
        assertFalse(player.destroyBlock(pos, block(3)));
        assertEquals(health, target.getHealth());
        // Each of the two refused actions sends the message once, giving two identical lines.
        assertEquals(List.of("My sword seems to be broken", "My sword seems to be broken"), texts(player.messages));

        sword.setDamageValue(0);
        // A creative player's mining returns false and leaves the durability at 0.
        player.creative = true;
        assertFalse(player.destroyBlock(pos, block(3)));
        assertEquals(0, sword.m_41773_());
    }

    /**
     * Builds a throwaway block whose only setting is the given hardness, so the mining cost can be
     * tested by hardness alone.
     */
    private static BlockState block(float hardness) { return new Block(BlockBehaviour.Properties.m_284310_().m_60978_(hardness)).defaultBlockState(); }

    @Test
    void j5_aSwordInEachHandSendsTheOffHandOneBack() {
        ServerPlayer player = caster(ModItems.SWORDOFKINGS.get());
        Item offhand = ModItems.SUPERERDRICKSSWORD.get();
        // The off-hand slot is written directly, bypassing any equip logic, so the check happens
        // on the next tick.
        player.m_150109_().offhand[0] = new ItemStack(offhand);
        player.tick();
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).isEmpty());
        // The off-hand sword lands in inventory slot 1 and is not dropped.
        assertEquals(offhand, player.m_150109_().items[1].m_41720_());
        assertEquals(List.of("No mortal soul can handle the power of wielding two Swords of Light!"), texts(player.messages));
    }

    @Test
    void j6_sneakChargeAndReleaseStartsTheCast() {
        Item item = ModItems.SUPERERDRICKSSWORD.get();
        ServerPlayer player = caster(item);
        Level level = player.f_19853_;
        // The target is 45 away, so the cast can find it at that distance.
        GameFixture.place(level, new ServerPlayer((ServerLevel) level), 0, 45);
        player.shiftKeyDown = true;
        // Sneaking makes use start charging, which returns CONSUME rather than PASS.
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.MAIN_HAND));
        for (int i = 0; i < 25; i++) player.tick();
        // After 25 ticks the charge is not yet complete, so no cast sound has played.
        assertFalse(level.sounds.contains(ModSounds.ERDRICK_CAST.get()));
        for (int i = 0; i < 10; i++) player.tick();
        // Between ticks 26 and 35 the charge completes. The sound plays exactly once, not on every
        // later tick.
        assertEquals(1, level.sounds.stream().filter(ModSounds.ERDRICK_CAST.get()::equals).count());
        // The charge marker is spawned two blocks above the player's feet.
        assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123809_ && p.y() == player.m_20186_() + 2));

        player.releaseUsingItem();
        assertTrue(GameFixture.casting(player));
        assertTrue(level.sounds.contains(ModSounds.EXPLOSION.get()));
        // The release counts as one use of this item in the player's stats.
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(item)));
        ItemStack sword = player.m_21120_(InteractionHand.MAIN_HAND);
        // A cast costs two durability points and adds a cooldown on the item.
        assertEquals(2, sword.m_41773_());
        assertTrue(player.m_36335_().m_41519_(item));
        // The layer is looked up on the shared client player, and the cast must have given it a
        // keyframe animation.
        ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(Minecraft.m_91087_().f_91074_)
                .get(new ResourceLocation("erdricksgear", "two_handed_slam_heavy"));
        assertTrue(layer.getAnimation() instanceof KeyframeAnimationPlayer);

        // While the cast is running or on cooldown, a new use is refused with PASS and no use
        // begins.
        assertEquals(InteractionResult.PASS, player.useItem(InteractionHand.MAIN_HAND));
        assertFalse(player.m_6117_());
    }

    @Test
    void j6_releaseRules() {
        ServerPlayer standing = caster(ModItems.ERDRICKSSWORD.get());
        // Using the sword without sneaking does not charge it.
        assertEquals(InteractionResult.PASS, standing.useItem(InteractionHand.MAIN_HAND));
        assertFalse(standing.m_6117_());

        ServerPlayer broken = caster(ModItems.ERDRICKSSWORD.get());
        broken.m_21120_(InteractionHand.MAIN_HAND).setDamageValue(broken.m_21120_(InteractionHand.MAIN_HAND).m_41776_() - 1);
        broken.shiftKeyDown = true;
        // A sword one point from breaking refuses to charge and returns FAIL.
        assertEquals(InteractionResult.FAIL, broken.useItem(InteractionHand.MAIN_HAND));

        // Too early, not sneaking at release, and no target: no cast, no cost, no cooldown.
        for (int[] run : new int[][]{{20, 1, 1}, {30, 0, 1}, {30, 1, 0}}) {
            // run holds {ticks held, sneaking at release, target placed}. 20 ticks is too short,
            // and 30 is enough for this sword.
            ServerPlayer player = caster(ModItems.ERDRICKSSWORD.get());
            if (run[2] == 1) GameFixture.place(player.f_19853_, new ServerPlayer((ServerLevel) player.f_19853_), 0, 10);
            GameFixture.chargeAndRelease(player, run[0], run[1] == 1);
            assertFalse(GameFixture.casting(player));
            assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
            assertFalse(player.m_36335_().m_41519_(ModItems.ERDRICKSSWORD.get()));
        }

        // The Sword of Kings reaches 20 blocks by default: a target at 30 is out of range.
        ServerPlayer kings = caster(ModItems.SWORDOFKINGS.get());
        GameFixture.place(kings.f_19853_, new ServerPlayer((ServerLevel) kings.f_19853_), 0, 30);
        GameFixture.chargeAndRelease(kings, 30, true);
        // A 30-tick charge is complete here, so only the range stops the cast.
        assertFalse(GameFixture.casting(kings));

        // A creative player casts for free.
        ServerPlayer creative = caster(ModItems.ERDRICKSSWORD.get());
        creative.creative = true;
        GameFixture.place(creative.f_19853_, new ServerPlayer((ServerLevel) creative.f_19853_), 0, 10);
        GameFixture.chargeAndRelease(creative, 30, true);
        assertTrue(GameFixture.casting(creative));
        // The cast starts but leaves the durability at 0 and adds no cooldown.
        assertEquals(0, creative.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        assertFalse(creative.m_36335_().m_41519_(ModItems.ERDRICKSSWORD.get()));
    }

    @Test
    void j7_castStrikesOverTwentyFiveTicks() {
        ServerPlayer player = caster(ModItems.ERDRICKSSWORD.get());
        // A yaw of 90 with the target at (-10, 0) means the aim must follow the rotation to hit
        // the target.
        player.yRot = 90;
        Level level = player.f_19853_;
        ServerPlayer target = GameFixture.place(level, new ServerPlayer((ServerLevel) level), -10, 0);
        GameFixture.chargeAndRelease(player, 30, true);
        // Clears the charge particles, so the counts below only cover the cast.
        level.particles.clear();
        for (int tick = 1; tick <= 24; tick++) {
            player.tick();
            // The stand flag on the client player stays set through every tick before the strike.
            // The tick number labels any failure.
            assertTrue(Minecraft.m_91087_().f_91074_.getPersistentData().m_128471_("standForAbility"), "tick " + tick);
        }
        // During the lead-up the target gets effect f_19597_ for 30 ticks at amplifier 1.
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 30, 1), target.effects.get(MobEffects.f_19597_));
        assertEquals(4, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123747_).count());
        // The server sends them standing still, as the client branch makes them.
        assertTrue(level.particles.stream().allMatch(p -> p.dx() == 0 && p.dy() == 0 && p.dz() == 0));
        // No damage lands before tick 25.
        assertEquals(20, target.getHealth());

        // Tick 25 ends the cast: the flag clears and the strike lands.
        player.tick();
        assertFalse(GameFixture.casting(player));
        assertFalse(Minecraft.m_91087_().f_91074_.getPersistentData().m_128471_("standForAbility"));
        assertEquals(20 - ErdricksGearCommonConfigs.KAZAP_DAMAGE.get(), target.getHealth(), 1e-4);
        assertEquals("magic", target.lastDamageSource.msgId);
        // The knockback is -0.3 on x, away from the caster along its facing, plus a 0.8 lift, with
        // nothing on z.
        assertEquals(-0.3, target.deltaMovement.f_82479_, 1e-6);
        assertEquals(0.8, target.deltaMovement.f_82480_, 1e-6);
        assertEquals(0, target.deltaMovement.f_82481_, 1e-6);
        // Three visual-only bolts are spawned, so the lightning adds its look but no bolt damage
        // of its own.
        List<Entity> bolts = level.entities.stream().filter(e -> e instanceof LightningBolt bolt && bolt.visualOnly).toList();
        assertEquals(3, bolts.size());
        assertEquals(2, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_175830_).count());

        // The Sword of Kings strikes once, at the start.
        ServerPlayer kings = caster(ModItems.SWORDOFKINGS.get());
        GameFixture.place(kings.f_19853_, new ServerPlayer((ServerLevel) kings.f_19853_), 0, 10);
        GameFixture.chargeAndRelease(kings, 30, true);
        for (int tick = 1; tick <= 25; tick++) kings.tick();
        // This counts every bolt, not only visual ones, and exactly one is expected over the whole
        // cast.
        assertEquals(1, kings.f_19853_.entities.stream().filter(e -> e instanceof LightningBolt).count());
    }

    @Test
    void j8_theZapSparesFriends() {
        ServerPlayer player = caster(ModItems.ERDRICKSSWORD.get());
        Level level = player.f_19853_;
        // The targets are lined up at 4 to 9 blocks, all in front of the caster and within reach.
        OwnedSlime pet = GameFixture.place(level, new OwnedSlime(ModEntities.SLIME.get(), level), 0, 4);
        pet.owner = player.m_20148_();
        OwnedSlime stray = GameFixture.place(level, new OwnedSlime(ModEntities.SLIME.get(), level), 0, 5);
        ServerPlayer teammate = GameFixture.place(level, new ServerPlayer((ServerLevel) level), 0, 6);
        ServerPlayer rival = GameFixture.place(level, new ServerPlayer((ServerLevel) level), 0, 7);
        // The caster and teammate share a team, and the rival is on another.
        teammate.team = player.team = "heroes";
        rival.team = "monsters";
        List<LivingEntity> spared = List.of(pet, teammate, GameFixture.place(level, EntityType.VILLAGER.create(level), 0, 8),
                GameFixture.place(level, EntityType.ARMOR_STAND.create(level), 0, 9));
        GameFixture.chargeAndRelease(player, 30, true);
        for (int tick = 1; tick <= 25; tick++) player.tick();
        // Every spared entity must have no damage source at all, not merely survive. The class
        // name labels any failure.
        for (LivingEntity entity : spared) assertEquals(null, entity.lastDamageSource, entity.getClass().getSimpleName());
        assertTrue(stray.dead);
        // The rival, on another team, takes 14 damage.
        assertEquals(20 - 14, rival.getHealth(), 1e-4);
        // The caster never hits itself.
        assertEquals(20, player.getHealth());

        // A null first argument and the same player on both sides each give false.
        assertFalse(FriendlyFireHelper.checkFriendlyFire(null, player));
        assertFalse(FriendlyFireHelper.checkFriendlyFire(player, player));
    }
}
