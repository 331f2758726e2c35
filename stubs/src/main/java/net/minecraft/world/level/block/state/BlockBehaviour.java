// Stand-in of Minecraft's BlockBehaviour for this project: a block's properties and the hooks the mod's blocks override.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { this.f_60439_ = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /**
     * Keeps only the sound type; strength, map colour and the tool requirement are accepted and
     * dropped.
     */
    public static class Properties {
        public SoundType soundType = SoundType.f_56742_;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * Copies only the sound type, since nothing else is kept.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties(), o = block.f_60439_;
            p.soundType = o.soundType;
            return p;
        }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60918_(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties m_284180_(MapColor mapColor) { return this; }
        public Properties m_60999_() { return this; }
    }
}
