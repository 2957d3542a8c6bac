// Stand-in for Minecraft (not the real library): block properties (hardness).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public final float hardness;

    protected BlockBehaviour(Properties properties) { hardness = properties.hardness; }

    public static class Properties {
        private float hardness;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Only hardness is set; the game also sets explosion resistance.
         */
        public Properties m_60978_(float strength) {
            hardness = strength;
            return this;
        }
    }
}
