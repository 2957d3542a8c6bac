/*
 * Client-side checks run after GameFixture loads the mod as a client. They cover the two
 * server-to-client packets acting on the local player, the shield's name, tooltip and blocking
 * property, and the armor's defense and GeckoLib renderer. They also check that each GeckoLib
 * model's geometry, animation and texture files exist, with the exact animation names their owners
 * play. GameFixture.player installs a new local player on each call, with the same id as the
 * server player it returns, so packets sent to that server player land on it.
 */
package net.elmeno.erdricksgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.elmeno.erdricksgear.entity.client.armor.ErdricksArmorModel;
import net.elmeno.erdricksgear.entity.client.armor.ErdricksArmorRenderer;
import net.elmeno.erdricksgear.entity.client.entities.MetalSlimeModel;
import net.elmeno.erdricksgear.entity.client.entities.SlimeModel;
import net.elmeno.erdricksgear.item.ModItems;
import net.elmeno.erdricksgear.network.ModMessages;
import net.elmeno.erdricksgear.network.packet.ErdrickAbilityAnimationS2CPacket;
import net.elmeno.erdricksgear.network.packet.StandForAbilityS2CPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.model.GeoModel;

class ClientTest {
    /**
     * Key of the slam animation; the animation factory table and the player's associated data are
     * both looked up by it.
     */
    private static final ResourceLocation SLAM = new ResourceLocation("erdricksgear", "two_handed_slam_heavy");

    @BeforeAll
    static void load() { GameFixture.start(); }

    /**
     * Sets input.f_108573_ and f_108601_ to true, runs one aiStep and reports whether aiStep
     * cleared both; clearing both is how the stand flag shows up on the client.
     */
    private static boolean inputSuppressed(LocalPlayer client) {
        client.input.f_108573_ = true;
        client.f_108601_ = true;
        client.aiStep();
        return !client.input.f_108573_ && !client.f_108601_;
    }

