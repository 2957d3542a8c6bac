package example;

import java.nio.file.Path;

import net.elmeno.erdricksgear.item.ModCreativeModTabs;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part: loads the mod as a Forge client would, with run/ as the game dir, and
 * prints the mod's creative tab as a player would see it.
 */
public class Example {
    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT, Path.of("run"));
        CreativeModeTab tab = ModCreativeModTabs.ERDRICKSGEAR_TAB.get();
        System.out.println(tab.title().getString());
        for (ItemStack stack : tab.entries()) {
            System.out.println("  " + stack.m_41720_().m_7626_(stack).getString());
        }
    }
}
