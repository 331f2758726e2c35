/*
 * Generates block-state, block model and item model files for the mod's fossil blocks. Five of
 * them use one texture on every face, while the summon anchor gets separate side, bottom and top
 * textures.
 */
package net.weltania.resurrected.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.util.Helper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // Block states and models are written under the "resurrected" namespace.
        super(output, "resurrected", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        addBlock(BlockRegistry.FOSSILIZED_STONE);
        addBlock(BlockRegistry.FOSSIL_BLOCK);
        addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK);
        addBlock(BlockRegistry.CHISELED_FOSSIL);
        addBlock(BlockRegistry.FOSSIL_BRICK);

        // The summon anchor's three faces need three texture files, named as built in
        // addSidedBlock.
        addSidedBlock(BlockRegistry.SUMMON_ANCHOR);
    }

    private void addBlock(RegistryObject<Block> block) {
        // cubeAll takes its texture from the block's name, and simpleBlockWithItem also gives the
        // block item a model pointing at the block model.
        simpleBlockWithItem(block.get(), cubeAll(block.get()));
    }

    /**
     * Texture paths append a suffix to the block's id path. For summon_anchor they are
     * block/summon_anchor_side, block/summon_anchor_bottom and block/summon_anchor_top, and the
     * model itself is named by the bare path.
     */
    private void addSidedBlock(RegistryObject<Block> block) {
        simpleBlockWithItem(
                block.get(),
                models()
                        .cubeBottomTop(
                                block.getId().m_135815_(),
                                Helper.createResource("block/" + block.getId().m_135815_() + "_side"),
                                Helper.createResource("block/" + block.getId().m_135815_() + "_bottom"),
                                Helper.createResource("block/" + block.getId().m_135815_() + "_top"))
        );
    }
}
