// Stand-in of Minecraft's BlockState for this project: one block with one set of property values, shared per combination by its StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    /**
     * Only the air block counts; Minecraft also counts cave air and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.f_60439_.soundType; }
    public boolean m_204336_(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.tags().getTag(tag).contains(block); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    /**
     * Unlike Minecraft, a value outside the property's possible values is not refused but yields a
     * new state.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return block.m_49965_().get(next);
    }

    @Override
    public String toString() { return ForgeRegistries.BLOCKS.getKey(block) + (values.isEmpty() ? "" : values.toString()); }
}
