// Stand-in of Minecraft's SoundType for this project: the step sound of a block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, step("stone"));
    public static final SoundType f_56724_ = new SoundType(1.0F, 1.0F, step("bone_block"));
    public static final SoundType f_154678_ = new SoundType(1.0F, 1.0F, step("deepslate_bricks"));

    private final SoundEvent stepSound;

    /**
     * Volume and pitch are dropped, and only the step sound is kept.
     */
    public SoundType(float volume, float pitch, SoundEvent stepSound) { this.stepSound = stepSound; }

    public SoundEvent m_56778_() { return stepSound; }

    private static SoundEvent step(String block) { return SoundEvent.m_262824_(new ResourceLocation("block." + block + ".step")); }
}
