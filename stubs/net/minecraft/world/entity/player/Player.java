// Stand-in for Minecraft (not the real library): a player with inventory, cooldowns, messages, stats and a team; it ticks, uses items, attacks and mines as the game does.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.StatType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();
    public final Map<StatType.Stat<?>, Integer> stats = new HashMap<>();
    public boolean creative;
    public String team;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_7500_() { return creative; }

    public void m_213846_(Component message) { messages.add(message); }

    public void m_36246_(StatType.Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean m_7099_(Player other) { return team == null || !team.equals(other.team); }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : inventory.offhand[0];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[inventory.selected] = stack;
        else inventory.offhand[0] = stack;
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        inventory.tick();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.isEmpty() || cooldowns.m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        return stack.m_41720_().m_7203_(f_19853_, this, hand).result();
    }

    public void attack(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        if (!stack.isEmpty() && stack.m_41720_().onLeftClickEntity(stack, this, target)) return;
        m_6674_(InteractionHand.MAIN_HAND);
        // Damage is the damage attribute plus the sword's own damage, with no attack-strength
        // scaling, critical hit, sweep or enchantment bonus, whereas the game counts the weapon
        // through the attribute and applies those.
        float damage = (float) attribute(Attributes.f_22281_) + (stack.m_41720_() instanceof SwordItem sword ? sword.getDamage() : 0);
        if (target.m_6469_(f_19853_.m_269111_().m_269075_(this), damage) && target instanceof LivingEntity living && !stack.isEmpty()) {
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }

    public boolean destroyBlock(BlockPos pos, BlockState state) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        if (!stack.isEmpty() && !stack.m_41720_().m_6777_(state, f_19853_, pos, this)) return false;
        if (!creative && !stack.isEmpty()) stack.m_41720_().m_6813_(stack, f_19853_, state, pos, this);
        return true;
    }
}
