// Stand-in of Minecraft's Block for this project: a block type with its state definition, default state and item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The constructor feeds a fresh builder to the overridable m_7926_, builds the state definition
 * from it and keeps its m_61090_ state as default.
 */
public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = new StateDefinition<>(builder, BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState state) { this.defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    @Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
}
