/*
 * Checks what loading the mod leaves behind: how many entries each registry holds, and which
 * classes sit on the game bus and which on the mod bus. It also covers the config file written
 * under GameFixture.GAME_DIR and its edits being read back, the creative tab's order, and the
 * orichalcum blocks' items, names and mining wear. The config test edits the shared file and
 * reloads it, then writes the original text back and reloads in finally, so later tests see the
 * defaults.
 */
package net.elmeno.erdricksgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.elmeno.erdricksgear.block.ModBlocks;
import net.elmeno.erdricksgear.block.custom.OrichalcumCluster;
import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.events.ClientEvents;
import net.elmeno.erdricksgear.events.EntityEvents;
import net.elmeno.erdricksgear.events.ModEvents;
import net.elmeno.erdricksgear.events.StandingEvent;
import net.elmeno.erdricksgear.item.ModCreativeModTabs;
import net.elmeno.erdricksgear.item.ModItems;
import net.elmeno.erdricksgear.util.ErdrickAbilityCapabilityProvider;
import net.elmeno.erdricksgear.util.ErdrickAbilityMethod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() { GameFixture.start(); }

    @Test
    void j1_loadRegistersEverythingOnTheRightBus() {
        // 13 matches the tab's 13 entries: ten items plus the three block items from ModBlocks.
        // Blocks and sounds are counted across the whole registry, not just this namespace.
        assertEquals(13, ForgeRegistries.ITEMS.entries.keySet().stream().filter(id -> id.namespace().equals("erdricksgear")).count());
        assertEquals(3, ForgeRegistries.BLOCKS.entries.size());
        assertEquals(6, ForgeRegistries.SOUND_EVENTS.entries.size());
        assertTrue(ForgeRegistries.ENTITY_TYPES.entries.keySet().containsAll(
                Set.of(new ResourceLocation("erdricksgear:metal_slime"), new ResourceLocation("erdricksgear:slime"))));
        assertTrue(Registries.f_279569_.entries.containsKey(new ResourceLocation("erdricksgear:erdricksgear_tab")));
        assertEquals("erdricksgear-common.toml", ModLoadingContext.get().configs.get(0).fileName);
        assertTrue(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY.isRegistered());

        List<Object> gameBus = ((EventBus) MinecraftForge.EVENT_BUS).registered;
        List<Object> modBus = ((EventBus) FMLJavaModLoadingContext.get().getModEventBus()).registered;
        // The last check catches a class put on the wrong bus, such as client events on the game
        // bus or StandingEvent on the mod bus.
        assertTrue(gameBus.containsAll(List.of(ModEvents.class, StandingEvent.class, ErdrickAbilityMethod.class)));
        assertTrue(modBus.containsAll(List.of(ClientEvents.class, EntityEvents.class)));
        assertFalse(gameBus.contains(ClientEvents.class) || modBus.contains(StandingEvent.class));
    }

    @Test
    void j2_configFileIsWrittenAndItsEditsAreRead() throws IOException {
        Path file = GameFixture.GAME_DIR.resolve("config/erdricksgear-common.toml");
        ModConfig config = ModLoadingContext.get().configs.get(0);
        String written = Files.readString(file);
        // Every config value must appear under a section header named by the first element of its
        // path, and as key = default.
        for (ForgeConfigSpec.ConfigValue<?> value : ErdricksGearCommonConfigs.SPEC.values) {
            assertTrue(written.contains("[\"" + value.path.get(0) + "\"]"), value.path.toString());
            assertTrue(written.contains(value.path.get(1) + " = " + value.defaultValue), value.path.toString());
        }
        // The armor section must come after the last sword damage key and before the boots
        // comment. That way, the helmet replace below, applied only to text from armorAt on,
        // touches the armor section alone.
        int armorAt = written.indexOf("[\"Erdricks Gear Configs - Armor Value\"]");
        assertTrue(armorAt > written.indexOf("kazapple_damage_supreme_sword_of_light = 50"));
        assertTrue(written.indexOf("# Defines the armor value for Erdrick's Boots") > armorAt);
        try {
            // Edits made: helmet 4 to 6, zap damage 10.0 to 12.5, the other
            // zap_damage_sword_of_kings key from 20 to 3, and kazap damage 14.0 to 5.
            Files.writeString(file, (written.substring(0, armorAt) + written.substring(armorAt).replace("armor_erdricks_helmet = 4", "armor_erdricks_helmet = 6"))
                    .replace("zap_damage_sword_of_kings = 10.0", "zap_damage_sword_of_kings = 12.5")
                    .replace("zap_damage_sword_of_kings = 20", "zap_damage_sword_of_kings = 3")
                    .replace("kazap_damage_sword_of_light = 14.0", "kazap_damage_sword_of_light = 5"));
            config.load();

            assertEquals(6, ((ArmorItem) ModItems.ERDRICKSHELMET.get()).getDefense());
            // The kazap edit to 5 is not taken: the value stays 14.0, and the file is written back
            // with 14.0.
            assertEquals(14.0, ErdricksGearCommonConfigs.KAZAP_DAMAGE.get());
            assertTrue(Files.readString(file).contains("kazap_damage_sword_of_light = 14.0"));

            ServerLevel level = new ServerLevel();
            ServerPlayer caster = GameFixture.player(level, new ItemStack(ModItems.SWORDOFKINGS.get()));
            ServerPlayer near = GameFixture.place(level, new ServerPlayer(level), 0, 2);
            ServerPlayer far = GameFixture.place(level, new ServerPlayer(level), 0, 5);
            ErdrickAbilityMethod.damageEntitiesInFront(level, caster);
            // The player 2 blocks ahead drops from 20 to 7.5 with the edited 12.5 damage. The one
            // 5 blocks ahead lies beyond the key set to 3 and keeps 20.
            assertEquals(20 - 12.5, near.getHealth(), 1e-4);
            assertEquals(20, far.getHealth());

            // A release looks for its target in the same edited range: 10 blocks is out of it.
            ServerPlayer releaser = GameFixture.player(new ServerLevel(), new ItemStack(ModItems.SWORDOFKINGS.get()));
            GameFixture.place(releaser.f_19853_, new ServerPlayer((ServerLevel) releaser.f_19853_), 0, 10);
            // Charging 30 ticks and releasing while sneaking would start a cast if a target were
            // in reach, so casting staying false shows the edited value was used.
            GameFixture.chargeAndRelease(releaser, 30, true);
            assertFalse(GameFixture.casting(releaser));
        } finally {
            Files.writeString(file, written);
            config.load();
        }
    }

    @Test
    void j3_creativeTabListsTheItemsThenTheBlocks() {
        CreativeModeTab tab = ModCreativeModTabs.ERDRICKSGEAR_TAB.get();
        assertEquals("Erdrick's Gear", tab.title().getString());
        assertSame(ModItems.ERDRICKSSHIELD.get(), tab.icon().m_41720_());
        // Expected order: three swords, the shield, the four armor pieces, orichalcum, the spawn
        // egg, then the block items in ModBlocks declaration order.
        List<Item> expected = List.of(ModItems.SWORDOFKINGS.get(), ModItems.ERDRICKSSWORD.get(), ModItems.SUPERERDRICKSSWORD.get(),
                ModItems.ERDRICKSSHIELD.get(), ModItems.ERDRICKSHELMET.get(), ModItems.ERDRICKSCHESTPLATE.get(),
                ModItems.ERDRICKSLEGGINGS.get(), ModItems.ERDRICKSBOOTS.get(), ModItems.ORICHALCUM.get(),
                ModItems.METAL_SLIME_SPAWN_EGG.get(), ModBlocks.ORICHALCUM_CLUSTER.get().m_5456_(),
                ModBlocks.ORICHALCUM_INFUSED_OBSIDIAN.get().m_5456_(), ModBlocks.ORICHALCUM_BLOCK.get().m_5456_());
        assertEquals(expected, tab.entries().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void j16_orichalcumBlocksHaveNamedBlockItemsAndAHardnessTheSwordsRead() {
        assertInstanceOf(OrichalcumCluster.class, ModBlocks.ORICHALCUM_CLUSTER.get());
        List<Block> blocks = List.of(ModBlocks.ORICHALCUM_CLUSTER.get(), ModBlocks.ORICHALCUM_INFUSED_OBSIDIAN.get(), ModBlocks.ORICHALCUM_BLOCK.get());
        List<String> names = List.of("Orichalcum Cluster", "Orichalcum-Infused Obsidian", "Block of Orichalcum");
        ItemStack sword = new ItemStack(ModItems.ERDRICKSSWORD.get());
        ServerPlayer miner = GameFixture.player(new ServerLevel(), sword);
        for (int i = 0; i < blocks.size(); i++) {
            Item item = blocks.get(i).m_5456_();
            // Each block item carries its block's registry name, since registerBlock registers
            // both under one name.
            assertEquals(ForgeRegistries.BLOCKS.getKey(blocks.get(i)), ForgeRegistries.ITEMS.getKey(item));
            assertEquals(names.get(i), item.m_7626_(new ItemStack(item)).getString());
            // Each block is broken at x = i with the ErdricksSword held. After all three, the
            // sword's m_41773_ reads 6, which is how the check sees the block hardness reach the
            // sword.
            assertTrue(miner.destroyBlock(new BlockPos(i, 0, 0), blocks.get(i).defaultBlockState()));
        }
        assertEquals(6, sword.m_41773_());
    }
}
