/*
 * Checks the two slime entities in a plain ServerLevel. For the metal slime it covers health,
 * attack, spawn placement, xp, goals, animations, sounds, damage and effect rules, and renderer.
 * For the plain slime it covers the target goal, attack and run animations, xp spread, drops,
 * sounds and renderer. A listener added once on the game bus answers every
 * MobEffectEvent.Applicable with EFFECT_VERDICT. This lets the effect test force allow or deny,
 * and it must reset the verdict to DEFAULT.
 */
package net.elmeno.erdricksgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.entity.client.entities.MetalSlimeModel;
import net.elmeno.erdricksgear.entity.client.entities.MetalSlimeRenderer;
import net.elmeno.erdricksgear.entity.client.entities.SlimeRenderer;
import net.elmeno.erdricksgear.entity.custom.MetalSlimeEntity;
import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.elmeno.erdricksgear.item.ModItems;
import net.elmeno.erdricksgear.sound.ModSounds;
import net.elmeno.erdricksgear.util.CustomAvoidEntityGoal;
import net.elmeno.erdricksgear.util.CustomPanicGoal;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animation.AnimationController;

class SlimeTest {
    /**
     * Shared by every test in the class through the listener, and left at DEFAULT so effect checks
     * elsewhere see the entity's own rule.
     */
    private static final AtomicReference<Event.Result> EFFECT_VERDICT = new AtomicReference<>(Event.Result.DEFAULT);

    @BeforeAll
    static void load() {
        GameFixture.start();
        MinecraftForge.EVENT_BUS.addListener((MobEffectEvent.Applicable event) -> event.setResult(EFFECT_VERDICT.get()));
    }

    private static AnimationController<?> controller(software.bernie.geckolib.core.animatable.GeoAnimatable animatable, String name) {
        return animatable.getAnimatableInstanceCache().getManager().controllers.get(name);
    }

    /**
     * Runs one controller step with the moving flag, then returns the name of the first stage of
     * whatever is then playing.
     */
    private static String playing(AnimationController<?> controller, boolean moving) {
        controller.process(moving);
        return controller.currentAnimation.stages.get(0).animationName();
    }

    @Test
    void j14_metalSlime() {
        ServerLevel level = new ServerLevel();
        // Created through the spawn egg's type, so this also checks that the egg is tied to the
        // metal slime.
        MetalSlimeEntity slime = (MetalSlimeEntity) ((ForgeSpawnEggItem) ModItems.METAL_SLIME_SPAWN_EGG.get()).getType().create(level);
        level.m_7967_(slime);
        assertEquals(4, slime.getHealth());
        assertEquals(3, slime.attribute(Attributes.f_22281_));
        // The predicate is copied from the stored data itself, so only the type, the heightmap and
        // the REPLACE operation are really compared.
        assertEquals(new SpawnPlacements.Data(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SpawnPlacements.DATA.get(slime.getType()).predicate(), SpawnPlacementRegisterEvent.Operation.REPLACE), SpawnPlacements.DATA.get(slime.getType()));
        assertEquals(200, slime.m_213860_());
        assertNull(slime.m_142606_(level, slime));
        // The goal selector's six priorities must read 1 to 6 in its iteration order.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), List.copyOf(slime.f_21345_.goals.values()));

        AnimationController<?> controller = controller(slime, "controller");
        assertEquals("animation.metalslime.idle", playing(controller, false));
        assertEquals("animation.metalslime.walk", playing(controller, true));
        // Starting each fleeing goal must turn walking into sprinting, and stopping it must leave
        // m_20142_ false, matching how CustomAvoidEntityGoal passes true and then false to
        // m_6858_.
        for (Class<?> fleeing : List.of(CustomAvoidEntityGoal.class, CustomPanicGoal.class)) {
            Goal goal = slime.f_21345_.goals.keySet().stream().filter(fleeing::isInstance).findFirst().orElseThrow();
            goal.m_8056_();
            assertEquals("animation.metalslime.sprint", playing(controller, true));
            goal.m_8041_();
            assertFalse(slime.m_20142_());
        }

        slime.playAmbientSound();
        // The ambient sound may be either idle sound, so the check only requires one of the two.
        assertTrue(Set.of(ModSounds.SLIME_IDLE1.get(), ModSounds.SLIME_IDLE2.get()).contains(level.sounds.get(0)));
        // Each hit takes 1 health whatever the amount, as metalSlimeDamageRules also shows with
        // 0.5. From 4 health, three hits give three hurt sounds, and the fourth kills and plays
        // the death sound at index 4.
        slime.m_6469_(level.m_269111_().m_269425_(), 2);
        slime.m_6469_(level.m_269111_().m_269425_(), 2);
        slime.m_6469_(level.m_269111_().m_269425_(), 2);
        assertEquals(List.of(ModSounds.SLIME_HURT.get(), ModSounds.SLIME_HURT.get(), ModSounds.SLIME_HURT.get()), level.sounds.subList(1, 4));
        slime.m_6469_(level.m_269111_().m_269425_(), 2);
        assertTrue(slime.dead);
        assertSame(ModSounds.SLIME_DEATH.get(), level.sounds.get(4));

        // Taken from the registered provider, so this checks the renderer registration as well as
        // its model and texture path.
        MetalSlimeRenderer renderer = (MetalSlimeRenderer) EntityRenderers.PROVIDERS.get(slime.getType()).create(new EntityRendererProvider.Context());
        assertInstanceOf(MetalSlimeModel.class, renderer.model);
        assertEquals("erdricksgear:textures/entity/metalslime.png", renderer.m_5478_(slime).toString());
    }

