// Stand-in for Minecraft (not the real library): an item with the hooks the game calls; on the client it gathers its Forge client extensions.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxDamage;
    public final boolean fireResistant;
    public IClientItemExtensions clientExtensions;

    public Item(Properties properties) {
        maxDamage = properties.durability;
        fireResistant = properties.fireResistant;
        if (ModLoader.dist == Dist.CLIENT) initializeClient(extensions -> clientExtensions = extensions);
    }

    @Override
    public Item m_5456_() { return this; }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_(getDescriptionId()); }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int ticks) { }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int ticks) { }

    public int m_8105_(ItemStack stack) { return 0; }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public boolean m_8120_(ItemStack stack) { return false; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) { return false; }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

    public static class Properties {
        private int durability;
        private boolean fireResistant;

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        /**
         * This is package-private and sets only durability, whereas the game's builder method is
         * public and also caps the stack size at one.
         */
        Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
