/*
 * Contract for mobs with a settable dancing flag and a jukebox position.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.core.BlockPos;

public interface IDances {

    boolean isDancing();

    void setDancing(boolean dancing);

    void setJukeboxPos(BlockPos pos);

}
