/*
 * Defines a GeckoLib-animated Animal with a static attribute builder, goals that target and melee
 * players, a random pick among three sounds and a chance to drop an item when a player is the
 * source. The controller built in animationController chooses run, walk or idle from movement and
 * m_20142_(). It also holds the triggerable "slime.attack" clip, which m_6674_ starts by
 * controller name and clip name. The cache field keeps the per-entity animation state that
 * GeckoLib reads through getAnimatableInstanceCache.
 */
package net.elmeno.erdricksgear.entity.custom;

import java.util.Random;

import net.elmeno.erdricksgear.sound.ModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SlimeEntity extends Animal implements GeoEntity {
    /**
     * Shared by every instance and used for the drop roll and m_213860_, apart from the entity's
     * own m_217043_() source used in m_7515_.
     */
    private static final Random RANDOM = new Random();
    /**
     * Holds this entity's GeckoLib animation state and is returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("slime.attack");

    public SlimeEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // 0.3F is widened to double, so the last value stored is about 0.30000001, not exactly
        // 0.3.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22265_();
    }

    public static <T extends Entity & GeoAnimatable> AnimationController<T> animationController(final T entity) {
        // The transition time is 1 tick. The handler returns RUN while moving if m_20142_() is
        // true, WALK while moving otherwise, and IDLE when still.
        AnimationController<T> controller = new AnimationController<>(entity, "Walk/Run/Idle", 1, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(entity.m_20142_() ? DefaultAnimations.RUN : DefaultAnimations.WALK);
            }
            return state.setAndContinue(DefaultAnimations.IDLE);
        });
        // Registering the clip under "slime.attack" lets m_6674_ start it through triggerAnim. The
        // controller name and this key must match the strings used there, or the trigger finds
        // nothing.
        controller.triggerableAnim("slime.attack", ATTACK);
        return controller;
    }


    @Override
    public void m_6674_(InteractionHand pHand) {
        // The animation is triggered before the superclass call, so it starts whenever this method
        // runs, whatever super then does.
        this.triggerAnim("Walk/Run/Idle", "slime.attack");
        super.m_6674_(pHand);
    }

    @Override
    public int m_213860_() {
        // nextInt(4) yields 0 to 3, so the result is 2 to 5; for example, 3 gives 5.
        return RANDOM.nextInt(4) + 2;
    }

    @Override
    public void m_8099_() {
        // Lower numbers take precedence. Priority 2 appears twice, for the target goal in f_21346_
        // and the melee goal in f_21345_, which sit in different selectors.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // The goal chases at 0.8 times speed, and the false argument means it stops following a
        // target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, false));

        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 10F));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns null for any level and partner instead of creating an AgeableMob.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar){
        // Each call builds a fresh controller bound to this entity.
        controllerRegistrar.add(animationController(this));
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // The array is rebuilt on every call, with the two mod sounds fetched through get() each
        // time.
        SoundEvent[] sounds = {
                ModSounds.SLIME_IDLE1.get(),
                ModSounds.SLIME_IDLE2.get(),
                SoundEvents.f_271165_
        };
        // The bound is the array length, 3, so each entry is equally likely, and adding a sound to
        // the array widens the pick.
        int randomIndex = m_217043_().m_188503_(sounds.length);
        return sounds[randomIndex];
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The damage source is ignored, so every hit gives the same sound.
        return SoundEvents.f_12468_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12467_;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // Drop logic
    @Override
    public void m_6667_(DamageSource pSource) {
        // Super runs first, so the drop roll follows the base handling for this damage source.
        super.m_6667_(pSource);
        // The drop only happens where f_19853_.f_46443_ is false and the source's m_7639_() is a
        // Player; null fails the instanceof check.
        if (!this.f_19853_.f_46443_ && pSource.m_7639_() instanceof Player) {
            // nextFloat() lies in [0,1), so values below 0.3 drop one item; for example, 0.29
            // drops and 0.3 does not.
            if (RANDOM.nextFloat() < 0.3F) { // 30% chance to drop
                this.m_19983_(new ItemStack(Items.f_42518_, 1));
            }
        }
    }
}
