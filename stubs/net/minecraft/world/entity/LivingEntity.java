// Stand-in for Minecraft (not the real library): health, hurt and death, effects, item use and swinging.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public DamageSource lastDamageSource;
    public boolean dead;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes for entity type " + type.id);
        attributes = type.attributes;
        health = (float) attribute(Attributes.f_22276_);
    }

    public double attribute(Attribute attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (dead) return false;
        lastDamageSource = source;
        health -= amount;
        if (health <= 0) {
            playSound(m_5592_());
            m_6667_(source);
        } else {
            playSound(m_7975_(source));
        }
        return true;
    }

    protected void playSound(SoundEvent sound) {
        if (sound != null) f_19853_.m_6269_(null, this, sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
    }

    public void m_6667_(DamageSource source) { dead = true; }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    public int m_213860_() { return 0; }

    public MobType m_6336_() { return MobType.UNDEFINED; }

    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        // Replaces any effect of the same kind; the real method merges into it.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_7301_(MobEffectInstance effect) { return true; }

    /**
     * Always empty in this stub, so using an item never starts unless overridden.
     */
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.EMPTY; }

    public boolean m_6117_() { return !useItem.isEmpty(); }

    public ItemStack m_21211_() { return useItem; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    public void releaseUsingItem() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
        useItem = ItemStack.EMPTY;
    }

    public void tick() {
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(f_19853_, this, useItem, useItemRemaining);
            // Ends use without letting the item finish its use, as the real entity does at zero.
            if (--useItemRemaining == 0) useItem = ItemStack.EMPTY;
        }
    }

    public void m_6674_(InteractionHand hand) { }
}
