/*
 * Defines a GeckoLib-animated Animal that takes only token damage from most sources, refuses some
 * effects and uses the mod's slime sounds. Construction builds the per-instance animation cache,
 * and m_8099_ fills the goal selector. The damage and effect overrides filter their input before
 * deferring to the superclass. The controller registered in registerControllers calls predicate to
 * choose walk, sprint or idle loops from movement.
 */
package net.elmeno.erdricksgear.entity.custom;

import net.elmeno.erdricksgear.sound.ModSounds;
import net.elmeno.erdricksgear.util.CustomAvoidEntityGoal;
import net.elmeno.erdricksgear.util.CustomPanicGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MetalSlimeEntity extends Animal implements GeoEntity {

    /**
     * Created once per entity at construction and handed back by getAnimatableInstanceCache, so
     * GeckoLib keeps animation state per instance.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MetalSlimeEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Animal's base supplier and overrides four attributes with fixed values before
     * building.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0f)
                .m_22268_(Attributes.f_22281_, 3.0f)
                .m_22268_(Attributes.f_22283_, 1.0f)
                .m_22268_(Attributes.f_22279_, 0.3f)
                .m_22265_();
    }

    // Immune to these damage types; other damage is reduced to 1 unless the source qualifies for full damage
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Each of these four tags returns false before super runs, so matching damage is dropped
        // with no hurt handling at all.
        if(pSource.m_269533_(DamageTypeTags.f_268524_)) return false;
        if(pSource.m_269533_(DamageTypeTags.f_268549_)) return false;
        if(pSource.m_269533_(DamageTypeTags.f_268745_)) return false;
        if(pSource.m_269533_(DamageTypeTags.f_268484_)) return false;

        else if(pSource.m_19390_()){
            // Sources passing m_19390_ keep their full amount.
            return super.m_6469_(pSource, pAmount);
        }

        // Every remaining source is set to 1 whatever its size: a hit of 12.0 and one of 0.5 both
        // reach super as 1.
        return super.m_6469_(pSource, 1);
    }

    @Override
    public int m_213860_() {
        // Fixed 200 whatever the entity's state.
        return 200;
    }

    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        // The Forge event goes out first, so a listener that sets ALLOW or DENY decides the
        // outcome and the checks below are skipped.
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, pEffectInstance);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DEFAULT) {
            return event.getResult() == Event.Result.ALLOW;
        } else if (this.m_6336_() == MobType.f_21641_) {
            MobEffect mobeffect = pEffectInstance.m_19544_();
            if (mobeffect == MobEffects.f_19605_ || mobeffect == MobEffects.f_19614_) {
                return false;
            }
        }

        return pEffectInstance.m_19544_() != MobEffects.f_19614_;
    }

    @Override
    public void m_8099_() {
        // Lower numbers take priority in the goal selector, so floating comes before the
        // Player-keyed avoid goal, which comes before panic and then the strolling and looking
        // goals.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new CustomAvoidEntityGoal<>(this, Player.class, 5.0f, 1.0 , 1.5));
        this.f_21345_.m_25352_(3, new CustomPanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
    }

    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns null for every partner instead of creating a child.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A transition length of 0 switches animations instantly; predicate chooses the clip each
        // time the controller runs.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> animationState) {
        // Moving picks sprint when m_20142_ is true and walk otherwise; not moving falls through
        // to idle. Every branch loops and returns CONTINUE, so the controller never stops.
        if (animationState.isMoving()) {
            if(this.m_20142_()){
                animationState.getController().setAnimation(RawAnimation.begin().then("animation.metalslime.sprint", Animation.LoopType.LOOP));
            } else {
                animationState.getController().setAnimation(RawAnimation.begin().then("animation.metalslime.walk", Animation.LoopType.LOOP));
            }
            return PlayState.CONTINUE;
        }

        animationState.getController().setAnimation(RawAnimation.begin().then("animation.metalslime.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @javax.annotation.Nullable
    protected SoundEvent m_7515_() {

        // The draw plus one equals 1 for SLIME_IDLE1; any other value gives SLIME_IDLE2.
        int sound = this.f_19796_.m_188503_(2) + 1;

        if(sound == 1){
            return ModSounds.SLIME_IDLE1.get();
        } else {
            return ModSounds.SLIME_IDLE2.get();
        }
    }
    @javax.annotation.Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {

        // Same sound for every damage source.
        return ModSounds.SLIME_HURT.get();
    }
    @javax.annotation.Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.SLIME_DEATH.get();
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