    @Test
    void j9_standPacketHoldsTheClientPlayerStill() {
        ServerPlayer player = GameFixture.player(new ServerLevel(), ItemStack.EMPTY);
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        // Before any packet, aiStep leaves both flags set, so the check starts false.
        assertFalse(inputSuppressed(client));
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, player.m_19879_()), player);
        // The handler finds the local player by the sent id and stores the flag in its persistent
        // data under standForAbility.
        assertTrue(client.getPersistentData().m_128471_("standForAbility"));
        assertTrue(inputSuppressed(client));
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(false, player.m_19879_()), player);
        assertFalse(inputSuppressed(client));

        // An id of -1 matches no entity, so the flag that was just cleared stays false.
        ModMessages.sendToPlayer(new StandForAbilityS2CPacket(true, -1), player);
        assertFalse(client.getPersistentData().m_128471_("standForAbility"));
    }

    @Test
    void j10_animationPacketPlaysTheSlamOnThePlayersLayer() {
        assertEquals(69, PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.get(SLAM).priority());
        ServerPlayer player = GameFixture.player(new ServerLevel(), ItemStack.EMPTY);
        // The slam layer already exists before any packet, made by its registered factory, and it
        // starts with no animation.
        ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(Minecraft.m_91087_().f_91074_).get(SLAM);
        assertEquals(null, layer.getAnimation());

        ModMessages.sendToPlayer(new ErdrickAbilityAnimationS2CPacket(player.m_19879_()), player);
        // The handler puts a keyframe player on that same layer, built from the registry's slam
        // data and set to FirstPersonMode.THIRD_PERSON_MODEL.
        KeyframeAnimationPlayer playing = (KeyframeAnimationPlayer) layer.getAnimation();
        assertNotNull(playing.data);
        assertEquals(PlayerAnimationRegistry.getAnimation(SLAM), playing.data);
        assertEquals(FirstPersonMode.THIRD_PERSON_MODEL, playing.firstPersonMode);
    }

    @Test
    void j12_erdricksShieldBlocks() {
        Item shield = ModItems.ERDRICKSSHIELD.get();
        ItemStack stack = new ItemStack(shield);
        // The name is a MutableComponent whose only style is gold.
        MutableComponent name = (MutableComponent) shield.m_7626_(stack);
        assertEquals("Erdrick's Shield", name.getString());
        assertEquals(List.of(ChatFormatting.GOLD), name.styles);
        List<Component> tooltip = new ArrayList<>();
        // Asked with a null level and flag, the shield adds two fixed lines.
        shield.m_7373_(stack, null, tooltip, null);
        assertEquals(List.of("The shield of the legendary hero.", "Blocks attacks while held up."), tooltip.stream().map(Component::getString).toList());

        ServerPlayer player = GameFixture.player(new ServerLevel(), stack);
        // The vanilla blocking property registered for this shield, taken from the item properties
        // table.
        ItemProperties.Function blocking = ItemProperties.PROPERTIES.get(shield).get(new ResourceLocation("minecraft", "blocking"));
        assertEquals(0, blocking.call(stack, null, player, 0));
        player.useItem(InteractionHand.MAIN_HAND);
        assertSame(stack, player.m_21211_());
        // The property is 1 only for the stack being used. A fresh stack of the same shield gives
        // 0, and so does a null holder, so the match is by stack identity and needs an entity.
        assertEquals(1, blocking.call(stack, null, player, 0));
        assertEquals(0, blocking.call(new ItemStack(shield), null, player, 0));
        assertEquals(0, blocking.call(stack, null, null, 0));
    }

    @Test
    void j13_erdricksArmorDefendsAndDrawsWithItsModel() {
        // Expected defense for helmet, chestplate, leggings and boots in that order, read through
        // the config loaded with its defaults.
        Item[] pieces = {ModItems.ERDRICKSHELMET.get(), ModItems.ERDRICKSCHESTPLATE.get(), ModItems.ERDRICKSLEGGINGS.get(), ModItems.ERDRICKSBOOTS.get()};
        int[] defense = {4, 9, 7, 4};
        ServerPlayer wearer = GameFixture.player(new ServerLevel(), ItemStack.EMPTY);
        for (int i = 0; i < pieces.length; i++) {
            assertEquals(defense[i], ((ArmorItem) pieces[i]).getDefense());
            ItemStack stack = new ItemStack(pieces[i]);
            // Each piece is asked with the HEAD slot. The asserts check that prepForRender
            // recorded this stack and wearer on the item's own renderer.
            HumanoidModel<?> model = pieces[i].clientExtensions.getHumanoidArmorModel(wearer, stack, EquipmentSlot.HEAD, new HumanoidModel<>());
            ErdricksArmorRenderer renderer = assertInstanceOf(ErdricksArmorRenderer.class, model);
            assertInstanceOf(ErdricksArmorModel.class, renderer.model);
            assertSame(stack, renderer.currentStack);
            assertSame(wearer, renderer.currentEntity);
        }
    }

    /**
     * Loads a JSON asset from the classpath under /assets/namespace/path, failing with the id when
     * it is missing.
     */
    private static JsonObject readJson(ResourceLocation id) throws IOException {
        try (InputStream in = ClientTest.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path())) {
            assertNotNull(in, id.toString());
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    void geckoLibModelsFindTheirFilesAndEveryAnimationTheirOwnersPlay() throws IOException {
        // Maps each model to the exact animation names its owner plays; the armor plays none,
        // matching its empty controller registration.
        Map<GeoModel<?>, Set<String>> played = Map.of(
                new MetalSlimeModel(), Set.of("animation.metalslime.idle", "animation.metalslime.walk", "animation.metalslime.sprint"),
                new SlimeModel(), Set.of("misc.idle", "move.walk", "move.run", "slime.attack"),
                new ErdricksArmorModel(), Set.of());
        for (Map.Entry<GeoModel<?>, Set<String>> entry : played.entrySet()) {
            GeoModel<?> model = entry.getKey();
            // Resource paths are asked with a null animatable, so these models must choose their
            // files without looking at it.
            assertTrue(readJson(model.getModelResource(null)).has("minecraft:geometry"));
            // Comparing whole key sets fails on an animation in the file that no owner plays, as
            // well as on a played name missing from the file.
            assertEquals(entry.getValue(), readJson(model.getAnimationResource(null)).getAsJsonObject("animations").keySet());
            ResourceLocation texture = model.getTextureResource(null);
            assertNotNull(ClientTest.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
        }
    }
}