    @Test
    void metalSlimeDamageRules() {
        ServerLevel level = new ServerLevel();
        MetalSlimeEntity slime = ModEntities.METAL_SLIME.get().create(level);
        // For each of the four damage tags, m_6469_ with 10 damage returns false, and health stays
        // at 4.
        for (TagKey tag : List.of(DamageTypeTags.f_268524_, DamageTypeTags.f_268549_, DamageTypeTags.f_268745_, DamageTypeTags.f_268484_)) {
            assertFalse(slime.m_6469_(new DamageSource("tagged", Set.of(tag), null), 10));
        }
        assertEquals(4, slime.getHealth());
        ServerPlayer player = GameFixture.player(level, new ItemStack(ModItems.SUPERERDRICKSSWORD.get()));
        // A survival attack with the super sword takes 1 health (4 to 3), and 0.5 damage through
        // m_269425_ also takes 1 (3 to 2). Only the creative player's attack then kills it
        // outright.
        player.attack(slime);
        assertEquals(3, slime.getHealth());
        slime.m_6469_(level.m_269111_().m_269425_(), 0.5f);
        assertEquals(2, slime.getHealth());
        player.creative = true;
        player.attack(slime);
        assertTrue(slime.dead);
    }

    @Test
    void metalSlimeEffectRules() {
        MetalSlimeEntity slime = ModEntities.METAL_SLIME.get().create(new ServerLevel());
        MobEffectInstance poison = new MobEffectInstance(MobEffects.f_19614_, 100, 0);
        MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 100, 0);
        try {
            // With DEFAULT the slime refuses poison but takes slowness; ALLOW overrides the
            // refusal, and DENY blocks even f_19605_.
            assertFalse(slime.m_7292_(poison));
            assertTrue(slime.m_7292_(slowness));
            EFFECT_VERDICT.set(Event.Result.ALLOW);
            assertTrue(slime.m_7292_(poison));
            EFFECT_VERDICT.set(Event.Result.DENY);
            assertFalse(slime.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0)));
        } finally {
            EFFECT_VERDICT.set(Event.Result.DEFAULT);
        }
    }

    @Test
    void j15_slime() {
        ServerLevel level = new ServerLevel();
        SlimeEntity slime = ModEntities.SLIME.get().create(level);
        assertEquals("erdricksgear:slime", ModEntities.SLIME.get().id);
        assertEquals(10, slime.getHealth());
        assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) slime.f_21346_.goals.keySet().iterator().next()).targetType);
        // Swinging triggers slime.attack on the Walk/Run/Idle controller. After m_6858_(true), a
        // moving step plays move.run.
        slime.m_6674_(InteractionHand.MAIN_HAND);
        AnimationController<?> controller = controller(slime, "Walk/Run/Idle");
        assertEquals("slime.attack", controller.triggeredAnimation.stages.get(0).animationName());
        slime.m_6858_(true);
        assertEquals("move.run", playing(controller, true));

        Set<Integer> xp = new java.util.HashSet<>();
        // Over 200 draws, m_213860_ must produce each of 2, 3, 4 and 5 and nothing else.
        for (int i = 0; i < 200; i++) xp.add(slime.m_213860_());
        assertEquals(Set.of(2, 3, 4, 5), xp);

        ServerPlayer player = GameFixture.player(level, ItemStack.EMPTY);
        // 1000 slimes are killed with damage from the player and 200 with m_269425_. The 241 to
        // 359 drops all of Items.f_42518_, with bounds centred on 300, leave room for chance.
        for (int i = 0; i < 1000; i++) ModEntities.SLIME.get().create(level).m_6469_(level.m_269111_().m_269075_(player), 20);
        for (int i = 0; i < 200; i++) ModEntities.SLIME.get().create(level).m_6469_(level.m_269111_().m_269425_(), 20);
        List<ItemEntity> drops = level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        assertTrue(drops.size() > 240 && drops.size() < 360, "drops: " + drops.size());
        assertTrue(drops.stream().allMatch(drop -> drop.stack.m_41720_() == Items.f_42518_));
        // Every sound the level recorded across these kills is the single SoundEvents.f_12467_.
        assertEquals(List.of(SoundEvents.f_12467_), level.sounds.stream().distinct().toList());

        assertInstanceOf(SlimeRenderer.class, EntityRenderers.PROVIDERS.get(ModEntities.SLIME.get()).create(new EntityRendererProvider.Context()));
    }
}
