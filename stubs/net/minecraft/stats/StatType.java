// Stand-in for Minecraft (not the real library): a kind of statistic and its per-value stats.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }

    public record Stat<T>(StatType<T> type, T value) { }
}
