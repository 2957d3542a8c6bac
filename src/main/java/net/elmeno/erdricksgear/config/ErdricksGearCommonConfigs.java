/*
 * Declares the mod's common Forge config in one static initializer, covering sword damage bonuses,
 * sword durabilities, zap-ability damage and range, and armor values, each group in its own pushed
 * section. Each ConfigValue field is assigned once in that block. SPEC is built only after the
 * last pop, so the fields and SPEC become ready together when the class initializes, and other
 * code reads settings through these fields.
 */
package net.elmeno.erdricksgear.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ErdricksGearCommonConfigs {

    /**
     * Shared builder whose push and pop calls set the section that each following define lands in,
     * so the statements in the static block must keep their order.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block, after every define, so the built spec holds all the
     * values declared above.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Double> SWORD_OF_KINGS_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> SWORD_OF_KINGS_DURABILITY;

    public static final ForgeConfigSpec.ConfigValue<Double> SWORD_OF_LIGHT_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> SWORD_OF_LIGHT_DURABILITY;

    public static final ForgeConfigSpec.ConfigValue<Double> SUPREME_SWORD_OF_LIGHT_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> SUPREME_SWORD_OF_LIGHT_DURABILITY;

    public static final ForgeConfigSpec.ConfigValue<Double> ZAP_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> KAZAP_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> KAZAPPLE_DAMAGE;

    public static final ForgeConfigSpec.ConfigValue<Integer> ZAP_RANGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> KAZAP_RANGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> KAZAPPLE_RANGE;

    public static final ForgeConfigSpec.ConfigValue<Integer> ERDRICKS_HELMET_DEFENSE;
    public static final ForgeConfigSpec.ConfigValue<Integer> ERDRICKS_CHEST_DEFENSE;
    public static final ForgeConfigSpec.ConfigValue<Integer> ERDRICKS_LEGGINGS_DEFENSE;
    public static final ForgeConfigSpec.ConfigValue<Integer> ERDRICKS_BOOTS_DEFENSE;

    static {
        // Opens the first section; every push below is closed by a pop before the next push,
        // leaving the builder at top level when build runs.
        BUILDER.push("Erdricks Gear Configs - Sword Damage Bonus");

        // The chained comment lines attach to the value defined at the end of the chain. The
        // decimal-place rule follows from the default 5.5 being a Double: Forge checks loaded
        // values against the default's type, so an entry such as 5 would not pass.
        SWORD_OF_KINGS_DAMAGE = BUILDER.comment("")
                .comment("")
                .comment("**THE DAMAGE VALUES MUST CONTAIN A DECIMAL PLACE. (e.g. 1.0)**")
                .comment("")
                .comment("")
                .comment(" (2 + the defined value = sword total damage. (e.g. Sword of Kings does 2 + 5.5 = 7.5 damage by default))")
                .comment("")
                .comment(" Defines the damage bonus for Sword of Kings")
                .define("sword_of_kings_damage", 5.5);

        // 6.0d and 7.0 are both double literals, so these two values are typed exactly like the
        // one above.
        SWORD_OF_LIGHT_DAMAGE = BUILDER.comment("")
                .comment(" Defines the damage bonus for Sword of Light")
                .define("sword_of_light_damage", 6.0d);

        SUPREME_SWORD_OF_LIGHT_DAMAGE = BUILDER.comment("")
                .comment(" Defines the damage bonus for Supreme Sword of Light")
                .define("supreme_sword_of_light_damage", 7.0);

        BUILDER.pop();
        BUILDER.push("Erdricks Gear Configs - Durability");

        // The Integer default 1700 makes this an Integer value, hence the whole-number rule; the
        // same holds for the two durabilities below.
        SWORD_OF_KINGS_DURABILITY = BUILDER.comment("")
                .comment("")
                .comment("**THE DURABILITY VALUES MUST BE A WHOLE NUMBER/INTEGER. (e.g. 2500)**")
                .comment("")
                .comment("")
                .comment(" Defines the durability for Sword of Kings")
                .define("sword_of_kings_durability", 1700);

        SWORD_OF_LIGHT_DURABILITY = BUILDER.comment("")
                .comment(" Defines the durability for Sword of Light")
                .define("sword_of_light_durability", 2000);

        SUPREME_SWORD_OF_LIGHT_DURABILITY = BUILDER.comment("")
                .comment(" Defines the durability for Supreme Sword of Light")
                .define("supreme_sword_of_light_durability", 2500);

        BUILDER.pop();
        BUILDER.push("Erdricks Gear Configs - Zap Ability Damage");

        // The same default-to-type rule as the sword bonuses applies here: 10.0, 14.0 and 18.0
        // make all three ability damages Doubles.
        ZAP_DAMAGE = BUILDER.comment("")
                .comment("")
                .comment("**THE DAMAGE VALUES MUST CONTAIN A DECIMAL PLACE. (e.g. 1.0)**")
                .comment("")
                .comment("")
                .comment(" Defines the zap ability damage for Sword of Kings")
                .define("zap_damage_sword_of_kings", 10.0);

        KAZAP_DAMAGE = BUILDER.comment("")
                .comment(" Defines the kazap ability damage for Sword of Light")
                .define("kazap_damage_sword_of_light", 14.0);

        KAZAPPLE_DAMAGE = BUILDER.comment("")
                .comment(" Defines the kazapple ability damage for Supreme Sword of Light")
                .define("kazapple_damage_supreme_sword_of_light", 18.0);

        BUILDER.pop();
        BUILDER.push("Erdricks Gear Configs - Zap Ability Range");

        // These keys repeat the zap damage keys but sit under the Zap Ability Range section, so
        // each full path (section plus key) differs from its damage counterpart and both values
        // coexist.
        ZAP_RANGE = BUILDER.comment("")
                .comment("")
                .comment("**THE RANGE VALUES MUST BE A WHOLE NUMBER/INTEGER. (e.g. 25)**")
                .comment("")
                .comment("")
                .comment(" Defines the zap ability range for Sword of Kings")
                .define("zap_damage_sword_of_kings", 20);

        KAZAP_RANGE = BUILDER.comment("")
                .comment(" Defines the kazap ability range for Sword of Light")
                .define("kazap_damage_sword_of_light", 35);

        KAZAPPLE_RANGE = BUILDER.comment("")
                .comment(" Defines the kazapple ability range for Supreme Sword of Light")
                .define("kazapple_damage_supreme_sword_of_light", 50);

        BUILDER.pop();
        BUILDER.push("Erdricks Gear Configs - Armor Value");

        // The Integer defaults 4, 9, 7 and 4 type the four armor values as Integers.
        ERDRICKS_HELMET_DEFENSE = BUILDER.comment("")
                .comment("")
                .comment("**THE ARMOR VALUES MUST BE A WHOLE NUMBER/INTEGER. (e.g. 8**")
                .comment("")
                .comment("")
                .comment(" Defines the armor value for Erdrick's Helmet")
                .define("armor_erdricks_helmet", 4);

        ERDRICKS_CHEST_DEFENSE = BUILDER.comment("")
                .comment(" Defines the armor value for Erdrick's Chestplate")
                .define("armor_erdricks_chest", 9);

        ERDRICKS_LEGGINGS_DEFENSE = BUILDER.comment("")
                .comment(" Defines the armor value for Erdrick's Leggings")
                .define("armor_erdricks_leggings", 7);

        ERDRICKS_BOOTS_DEFENSE = BUILDER.comment("")
                .comment(" Defines the armor value for Erdrick's Boots")
                .define("armor_erdricks_boots", 4);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

}
