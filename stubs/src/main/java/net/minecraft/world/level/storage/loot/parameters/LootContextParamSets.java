// Stand-in of Minecraft's LootContextParamSets for this project: the loot table kinds the mod names.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("block");
}
